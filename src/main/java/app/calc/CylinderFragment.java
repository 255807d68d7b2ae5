/*
 * Inflates the cylinder layout, keeps its two input fields, result field and calculate view in
 * public fields, and gives them fixed hints. It attaches a CylinderClickListener to the calculate,
 * copy and share views, each built with this fragment and its own action code. The fields stay
 * null until onCreateView runs, so getResultInput and the listeners depend on that call having
 * happened first.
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

import kotlin.jvm.internal.Intrinsics;

public final class CylinderFragment extends Fragment {

    public EditText firstInput, secondInput, resultInput;
    public TextView calcButton;

    /**
     * Returns the result field. If onCreateView has not yet set it, this throws Kotlin's
     * UninitializedPropertyAccessException; that call always throws, so the throw null after it is
     * never reached.
     */
    public final EditText getResultInput() {
        EditText input = this.resultInput;
        if (input == null) {
            Intrinsics.throwUninitializedPropertyAccessException("result");
            throw null;
        }
        return input;
    }


    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_calculation_tools_cylinder, container, false);
        View found = view.findViewById(R.id.edt1);
        this.firstInput = (EditText) found;
        found = view.findViewById(R.id.edt2);
        this.secondInput = (EditText) found;
        found = view.findViewById(R.id.edt3);
        this.resultInput = (EditText) found;
        found = view.findViewById(R.id.culc);
        this.calcButton = (TextView) found;
        TextView input = firstInput;
        if (input == null) {
            Intrinsics.throwUninitializedPropertyAccessException("edt1");
            throw null;
        }
        input.setHint("5");

        input = secondInput;
        if (input == null) {
            Intrinsics.throwUninitializedPropertyAccessException("edt2");
            throw null;
        }
        input.setHint("14");
        getResultInput().setHint(this.getString(R.string.text_result));
        View button = calcButton;
        if (button == null) {
            Intrinsics.throwUninitializedPropertyAccessException("btn");
            throw null;
        }
        // The three listeners differ only in their code: 0 on the calculate view here, 1 on copy
        // and 2 on share below.
        button.setOnClickListener(new CylinderClickListener(this, 0));

        View copy = view.findViewById(R.id.cpy);
        copy = (TextView) copy;
        View share = view.findViewById(R.id.shr);
        share = (TextView) share;

        copy.setOnClickListener(new CylinderClickListener(this, 1));
        share.setOnClickListener(new CylinderClickListener(this, 2));

        return view;
    }
}
