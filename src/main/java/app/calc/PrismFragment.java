/*
 * Inflates the prism layout, binds three input fields, a result field and a calculate view, and
 * sets sample hints on them. Clicks go to PrismClickListener: code 0 on the calculate view
 * computes from the three inputs into the result field, and codes 1 and 2 on the copy and share
 * views copy or share that field. Every field stays null until onCreateView runs.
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

public final class PrismFragment extends Fragment {
    public EditText firstInput,secondInput,thirdInput,resultInput;

    public TextView calcButton;

    /**
     * Returns the result field, or throws Kotlin's UninitializedPropertyAccessException when
     * onCreateView has not yet bound it. PrismClickListener reads the result field through this
     * getter in all three branches.
     */
    public final EditText getResultInput() {
        EditText input = this.resultInput;
        if (input != null) {
            return input;
        }
        Intrinsics.throwUninitializedPropertyAccessException("result");
        throw null;
    }



    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_calculation_tools_prism, container, false);

        View found = view.findViewById(R.id.edt1);
        firstInput = (EditText) found;

        found = view.findViewById(R.id.edt2);
        secondInput = (EditText) found;

        found = view.findViewById(R.id.edt3);
        thirdInput = (EditText) found;

        found = view.findViewById(R.id.edt4);
        // The result goes to a fourth EditText, edt4, whereas the cylinder, date and square
        // screens use edt3 for it.
        resultInput = (EditText) found;

        found = view.findViewById(R.id.culc);
        calcButton = (TextView) found;

        TextView input = firstInput;
        if (input == null) {
            Intrinsics.throwUninitializedPropertyAccessException("edt1");
            throw null;
        }
        // These hints match the sample values in PrismClickListener's worked example.
        input.setHint("10");

        input = secondInput;
        if (input == null) {
            Intrinsics.throwUninitializedPropertyAccessException("edt2");
            throw null;
        }
        input.setHint("7");

        input = thirdInput;
        if (input == null) {
            Intrinsics.throwUninitializedPropertyAccessException("edt3");
            throw null;
        }
        input.setHint("13");
        getResultInput().setHint(getString(R.string.text_result));

        View button = calcButton;
        if (button == null) {
            Intrinsics.throwUninitializedPropertyAccessException("btn");
            throw null;
        }
        button.setOnClickListener(new PrismClickListener(this, 0));


        View copy = view.findViewById(R.id.cpy);
        copy = (TextView) copy;
        View share = view.findViewById(R.id.shr);
        share = (TextView) share;

        copy.setOnClickListener(new PrismClickListener(this, 1));
        share.setOnClickListener(new PrismClickListener(this, 2));

        return view;
    }


}
