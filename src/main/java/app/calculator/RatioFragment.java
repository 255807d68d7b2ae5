/*
 * Ratio-reducing screen: onCreateView binds four fields, shows the example hints 12 : 8 → 3 : 2
 * and gives the calc button a ClickActionHandler built from this fragment and 14. showRatio writes
 * a pair divided by its greatest common divisor into the two output fields.
 */
package app.calculator;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.dispatch.ClickActionHandler;
import checks.NullChecks;
import np.NPFog;

public final class RatioFragment extends Fragment {

    public TextView calcButton;
    public EditText firstOutput;
    public EditText firstInput;
    public EditText secondOutput;
    public EditText secondInput;

    /**
     * Dividing both values by the same gcd keeps their proportion: 12 and 8 give gcd 4 and outputs
     * 3 and 2.
     */
    public final void showRatio(int i, int i2) {
        EditText firstOutput = this.firstOutput;
        if (firstOutput == null) {
            NullChecks.throwUninitialized("txt3");
            throw null;
        }
        // Values are widened to long first, so each output is a plain integer quotient.
        long j = i;
        long j2 = i2;
        firstOutput.setText(String.valueOf(j / gcd(j, j2)));
        EditText secondOutput = this.secondOutput;
        if (secondOutput == null) {
            NullChecks.throwUninitialized("txt4");
            throw null;
        }
        secondOutput.setText(String.valueOf(j2 / gcd(j, j2)));
    }

    /**
     * Euclid's algorithm by recursion: gcd(12, 8) → gcd(8, 4) → gcd(4, 0) = 4. With both arguments
     * 0 it returns 0, and showRatio's division then throws ArithmeticException; a negative input
     * can give a negative gcd, since % keeps the dividend's sign.
     */
    public static long gcd(long j2, long j3) {
        return j3 == 0 ? j2 : gcd(j3, j2 % j3);
    }

    @Override 
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View inflate = layoutInflater.inflate(NPFog.d(2132740640), viewGroup, false);
        firstInput = inflate.findViewById(NPFog.d(2132283029));
        secondInput = inflate.findViewById(NPFog.d(2132283028));
        firstOutput = inflate.findViewById(NPFog.d(2132283051));
        secondOutput = inflate.findViewById(NPFog.d(2132283050));
        calcButton = inflate.findViewById(NPFog.d(2132282041));
        // Each view is checked right after lookup, so a layout missing any id fails before the
        // listener is attached.
        if (firstInput == null) {
            NullChecks.throwUninitialized("txt1");
            throw null;
        }
        firstInput.setHint("12");
        if (secondInput == null) {
            NullChecks.throwUninitialized("txt2");
            throw null;
        }
        secondInput.setHint("8");
        if (firstOutput == null) {
            NullChecks.throwUninitialized("txt3");
            throw null;
        }
        firstOutput.setHint("3");
        if (secondOutput == null) {
            NullChecks.throwUninitialized("txt4");
            throw null;
        }
        secondOutput.setHint("2");
        if (calcButton == null) {
            NullChecks.throwUninitialized("btn");
            throw null;
        }
        calcButton.setOnClickListener(new ClickActionHandler(this, 14));
        return inflate;
    }

}
