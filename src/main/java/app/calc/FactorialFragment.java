/*
 * Builds the factorial screen, with edt1 as the input and edt3 as the result field. The culc, cpy
 * and shr views each get a FactorialClickListener for this fragment with 0, 1 or 2, and the
 * listener reaches both fields through the fragment.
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

public final class FactorialFragment extends Fragment {

    public EditText edt1;
    public EditText resu;

    /**
     * Returns resu, or throws Kotlin's UninitializedPropertyAccessException if onCreateView has
     * not yet set it; the throw null after that call is never reached.
     */
    public final EditText getResultField() {
        EditText editText = resu;
        if (editText != null) {
            return editText;
        }
        Intrinsics.throwUninitializedPropertyAccessException("resu");
        throw null;
    }

    @Override
	public final View onCreateView(LayoutInflater inflater, ViewGroup container,
							 Bundle savedInstanceState) {

        View fragmentLayout = inflater.inflate(R.layout.fragment_calculation_tools_factorial_calculator, container, false);

        View findViewById = fragmentLayout.findViewById(R.id.edt1);
        edt1 = (EditText) findViewById;

        View findViewById2 = fragmentLayout.findViewById(R.id.edt3);
        resu = (EditText) findViewById2;

        // Intrinsics.throwUninitializedPropertyAccessException always throws, so the null
        // assignment after it never runs.
        EditText editText = edt1;
        if (editText == null) {
            Intrinsics.throwUninitializedPropertyAccessException("edt1");
            editText = null;
        }
        editText.setHint("5");
        // The hints pair 5 with 120, which is 5 factorial.
        getResultField().setHint("120");

        View findViewById3 = fragmentLayout.findViewById(R.id.culc);
        ((TextView) findViewById3).setOnClickListener(new FactorialClickListener(this, 0));

        View findViewById4 = fragmentLayout.findViewById(R.id.cpy);
        TextView copyViewBtn = (TextView) findViewById4;

        View findViewById5 = fragmentLayout.findViewById(R.id.shr);
        TextView sharedViewBtn = (TextView) findViewById5;

        copyViewBtn.setOnClickListener(new FactorialClickListener(this, 1));
        sharedViewBtn.setOnClickListener(new FactorialClickListener(this, 2));

        return fragmentLayout;
    }

}
