/*
 * Builds a sphere segment calculator screen with three numeric inputs, a result field and
 * calculate, copy and share views. Each view is wired to a SphereSegmentClickListener with codes
 * 0, 1 and 2. No calculation takes place in this class.
 */
package app.calc;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.obvarel.thetoolsapp.R;

public final class SphereSegmentFragment extends Fragment {
    public TextView calcButton;
    /**
     * Bound to edt1, edt2 and edt3; this class only sets their hints and never reads their text.
     */
    public EditText firstInput;
    public EditText secondInput;
    public EditText thirdInput;
    public EditText resultOutput;

    public final EditText getResultOutput() {
        return this.resultOutput;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_calculation_tools_sphere_segment, container, false);
        View firstView = root.findViewById(R.id.edt1);
        this.firstInput = (EditText) firstView;
        View secondView = root.findViewById(R.id.edt2);
        this.secondInput = (EditText) secondView;
        View thirdView = root.findViewById(R.id.edt3);
        this.thirdInput = (EditText) thirdView;
        View resultView = root.findViewById(R.id.edt4);
        this.resultOutput = (EditText) resultView;
        View buttonView = root.findViewById(R.id.culc);
        this.calcButton = (TextView) buttonView;
        EditText firstField = this.firstInput;
        // The hints 13, 7 and 8 only display sample values; an empty field still returns empty
        // text.
        firstField.setHint("13");
        EditText secondField = this.secondInput;
        secondField.setHint("7");
        EditText thirdField = this.thirdInput;
        thirdField.setHint("8");
        getResultOutput().setHint(getString(R.string.text_result));
        TextView button = this.calcButton;
        // Calculate, copy and share use listener codes 0, 1 and 2.
        button.setOnClickListener(new SphereSegmentClickListener(this, 0));
        View copyView = root.findViewById(R.id.cpy);
        TextView copyButton = (TextView) copyView;
        View shareView = root.findViewById(R.id.shr);
        TextView shareButton = (TextView) shareView;
        copyButton.setOnClickListener(new SphereSegmentClickListener(this, 1));
        shareButton.setOnClickListener(new SphereSegmentClickListener(this, 2));
        return root;
    }
}
