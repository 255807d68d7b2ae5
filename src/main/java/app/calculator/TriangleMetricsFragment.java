/*
 * Inflates a screen with three number fields, a result field and three clickable views. It sets
 * example hints and attaches FormulaClickListener with action codes 0, 1 and 2. describeTriangle
 * turns three numbers into three labelled results from fixed formulas. getResultField hands out
 * the result field, or throws instead of returning null.
 */
package app.calculator;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.android.gms.internal.measurement.g5_2;

import util.PropertyChecks;

public final class TriangleMetricsFragment extends Fragment {

    public TextView calculateButton;

    public EditText firstInput;

    public EditText secondInput;

    public EditText thirdInput;

    public EditText resultField;

    /**
     * Computes s = 2(a+b)·√(((b−a)/2)² + c²), then s + a² + b², then (a² + ab + b²)·c/3, and
     * prints each value after a string-resource label. With the hints 12, 20 and 21: √(16 + 441) ≈
     * 21.378, so s ≈ 1368.2, the second value is ≈ 1912.2, and the third is 784·21/3 = 5488.
     */
    public final String describeTriangle(float a, float b, float c) {
        float n = 2;
        double pow = Math.pow(c, 2.0);
        double sqrt = Math.sqrt(Math.pow((b - a) / n, 2.0) + pow) * ((a + b) * n);
        double pow2 = sqrt + Math.pow(a, 2.0) + Math.pow(b, 2.0);
        // Dividing a double by the int 3 is floating-point division, so nothing is truncated.
        double volume = (Math.pow(b, 2.0) + (Math.pow(a, 2.0) + a * b)) * c / 3;
        String string2 = getString(np.NPFog.d(2130774918));
        String string3 = getString(np.NPFog.d(2130775635));
        String string4 = getString(np.NPFog.d(2130775670));
        StringBuilder sb = g5_2.w(string2, " :", sqrt, "\n");
        MathHelpers.appendDouble(sb, string3, " :", pow2);
        MathHelpers.appendThreeStrings(sb, "\n", string4, " :");
        return sb.append(volume).toString();
    }

    /**
     * Throws through throwUninitialized before onCreateView has assigned the field, so callers
     * never receive null.
     */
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
        View baseView = inflater.inflate(np.NPFog.d(2132740668), container, false);

        this.firstInput = (EditText) baseView.findViewById(np.NPFog.d(2132282367));

        this.secondInput = (EditText) baseView.findViewById(np.NPFog.d(2132282366));

        this.thirdInput = (EditText) baseView.findViewById(np.NPFog.d(2132282365));

        this.resultField = (EditText) baseView.findViewById(np.NPFog.d(2132282364));

        this.calculateButton = (TextView) baseView.findViewById(np.NPFog.d(2132282140));

        // References are checked in the order inputs, result field, button. The first missing one
        // ends the method through throwUninitialized, and the later hints and listeners are never
        // set.
        EditText editText = this.firstInput;
        if (editText != null) {
            editText.setHint("12");
            EditText editText2 = this.secondInput;
            if (editText2 != null) {
                editText2.setHint("20");
                EditText editText3 = this.thirdInput;
                if (editText3 != null) {
                    editText3.setHint("21");
                    // The result hint comes from a string resource, while the input hints are
                    // literal sample values.
                    getResultField().setHint(getString(np.NPFog.d(2130774418)));
                    TextView textView = this.calculateButton;
                    if (textView != null) {
                        textView.setOnClickListener(new FormulaClickListener(this, 0));

                        View findViewById3 = baseView.findViewById(np.NPFog.d(2132282138));
                        TextView textView2 = (TextView) findViewById3;

                        View findViewById4 = baseView.findViewById(np.NPFog.d(2132281777));
                        TextView textView3 = (TextView) findViewById4;

                        textView2.setOnClickListener(new FormulaClickListener(this, 1));
                        textView3.setOnClickListener(new FormulaClickListener(this, 2));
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
