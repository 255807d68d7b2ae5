/*
 * Builds the bill-splitting screen. It inflates the layout and finds the bill, people and tip
 * inputs, the calculate button, the result text and the result card, storing each in a public
 * field. The calculate button gets an ActionClickListener holding this fragment, 1 and the root
 * view. No calculation happens in this class.
 */
package app.tax;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.qrcode.ui.ActionClickListener;
import com.obvarel.thetoolsapp.R;

import kotlin.jvm.internal.Intrinsics;

public final class BillSplitterFragment extends Fragment {
    public EditText totalBillInput;
    public EditText peopleInput;
    public EditText tipInput;
    public Button calculateButton;
    public TextView resultText;
    public View billResultCard;

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        layoutInflater.getClass();
        View rootView = layoutInflater.inflate(R.layout.bill_spillter_fragment, viewGroup, false);
        View findViewById = rootView.findViewById(R.id.etTotalBill);
        // Each getClass call throws NullPointerException if the id is missing from the layout, so
        // a layout without one of these views fails at creation rather than at first use.
        findViewById.getClass();
        this.totalBillInput = (EditText) findViewById;
        View findViewById2 = rootView.findViewById(R.id.etPeople);
        findViewById2.getClass();
        this.peopleInput = (EditText) findViewById2;
        View findViewById3 = rootView.findViewById(R.id.etTip);
        findViewById3.getClass();
        this.tipInput = (EditText) findViewById3;
        View findViewById4 = rootView.findViewById(R.id.btnCalculate);
        findViewById4.getClass();
        this.calculateButton = (Button) findViewById4;
        View findViewById5 = rootView.findViewById(R.id.tvResult);
        findViewById5.getClass();
        this.resultText = (TextView) findViewById5;
        View findViewById6 = rootView.findViewById(R.id.billResultCard);
        findViewById6.getClass();
        this.billResultCard = findViewById6;
        Button button = this.calculateButton;
        if (button == null) {
            Intrinsics.throwUninitializedPropertyAccessException("btnCalculate");
            throw null;
        }
        // The root view is handed to the listener along with the fragment, so it has the inflated
        // hierarchy as well as the bound fields.
        button.setOnClickListener(new ActionClickListener(this, 1, rootView));
        return rootView;
    }
}
