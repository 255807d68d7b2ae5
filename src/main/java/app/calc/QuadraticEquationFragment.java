/*
 * Shows the quadratic-equation screen and formats its roots. onCreateView binds edt1, edt2 and
 * edt3 as the inputs, edt4 as the result field and culc as the calculate view. It gives culc, cpy
 * and shr a QuadraticClickListener for this fragment with 0, 1 or 2. solveQuadratic is static and
 * works only on the three values it is given, returning the two roots as text passed through
 * TextHelper.wrap.
 */
package app.calc;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.text.TextHelper;
import com.obvarel.thetoolsapp.R;

import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;

public final class QuadraticEquationFragment extends Fragment {

    public EditText edt1;
    public EditText edt2;
    public EditText edt3;
    public EditText result;
    public TextView btn;

    /**
     * Returns result, or throws Kotlin's UninitializedPropertyAccessException if onCreateView has
     * not assigned it; the throw null is never reached.
     */
    public final EditText getResultField() {
        EditText editText = result;
        if (editText != null) {
            return editText;
        }
        Intrinsics.throwUninitializedPropertyAccessException("result");
        throw null;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View fragmentLayout = inflater.inflate(R.layout.fragment_calculation_tools_quadratic_equation, container, false);

        View findViewById = fragmentLayout.findViewById(R.id.edt1);
        edt1 = (EditText) findViewById;

        View findViewById2 = fragmentLayout.findViewById(R.id.edt2);
        edt2 = (EditText) findViewById2;

        View findViewById3 = fragmentLayout.findViewById(R.id.edt3);
        edt3 = (EditText) findViewById3;

        View findViewById4 = fragmentLayout.findViewById(R.id.edt4);
        result = (EditText) findViewById4;

        View findViewById5 = fragmentLayout.findViewById(R.id.culc);
        btn = (TextView) findViewById5;

        EditText editText = edt1;
        if (editText == null) {
            Intrinsics.throwUninitializedPropertyAccessException("edt1");
            editText = null;
        }
        editText.setHint("1");
        EditText editText2 = edt2;
        if (editText2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("edt2");
            editText2 = null;
        }
        editText2.setHint("3");
        EditText editText3 = edt3;
        if (editText3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("edt3");
            editText3 = null;
        }
        editText3.setHint("2");

        getResultField().setHint(getString(R.string.text_result));

        View view = btn;
        if (view == null) {
            Intrinsics.throwUninitializedPropertyAccessException("btn");
            view = null;
        }
        view.setOnClickListener(new QuadraticClickListener(this, 0));

        View findViewById6 = fragmentLayout.findViewById(R.id.cpy);
        TextView copyViewBtn = (TextView) findViewById6;

        View findViewById7 = fragmentLayout.findViewById(R.id.shr);
        TextView sharedViewBtn = (TextView) findViewById7;

        copyViewBtn.setOnClickListener(new QuadraticClickListener(this, 1));
        sharedViewBtn.setOnClickListener(new QuadraticClickListener(this, 2));

        return fragmentLayout;
    }

    /**
     * Applies the quadratic formula with discriminant d = b² − 4ac: x1 takes +√d and x2 takes −√d,
     * both over 2a. For a = 1, b = 3, c = 2, d is 1, x1 is -1 and x2 is -2; both are whole, so the
     * last inner branch prints them as integers.
     */
    public static String solveQuadratic(float a, float b, float c) {
        // a * 4 * c is computed in float and only then widened to double.
        double d = Math.pow(b, 2.0d) - ((a * 4) * c);
        double sqrt = (Math.sqrt(d) + (-b)) / (2 * a);
        double numerator = (-b) - Math.sqrt(d);
        double denominator = 2 * a;
        double x1 = sqrt;
        double x2 = numerator / denominator;
        // whole-number roots are printed without decimals
        if (x1 == ((int) x1) || x2 == ((int) x2)) {
            // Only x2 is whole here, so x1 gets two decimals; for example, 0.5 prints as 0.50 in a
            // locale that uses a dot.
            if (!(x1 == ((int) x1)) && x2 == ((int) x2)) {
                String format = String.format("%.02f", Arrays.copyOf(new Object[]{Double.valueOf(x1)}, 1));
                return TextHelper.wrap("\n     x1 = " + format + "\n     x2 = " + Integer.toString((int) x2) + "\n     ");
            } else if (x1 == ((int) x1) && !(x2 == ((int) x2))) {
                String format2 = String.format("%.02f", Arrays.copyOf(new Object[]{Double.valueOf(x2)}, 1));
                return TextHelper.wrap("\n     x1 = " + Integer.toString((int) x1) + "\n     x2 = " + format2 + "\n     ");
            } else {
                return TextHelper.wrap("\n     x1 = " + Integer.toString((int) x1) + "\n     x2 = " + Integer.toString((int) x2) + "\n     ");
            }
        }
        // Neither root is whole, so both get two decimals; String.format uses the default locale,
        // so the decimal separator can be a comma.
        String format3 = String.format("%.02f", Arrays.copyOf(new Object[]{Double.valueOf(x1)}, 1));
        String format4 = String.format("%.02f", Arrays.copyOf(new Object[]{Double.valueOf(x2)}, 1));
        return TextHelper.wrap("\n     x1 = " + format3 + "\n     x2 = " + format4 + "\n     ");
    }

}
