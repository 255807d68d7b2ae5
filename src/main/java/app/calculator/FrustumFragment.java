/*
 * Builds a three-number form and computes three labelled values from it. onCreateView binds three
 * inputs, the result field and the calculate, copy and share views, sets example hints and gives
 * the views a ResultActionListener4 with modes 0, 1 and 2. In mode 0 that listener parses edt1,
 * edt2 and edt3 as a, r and h, calls computeFrustum and writes the text into the field from
 * getResultField, which copy and share read later.
 */
package app.calculator;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import np.NPFog;

public final class FrustumFragment extends Fragment {
    // === Views ===
    public EditText edt1;
    /**
     * edt1, edt2 and edt3 are read as a, r and h in that order by ResultActionListener4; all view
     * fields stay null until onCreateView has run.
     */
    public EditText edt2;
    public EditText edt3;
    public EditText result;
    public TextView btn;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        View root = inflater.inflate(NPFog.d(2132740651), container, false);

        edt1 = root.findViewById(NPFog.d(2132282367));

        edt2 = root.findViewById(NPFog.d(2132282366));

        edt3 = root.findViewById(NPFog.d(2132282365));

        // result field
        result = root.findViewById(NPFog.d(2132282364));

        // ปุ่มกด (Calculate)
        btn = root.findViewById(NPFog.d(2132282140));

        // The hints only show on empty fields and are never parsed, so an untouched field still
        // ends in an error.
        edt1.setHint("5");
        edt2.setHint("7");
        edt3.setHint("10");
        result.setHint(getString(NPFog.d(2130774418)));

        // action ของปุ่ม
        btn.setOnClickListener(new ResultActionListener4(this, 0));


        // Menu Copy
        View btncopy = root.findViewById(NPFog.d(2132282138));
        TextView btncopy2 = (TextView) btncopy;

        // Menu Share
        View btnshare = root.findViewById(NPFog.d(2132281777));
        TextView btnshare2 = (TextView) btnshare;
        btncopy2.setOnClickListener(new ResultActionListener4(this,1));
        btnshare2.setOnClickListener(new ResultActionListener4(this,2));

        return root;
    }

    /**
     * With the hint values a = 5, r = 7, h = 10: slant = √(4 + 100) ≈ 10.198, lateral =
     * π·12·10.198 ≈ 384.46, surface = 49π + 25π + lateral ≈ 616.94, volume = π·10·(25 + 35 + 49)/3
     * ≈ 1141.45.
     */
    public String computeFrustum(float a, float r, float h) {

        // Because r − a is squared, the slant is the same whichever radius is larger. A negative h
        // gives the same slant but a negative volume.
        double slant = Math.sqrt(Math.pow(r - a, 2) + Math.pow(h, 2));
        double lateral = Math.PI * (a + r) * slant;
        double surface = Math.pow(r, 2) * Math.PI + (Math.pow(a, 2) * Math.PI + lateral);
        double volume = Math.PI * h * (Math.pow(a, 2) + a * r + Math.pow(r, 2)) / 3.0;

        // Each line is a label, ": " and the unrounded double, and the lines are joined with "\n".
        return getString(NPFog.d(2130774918))+": " + lateral + "\n" +
                getString(NPFog.d(2130775635)) + ": " + surface + "\n" +
                getString(NPFog.d(2130775670))+": " + volume;
    }

    // ---- helper ----

    public EditText getResultField()  {
        return result;
    }
}
