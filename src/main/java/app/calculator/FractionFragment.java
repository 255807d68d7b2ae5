/*
 * Converts a decimal typed by the user into a fraction and shows its numerator and denominator in
 * two editable fields. onCreateView binds the views and wires three buttons to
 * FractionClickListener codes 0, 1 and 2. Code 0 then calls showFraction, which writes back into
 * the same fields that the copy and share codes read.
 */
package app.calculator;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import checks.NullChecks;

import java.util.Arrays;

import np.NPFog;

public final class FractionFragment extends Fragment {
    /**
     * Filled in onCreateView and read by FractionClickListener when the convert button is pressed.
     */
    public EditText decimalInput;
    public EditText numeratorView;
    public EditText denominatorView;
    public TextView convertButton;

    // Expands the value as a continued fraction until the convergent is within a relative 1e-6 of it.
    public final void showFraction(float f) {
        // The sign is dropped, so -19.5 gives the same 39 and 2 as 19.5.
        double value = f < 0.0f ? -f : f;
        double remainder = value;
        // These are the seeds for the convergent recurrence h(n) = a(n)*h(n-1) + h(n-2) with
        // h(-1)=1 and h(-2)=0, and k(n) = a(n)*k(n-1) + k(n-2) with k(-1)=0 and k(-2)=1.
        double prevDenominator = 0.0d;
        double olderDenominator = 1.0d;
        double olderNumerator = 0.0d;
        double prevNumerator = 1.0d;
        while (true) {
            double floor = Math.floor(remainder);
            double numerator = olderNumerator + floor * prevNumerator;
            double denominator = olderDenominator + floor * prevDenominator;
            // Trace for 19.5: the first term 19 gives 19/1 and a remainder of 1/0.5 = 2. The error
            // of 0.5 exceeds 1.95e-5, so the loop continues. The next term 2 gives (1 + 2*19)/(0 +
            // 2*1) = 39/2, which matches exactly and ends the loop.
            remainder = 1.0d / (remainder - floor);
            // For zero input the first convergent is 0/1 and the test 0 > 0 fails, so the loop
            // stops at once even though the remainder has become infinite.
            if (!(Math.abs(value - numerator / denominator) > 1.0E-6d * value)) {
                String format;
                String format2;
                int wholeNumerator = (int) numerator;
                // A value that fits an int prints without decimals; a value too large for int no
                // longer equals its cast and falls back to two decimals.
                if (numerator == wholeNumerator) {
                    format = Integer.toString(wholeNumerator);
                } else {
                    format = String.format("%.02f", Arrays.copyOf(new Object[]{Double.valueOf(numerator)}, 1));
                }
                int wholeDenominator = (int) denominator;
                if (denominator == wholeDenominator) {
                    format2 = Integer.toString(wholeDenominator);
                } else {
                    format2 = String.format("%.02f", Arrays.copyOf(new Object[]{Double.valueOf(denominator)}, 1));
                }
                EditText editText = this.numeratorView;
                if (editText == null) {
                    NullChecks.throwUninitialized("result1");
                    throw null;
                }
                editText.setText(format);
                EditText editText2 = this.denominatorView;
                if (editText2 == null) {
                    NullChecks.throwUninitialized("result2");
                    throw null;
                }
                editText2.setText(format2);
                return;
            }
            olderNumerator = prevNumerator;
            prevNumerator = numerator;
            olderDenominator = prevDenominator;
            prevDenominator = denominator;
        }
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Every layout and view id is obtained through NPFog.d; the lookups below bind the decimal
        // input, the two result fields and three buttons.
        View inflate = layoutInflater.inflate(NPFog.d(2132740654), viewGroup, false);
        View findViewById = inflate.findViewById(NPFog.d(2132282367));
        decimalInput = (EditText) findViewById;
        View findViewById2 = inflate.findViewById(NPFog.d(2132281840));
        numeratorView = (EditText) findViewById2;
        View findViewById3 = inflate.findViewById(NPFog.d(2132281847));
        denominatorView = (EditText) findViewById3;

        View findViewById4 = inflate.findViewById(NPFog.d(2132282140));
        convertButton = (TextView) findViewById4;
        EditText editText = decimalInput;
        if (editText == null) {
            NullChecks.throwUninitialized("txt");
            throw null;
        }
        // The hints 19.5, 39 and 2 form a matching example of input and result.
        editText.setHint("19.5");
        EditText editText3 = numeratorView;
        if (editText3 == null) {
            NullChecks.throwUninitialized("result1");
            throw null;
        }
        editText3.setHint("39");
        EditText editText4 = denominatorView;
        if (editText4 == null) {
            NullChecks.throwUninitialized("result2");
            throw null;
        }
        editText4.setHint("2");
        TextView textView = convertButton;
        if (textView == null) {
            NullChecks.throwUninitialized("btn");
            throw null;
        }
        textView.setOnClickListener(new FractionClickListener(this, 0));
        View findViewById5 = inflate.findViewById(NPFog.d(2132282138));
        TextView textView2 = (TextView) findViewById5;

        View findViewById6 = inflate.findViewById(NPFog.d(2132281777));
        TextView textView3 = (TextView) findViewById6;
        // These two buttons use codes 1 and 2, which copy and share the fraction.
        textView2.setOnClickListener(new FractionClickListener(this, 1));
        textView3.setOnClickListener(new FractionClickListener(this, 2));
        return inflate;
    }
}
