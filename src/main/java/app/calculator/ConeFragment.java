/*
 * Computes a cone's lateral area, total surface area and volume from a radius and a height, and
 * builds the screen that collects them. onCreateView inflates the layout, stores two inputs, a
 * result field and a trigger view, sets sample hints, and gives three clickable views a
 * ResultActionListener3 that holds this fragment, with modes 0, 1 and 2. formatConeResults returns
 * the three values as labelled text, with labels taken from string resources.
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

import df.NullChecks;
import np.NPFog;

public final class ConeFragment extends Fragment {
    public EditText edt1;
    public EditText edt2;
    public EditText result;
    public TextView btn;

    public final String formatConeResults(float r, float h) {
        // Lateral area is pi times r times the slant height sqrt(h² + r²). For r = 3 and h = 4 the
        // slant is 5, so the side area is 15π ≈ 47.12.
        double sideArea = Math.sqrt(Math.pow(h, 2.0d) + Math.pow(r, 2.0d)) * (r * 3.141592653589793d);
        // Total area adds the base disc πr² to the side. For r = 3 and h = 4 that is 9π + 15π =
        // 24π ≈ 75.40.
        double totalArea = Math.pow(r, 2.0d) * 3.141592653589793d + sideArea;
        // h is a float, so dividing by 3 here is floating-point division, not integer division.
        // For r = 3 and h = 4 the volume is 9π·4/3 = 12π ≈ 37.70.
        double volume = Math.pow(r, 2.0d) * 3.141592653589793d * h / 3;

        String sideAreaStr = getString(NPFog.d(2130774918));
        String totalAreaStr = getString(NPFog.d(2130775635));
        String volumeStr = getString(NPFog.d(2130775670));

        StringBuilder builder = g5_2.w(sideAreaStr, ": ", sideArea, "\n");
        MathHelpers.appendDouble(builder, totalAreaStr, ": ", totalArea);
        MathHelpers.appendThreeStrings(builder, "\n", volumeStr, ": ");
        // The volume is appended last, so the returned text ends with the volume value.
        return builder.append(volume).toString();
    }

    /**
     * Returns the result field set by onCreateView, and throws if the field is still null.
     */
    public EditText getResult() {
        EditText editText = this.result;
        if (editText != null) {
            return editText;
        }
        NullChecks.throwUninitialized("result");
        // throw null keeps the method from falling through: if the helper ever returned, a
        // NullPointerException would be thrown here.
        throw null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment returns the view and the framework attaches
        // it to the container.
        View inflate = inflater.inflate(NPFog.d(2132740628), container, false);
        View findViewById = inflate.findViewById(NPFog.d(2132282367));
        this.edt1 = (EditText) findViewById;
        View findViewById2 = inflate.findViewById(NPFog.d(2132282366));
        this.edt2 = (EditText) findViewById2;
        View findViewById3 = inflate.findViewById(NPFog.d(2132282365));
        this.result = (EditText) findViewById3;
        View findViewById4 = inflate.findViewById(NPFog.d(2132282140));
        this.btn = (TextView) findViewById4;
        EditText editText = this.edt1;
        if (editText == null) {
            NullChecks.throwUninitialized("edt1");
            throw null;
        }
        // The hints "10" and "12" only show example values. They are not defaults that the
        // calculation reads.
        editText.setHint("10");
        EditText editText2 = this.edt2;
        if (editText2 == null) {
            NullChecks.throwUninitialized("edt2");
            throw null;
        }
        editText2.setHint("12");
        getResult().setHint(getString(NPFog.d(2130774418)));
        TextView textView = this.btn;
        if (textView == null) {
            NullChecks.throwUninitialized("btn");
            throw null;
        }
        // All three listeners share this fragment and differ only by their mode index.
        textView.setOnClickListener(new ResultActionListener3(this, 0));
        View findViewById5 = inflate.findViewById(NPFog.d(2132282138));
        View findViewById6 = inflate.findViewById(NPFog.d(2132281777));
        ((TextView) findViewById5).setOnClickListener(new ResultActionListener3(this, 1));
        ((TextView) findViewById6).setOnClickListener(new ResultActionListener3(this, 2));
        return inflate;
    }
}
