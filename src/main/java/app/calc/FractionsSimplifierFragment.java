/*
 * Reduces a fraction entered in two fields and shows the reduced numerator and denominator in two
 * more. onCreateView binds four text fields and the calculate button. It sets hints that form a
 * worked case, 12/8 becoming 3/2, and registers a DismissListener built with this fragment and
 * code 14 as the button's click listener. showSimplifiedFraction divides both parts by their gcd
 * and fills txt3 and txt4.
 */
package app.calc;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.handlers.DismissListener;
import com.obvarel.thetoolsapp.R;

import kotlin.jvm.internal.Intrinsics;

public final class FractionsSimplifierFragment extends Fragment {
    public EditText txt1;
    public EditText txt2;
    public EditText txt3;
    public EditText txt4;
    public TextView btn;

    /**
     * Euclid's algorithm by recursion: gcd(12, 8) calls gcd(8, 4), then gcd(4, 0), and returns 4.
     * gcd(0, 0) returns 0.
     */
    public static long gcd(long a, long b) {
        if (b == 0) {
            return a;
        }
        return gcd(b, a % b);
    }

    /**
     * Both parts are widened to long and each is divided by a freshly computed gcd, so 12 and 8
     * show 3 and 2. A zero denominator makes gcd equal the numerator, so n over 0 shows 1 and 0.
     * When both are zero, the long division throws ArithmeticException.
     */
    public final void showSimplifiedFraction(int numerator, int denominator) {
        EditText editText = this.txt3;
        if (editText != null) {
            editText.setText(String.valueOf(numerator / gcd(numerator, denominator)));
            EditText editText2 = this.txt4;
            // If txt4 is unbound, txt3 has already been updated by the time the exception is
            // thrown.
            if (editText2 != null) {
                editText2.setText(String.valueOf(denominator / gcd(numerator, denominator)));
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("txt4");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("txt3");
            throw null;
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View inflate = layoutInflater.inflate(R.layout.fragment_calculation_tools_fractions_simplifier, viewGroup, false);
        View findViewById = inflate.findViewById(R.id.txt1);
        this.txt1 = (EditText) findViewById;
        View findViewById2 = inflate.findViewById(R.id.txt2);
        this.txt2 = (EditText) findViewById2;
        View findViewById3 = inflate.findViewById(R.id.txt3);
        this.txt3 = (EditText) findViewById3;
        View findViewById4 = inflate.findViewById(R.id.txt4);
        this.txt4 = (EditText) findViewById4;
        View findViewById5 = inflate.findViewById(R.id.calcbtn);
        TextView textView = (TextView) findViewById5;
        this.btn = textView;
        EditText editText = this.txt1;
        if (editText == null) {
            Intrinsics.throwUninitializedPropertyAccessException("txt1");
            throw null;
        }
        // The four hints together form the example 12/8 = 3/2.
        editText.setHint("12");
        EditText editText2 = this.txt2;
        if (editText2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("txt2");
            throw null;
        }
        editText2.setHint("8");
        EditText editText3 = this.txt3;
        if (editText3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("txt3");
            throw null;
        }
        editText3.setHint("3");
        EditText editText4 = this.txt4;
        if (editText4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("txt4");
            throw null;
        }
        editText4.setHint("2");
        // The button is wired last, only after every field check has passed.
        if (textView != null) {
            textView.setOnClickListener(new DismissListener(this, 14));
            return inflate;
        }
        Intrinsics.throwUninitializedPropertyAccessException("btn");
        throw null;
    }
}
