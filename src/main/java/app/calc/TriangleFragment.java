/*
 * Solves a triangle from three side lengths. onCreateView binds edt1, edt2 and edt3 as the inputs,
 * edt4 as the result field and culc as the calculate view. It gives culc, cpy and shr a
 * DropdownHost for this fragment with 0, 1 or 2. solveTriangle is static: it checks the triangle
 * inequality for each pair of sides and explains the first failure, or else returns the
 * semiperimeter, area, perimeter, three angles and three heights as text.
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

public final class TriangleFragment extends Fragment {

    public EditText edt1;
    public EditText edt2;
    public EditText edt3;
    public EditText result;
    public TextView btn;

    /**
     * Returns result, or throws Kotlin's UninitializedPropertyAccessException when onCreateView
     * has not assigned it; the throw null only closes the method.
     */
    public final EditText getResultField() {
        EditText editText = result;
        if (editText != null) {
            return editText;
        }
        Intrinsics.throwUninitializedPropertyAccessException("result");
        throw null;
    }

    /**
     * The checks use <=, so equality counts as failure: sides 1, 2, 3 are rejected by the second
     * check because 1 + 2 ≤ 3. The checks run in the order a+c, a+b, b+c, and only the first
     * failing one is reported.
     */
    public static String solveTriangle(float a, float b, float c){
        String res = null;
        if((a+c)<=b) {
            res = "Entered triangle sides do not satisfy the triangle inequality. The triangle cannot be constructed and therefore solved.\n\n" +
                    "a = " + a + "\nb = " + b + "\nc = " + c + "\n\n" +
                    "a + c \u2264 b\n" + a +"+" + c + " \u2264 " + b + "\n" + (a+c) + " \u2264 " + b + "\n\n" +
                    "The sum of the lengths of sides a, c must be greater than the length of the remaining side b.";
        } else if((a+b)<=c) {
            res = "Entered triangle sides do not satisfy the triangle inequality. The triangle cannot be constructed and therefore solved.\n\n" +
                    "a = " + a + "\nb = " + b + "\nc = " + c + "\n\n" +
                    "a + b \u2264 c\n" + a +"+" + b + " \u2264 " + c + "\n" + (a+b) + " \u2264 " + c + "\n\n" +
                    "The sum of the lengths of sides a, b must be greater than the length of the remaining side c.";
        } else if((b+c)<=a) {
            res = "Entered triangle sides do not satisfy the triangle inequality. The triangle cannot be constructed and therefore solved.\n\n" +
                    "a = " + a + "\nb = " + b + "\nc = " + c + "\n\n" +
                    "b + c \u2264 a\n" + b +"+" + c + " \u2264 " + a + "\n" + (b+c) + " \u2264 " + a + "\n\n" +
                    "The sum of the lengths of sides b, c must be greater than the length of the remaining side a.";
        } else{

            // Heron's formula for the area, law of cosines for the angles (in degrees)
            double p = (a+b+c)/2f;
            // For a = 7, b = 6, c = 8, p is 10.5 and S = √(10.5 × 3.5 × 4.5 × 2.5) ≈ 20.33; p
            // comes from a float sum divided by 2f before it is widened to double.
            double S = Math.sqrt(p*(p-a)*(p-b)*(p-c));
            // A is the angle between sides a and b, opposite c, converted from radians to degrees;
            // with 7, 6, 8 the cosine is 21/84 = 0.25, giving about 75.52 degrees.
            double A = Math.acos((Math.pow(a,2)+Math.pow(b,2)-Math.pow(c,2))/(2*a*b))/Math.PI*180;
            // B lies between b and c, opposite a, and C lies between a and c, opposite b, which
            // matches the AngleBC and AngleAC labels.
            double B = Math.acos((Math.pow(b,2)+Math.pow(c,2)-Math.pow(a,2))/(2*b*c))/Math.PI*180;
            double C = Math.acos((Math.pow(a,2)+Math.pow(c,2)-Math.pow(b,2))/(2*a*c))/Math.PI*180;
            // Each height is twice the area divided by the side it falls on; for a = 7 that gives
            // 40.66 / 7 ≈ 5.81.
            double h1 = 2*S/a;
            double h2 = 2*S/b;
            double h3 = 2*S/c;
            // The perimeter is a float sum widened to double for the text; every value is appended
            // with Java's default double formatting.
            res = "Semiperimeter : " + p + "\nArea : " + S + "\nPerimeter : " + (double) (a+b+c) + "\nAngleAB : " + A + "\nHeightA : " + h1 + "\nAngleBC : " + B + "\nHeightB : " +  h2 + "\nAngleAC : " + C + "\nHeightC : " + h3;
        }
        return res;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View fragmentLayout = inflater.inflate(R.layout.fragment_calculation_tools_triangle, container, false);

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

        // Intrinsics.throwUninitializedPropertyAccessException always throws, so the null
        // assignments after it never run.
        EditText editText = edt1;
        if (editText == null) {
            Intrinsics.throwUninitializedPropertyAccessException("edt1");
            editText = null;
        }
        editText.setHint("7");
        EditText editText2 = edt2;
        if (editText2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("edt2");
            editText2 = null;
        }
        editText2.setHint("6");
        EditText editText3 = edt3;
        if (editText3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("edt3");
            editText3 = null;
        }
        editText3.setHint("8");
        getResultField().setHint(getString(R.string.text_result));

        View view = btn;
        if (view == null) {
            Intrinsics.throwUninitializedPropertyAccessException("btn");
            view = null;
        }
        // Mode 0 goes on culc, and the copy and share views below get modes 1 and 2 of the same
        // listener class.
        view.setOnClickListener(new DropdownHost(this, 0));

        View findViewById6 = fragmentLayout.findViewById(R.id.cpy);
        TextView copyViewBtn = (TextView) findViewById6;

        View findViewById7 = fragmentLayout.findViewById(R.id.shr);
        TextView sharedViewBtn = (TextView) findViewById7;

        copyViewBtn.setOnClickListener(new DropdownHost(this, 1));
        sharedViewBtn.setOnClickListener(new DropdownHost(this, 2));

        return fragmentLayout;
    }

}
