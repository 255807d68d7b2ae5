/*
 * Solves a triangle from three side lengths and hosts the screen that collects them. solveTriangle
 * returns either a text that names the first violated triangle inequality, or one multi-line
 * string. That string holds the semiperimeter, Heron area, perimeter, three angles in degrees and
 * three heights. onCreateView stores the fields, sets hints and wires SecondFormulaClickListener
 * with action codes 0, 1 and 2.
 */
package app.calculator;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import util.PropertyChecks;

public final class TriangleSolverFragment extends Fragment {

    public TextView calculateButton;

    public EditText firstInput;

    public EditText secondInput;

    public EditText thirdInput;

    public EditText resultField;

    // All three triangle inequalities are checked before solving.
    public static String solveTriangle(float a, float b, float c) {
        String str;
        // A violation returns an explanation instead of reaching the formulas below. There a negative
        // product under the root would give a NaN area, and an acos argument outside [-1, 1] NaN
        // angles.
        if (a + c <= b) {
            return "Entered triangle sides do not satisfy the triangle inequality. The triangle cannot be constructed and therefore solved.\n\na = " + a + "\nb = " + b + "\nc = " + c + "\n\na + c ≤ b\n" + a + "+" + c + " ≤ " + b + "\n" + (a + c) + " ≤ " + b + "\n\nThe sum of the lengths of sides a, c must be greater than the length of the remaining side b.";
        }
        // Only the first failing check is reported, and equality counts as failure. For example,
        // 1, 2, 3 is rejected by the third check. A zero or negative side always fails one of the
        // three checks.
        if (b + c <= a) {
            return "Entered triangle sides do not satisfy the triangle inequality. The triangle cannot be constructed and therefore solved.\n\na = " + a + "\nb = " + b + "\nc = " + c + "\n\nb + c ≤ a\n" + b + "+" + c + " ≤ " + a + "\n" + (b + c) + " ≤ " + a + "\n\nThe sum of the lengths of sides b, c must be greater than the length of the remaining side a.";
        }
        if (a + b <= c) {
            return "Entered triangle sides do not satisfy the triangle inequality. The triangle cannot be constructed and therefore solved.\n\na = " + a + "\nb = " + b + "\nc = " + c + "\n\na + b ≤ c\n" + a + "+" + b + " ≤ " + c + "\n" + (a + b) + " ≤ " + c + "\n\nThe sum of the lengths of sides a, b must be greater than the length of the remaining side c.";
        }
        float perimeter = a + b + c;
        float d2 = 2;
        // The semiperimeter is divided by a float 2 and then widened to double. For sides 7, 6 and
        // 8, the perimeter is 21 and the semiperimeter is 10.5.
        double d3 = perimeter / d2;
        // This is Heron's formula. For sides 7, 6 and 8 it gives √(10.5·3.5·4.5·2.5) = √413.4375 ≈
        // 20.33. The checks above keep every factor positive.
        double sqrt = Math.sqrt(d3 * (d3 - a) * (d3 - b) * (d3 - c));
        // Uses the law of cosines for the angle between a and b, then converts radians to degrees
        // with /π·180. For 7, 6 and 8 the cosine is (49+36−64)/84 = 0.25, which gives about
        // 75.52°.
        double acos = (Math.acos(((Math.pow(a, 2.0) + Math.pow(b, 2.0)) - Math.pow(c, 2.0)) / (a * b * d2)) / 3.141592653589793d) * 180;
        // The height to side a is 2·area/a, about 40.67/7 ≈ 5.81 for 7, 6 and 8.
        double d4 = (d2 * sqrt) / a;
        double angleBC = (Math.acos(((Math.pow(c, 2.0) + Math.pow(b, 2.0)) - Math.pow(a, 2.0)) / (b * c * d2)) / 3.141592653589793d) * 180;
        // This value is still in radians and is converted inside the output string. For 7, 6 and
        // 8, the cosine is 0.6875, giving about 46.57°, and the three angles sum to 180°.
        double pow = Math.acos(((Math.pow(c, 2.0) + Math.pow(a, 2.0)) - Math.pow(b, 2.0)) / (a * c * d2));
        str = "Semiperimeter : " + d3 + "\nArea : " + sqrt + "\nPerimeter : " + (double) perimeter + "\nAngleAB : " + acos + "\nHeightA : " + d4 + "\nAngleBC : " + angleBC + "\nHeightB : " + ((d2 * sqrt) / b) + "\nAngleAC : " + (pow / 3.141592653589793d) * 180 + "\nHeightC : " + ((sqrt * d2) / c);
        return str;
    }

    public final EditText getResultField() {
        EditText editText = this.resultField;
        if (editText != null) {
            return editText;
        }
        PropertyChecks.throwUninitialized("result");
        throw null;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View baseView = inflater.inflate(np.NPFog.d(2132740808), container, false);

        this.firstInput = (EditText) baseView.findViewById(np.NPFog.d(2132282367));

        this.secondInput = (EditText) baseView.findViewById(np.NPFog.d(2132282366));

        this.thirdInput = (EditText) baseView.findViewById(np.NPFog.d(2132282365));

        this.resultField = (EditText) baseView.findViewById(np.NPFog.d(2132282364));

        this.calculateButton = (TextView) baseView.findViewById(np.NPFog.d(2132282140));

        // The hints 7, 6 and 8 pass all three inequality checks, so entering them produces a full
        // solution.
        EditText editText = this.firstInput;
        if (editText != null) {
            editText.setHint("7");
            EditText editText2 = this.secondInput;
            if (editText2 != null) {
                editText2.setHint("6");
                EditText editText3 = this.thirdInput;
                if (editText3 != null) {
                    editText3.setHint("8");
                    getResultField().setHint(getString(np.NPFog.d(2130774418)));
                    TextView textView = this.calculateButton;
                    if (textView != null) {
                        textView.setOnClickListener(new SecondFormulaClickListener(this, 0));

                        View findViewById3 = baseView.findViewById(np.NPFog.d(2132282138));
                        TextView textView2 = (TextView) findViewById3;
                        View findViewById4 = baseView.findViewById(np.NPFog.d(2132281777));
                        TextView textView3 = (TextView) findViewById4;

                        textView2.setOnClickListener(new SecondFormulaClickListener(this, 1));
                        textView3.setOnClickListener(new SecondFormulaClickListener(this, 2));
                        return baseView;
                    }
                    PropertyChecks.throwUninitialized("btn");
                    throw null;
                }
                PropertyChecks.throwUninitialized("edt3");
                throw null;
            }
            PropertyChecks.throwUninitialized("edt2");
            throw null;
        }
        PropertyChecks.throwUninitialized("edt1");
        throw null;
    }
}
