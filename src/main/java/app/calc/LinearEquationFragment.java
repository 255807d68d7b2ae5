/*
 * Builds the linear equation screen. It stores two input fields and a result field in public
 * fields and wires the calculate, copy and share buttons to LinearEquationClickListener with modes
 * 0, 1 and 2. The listeners reach the views through this fragment, so those fields are set before
 * any listener is attached.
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

public final class LinearEquationFragment extends Fragment {

    public TextView btn;
    public EditText edt1;
    public EditText edt2;
    public EditText result;

    @Override public final View onCreateView(LayoutInflater i, ViewGroup c, Bundle b) {
        View v = i.inflate(R.layout.fragment_calculation_tools_linear_equation, c, false);

        edt1 = (EditText) v.findViewById(R.id.edt1);
        edt2 = (EditText) v.findViewById(R.id.edt2);
        // The result field is the view with id edt3, even though the field name result differs
        // from that id.
        result = (EditText) v.findViewById(R.id.edt3);
        btn = (TextView) v.findViewById(R.id.culc);
        edt1.setHint("12");
        edt2.setHint("5");
        result.setHint("-0.42");
        btn.setOnClickListener(new LinearEquationClickListener(this, 0));

        TextView commonBtn;

        commonBtn = (TextView) v.findViewById(R.id.cpy);
        commonBtn.setOnClickListener(new LinearEquationClickListener(this, 1));

        commonBtn = (TextView) v.findViewById(R.id.shr);
        commonBtn.setOnClickListener(new LinearEquationClickListener(this, 2));

        return v;
    }

    /**
     * Returns null until onCreateView has run, and it returns the view of the latest onCreateView
     * after that.
     */
    public final EditText getResult() {
        return result;
    }

}
