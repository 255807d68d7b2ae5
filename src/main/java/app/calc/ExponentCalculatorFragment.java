/*
 * Builds the exponent screen. It binds edt1, edt2 and edt3 to the fields min, max and res, and
 * sets the hints 5, 2 and 25. It then attaches an ExponentClickListener for this fragment with 0,
 * 1 or 2 to the culc, cpy and shr views.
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

public final class ExponentCalculatorFragment extends Fragment {

    public EditText min;
    public EditText max;

    public EditText res;

    /**
     * Returns res, or throws Kotlin's UninitializedPropertyAccessException when onCreateView has
     * not assigned it; the throw null after that call is unreachable.
     */
    public final EditText getResultField() {
        EditText editText = res;
        if (editText != null) {
            return editText;
        }
        Intrinsics.throwUninitializedPropertyAccessException("res");
        throw null;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View fragment = inflater.inflate(R.layout.fragment_calculation_tools_exponent_calculator, container, false);

        min = (EditText) fragment.findViewById(R.id.edt1);
        max = (EditText) fragment.findViewById(R.id.edt2);

        res = (EditText) fragment.findViewById(R.id.edt3);

        TextView culc = (TextView) fragment.findViewById(R.id.culc);

        min.setHint("5");
        max.setHint("2");

        // The result hint 25 equals 5 raised to 2, which pairs it with the two input hints.
        getResultField().setHint("25");

        culc.setOnClickListener(new ExponentClickListener(this, 0));

        TextView copy = (TextView) fragment.findViewById(R.id.cpy);
        TextView share = (TextView) fragment.findViewById(R.id.shr);

        copy.setOnClickListener(new ExponentClickListener(this, 1));
        share.setOnClickListener(new ExponentClickListener(this, 2));

        return fragment;
    }

}
