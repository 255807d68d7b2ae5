/*
 * Builds the commission screen. The two inputs and the result field are stored in public fields
 * that ActionClickListener reads when a button is pressed. The calculate, copy and share buttons
 * are wired to listener modes 0, 1 and 2.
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

public final class CommissionFragment extends Fragment {

    public EditText input1;
    public EditText input2;

    public final EditText getResult() {
        return resu;
    }

    public EditText resu;

    @Override public final View onCreateView(LayoutInflater i, ViewGroup c, Bundle b) {
        View v = i.inflate(R.layout.fragment_calculation_tools_commission, c, false);

        input1 = (EditText) v.findViewById(R.id.edt1);
        input2 = (EditText) v.findViewById(R.id.edt2);
        resu = (EditText) v.findViewById(R.id.edt3);
        TextView calcButton = (TextView) v.findViewById(R.id.culc);

        // The hints form one worked example: 23 percent of 5000 is 1150, the value that mode 0 of
        // the listener would produce.
        input1.setHint("5000");
        input2.setHint("23");
        // resu is assigned just above, so getResult already returns the inflated field here.
        getResult().setHint("1150");

        calcButton.setOnClickListener(new ActionClickListener(this, 0));

        TextView commonBtn;

        commonBtn = (TextView) v.findViewById(R.id.cpy);
        commonBtn.setOnClickListener(new ActionClickListener(this, 1));

        commonBtn = (TextView) v.findViewById(R.id.shr);
        commonBtn.setOnClickListener(new ActionClickListener(this, 2));

        return v;
    }

}
