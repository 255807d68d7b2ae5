/*
 * Builds the trapezoid screen. onCreateView inflates the layout, then casts and stores three input
 * fields, the result field and the calculate button in public fields. It puts example hints 5, 12
 * and 8 into the inputs and the result hint into the result field. Finally it attaches
 * TrapezoidClickListener instances with codes 0, 1 and 2 to the calculate, copy and share views.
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

public final class TrapezoidFragment extends Fragment {

    public EditText firstInput;
    public EditText secondInput;
    public EditText thirdInput;
    public EditText resultField;
    public TextView calcButton;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_calculation_tools_trapzoid, container, false);

        // Each lookup is cast to its widget type when stored, so a layout with a different widget
        // under that id fails here with ClassCastException rather than at click time.
        View firstInput = rootView.findViewById(R.id.edt1);
        this.firstInput = (EditText) firstInput;

        View secondInput = rootView.findViewById(R.id.edt2);
        this.secondInput = (EditText) secondInput;

        View thirdInput = rootView.findViewById(R.id.edt3);
        this.thirdInput = (EditText) thirdInput;

        View resultField = rootView.findViewById(R.id.edt4);
        this.resultField = (EditText) resultField;

        View calcButton = rootView.findViewById(R.id.culc);
        this.calcButton = (TextView) calcButton;

        EditText inputFirst = this.firstInput;
        inputFirst.setHint("5");

        EditText inputSecond = this.secondInput;
        inputSecond.setHint("12");

        EditText inputThird = this.thirdInput;
        inputThird.setHint("8");

        getResultField().setHint(getString(R.string.text_result));

        TextView calcBtn = this.calcButton;

        calcBtn.setOnClickListener(new TrapezoidClickListener(this, 0));

        TextView cpyButton = (TextView) rootView.findViewById(R.id.cpy);
        TextView shrButton = (TextView) rootView.findViewById(R.id.shr);

        cpyButton.setOnClickListener(new TrapezoidClickListener(this, 1));
        shrButton.setOnClickListener(new TrapezoidClickListener(this, 2));

        return rootView;
    }

    public final EditText getResultField() {
        return this.resultField;
    }
}
