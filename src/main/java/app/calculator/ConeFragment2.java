/*
 * Builds a two-number form and computes three labelled values from it. onCreateView inflates the
 * layout, binds the radius, height and result fields, sets example hints and gives the calculate,
 * copy and share views a TwoInputActionListener with modes 0, 1 and 2. That listener parses both
 * fields, passes them to computeCone and writes the returned text into the field from
 * getResultField, which copy and share read later.
 */
package app.calculator;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import np.NPFog;

public final class ConeFragment2 extends Fragment {

    // Views
    public EditText radiusField;
    /**
     * radiusField above and heightField are public so TwoInputActionListener can read them
     * directly; every view field stays null until onCreateView has run.
     */
    public EditText heightField;
    public EditText resultField;
    public TextView calcButton;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(NPFog.d(2132740661), container, false);

        // bind views
        radiusField  = root.findViewById(NPFog.d(2132282367));   // edt1
        heightField  = root.findViewById(NPFog.d(2132282366));   // edt2
        resultField  = root.findViewById(NPFog.d(2132282365));       // result
        calcButton   = root.findViewById(NPFog.d(2132282140));        // btn

        // Hints only show while a field is empty and are never parsed, so an untouched field reads
        // as "" and the listener shows an error instead of using 12 or 13.
        radiusField.setHint("12");
        heightField.setHint("13");
        getResultField().setHint(getString(NPFog.d(2130774418)));


        // Mode 0 calculates, mode 1 copies and any other mode shares, as TwoInputActionListener
        // switches on it.
        calcButton.setOnClickListener(new TwoInputActionListener(this,0));

        // Menu Copy
        View btncopy = root.findViewById(NPFog.d(2132282138));
        TextView btncopy2 = (TextView) btncopy;

        // Menu Share
        View btnshare = root.findViewById(NPFog.d(2132281777));
        TextView btnshare2 = (TextView) btnshare;
        btncopy2.setOnClickListener(new TwoInputActionListener(this,1));
        btnshare2.setOnClickListener(new TwoInputActionListener(this,2));

        return root;
    }

    public String computeCone(float r, float h) {

        // With the hint values: lateral = π(144 + 169) ≈ 983.32, surface = lateral + 144π ≈
        // 1435.71, volume = π·13/6·(432 + 169) ≈ 4090.88.
        double lateral = Math.PI * (Math.pow(r, 2) + Math.pow(h, 2));
        double surface = lateral + Math.PI * Math.pow(r, 2);
        double volume  = Math.PI * h / 6.0 * (3 * Math.pow(r, 2) + Math.pow(h, 2));

        // The three lines are joined with "\n"; each is a string-resource label, " :" and the
        // double in its default unrounded form.
        return getString(NPFog.d(2130774918))+" :" + lateral + "\n" +
                getString(NPFog.d(2130775635))+" :" + surface + "\n" +
                getString(NPFog.d(2130775670))+" :" + volume;
    }
    // ---- Helpers ----

    public EditText getResultField() {
        return resultField;
    }
}
