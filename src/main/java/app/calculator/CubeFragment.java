/*
 * Builds a cube calculator screen and turns one known cube measure into the other three.
 * onCreateView inflates the layout, binds its views into fields, fills the spinner with four
 * localized option names, wires the three buttons and restores result text from the saved-state
 * bundle. onSaveInstanceState writes that text under the same key. formatResult does the
 * arithmetic, with a string code saying which measure is known. The getters fail until
 * onCreateView has bound the views.
 */
package app.calculator;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.tools.UnitSelectionListener;

import com.google.android.gms.internal.measurement.g5_2;
import com.obvarel.thetoolsapp.R;

import runtime.NullChecks;
import np.NPFog;

public final class CubeFragment extends Fragment {
    public EditText firstInput;
    public boolean freshState = true;
    public TextView labelView;
    public TextView calcButton;
    /**
     * Empty unless onCreateView found a saved value; only a non-empty value is copied into the
     * result field.
     */
    public String savedResult = "";
    public EditText resultField;
    public Spinner spinner;
    /**
     * Spinner entries in display order, so index i here is spinner position i.
     */
    public String[] unitNames;

    /**
     * Before onCreateView sets the field it is null, and the reporting helper is called with the
     * field's label; the trailing throw null ends the method without a return value. The other two
     * getters follow the same pattern.
     */
    public final EditText getFirstInput() {
        EditText editText = this.firstInput;
        if (editText != null) {
            return editText;
        }
        NullChecks.throwUninitialized("edt1");
        throw null;
    }

    public final EditText getResultField() {
        EditText editText = this.resultField;
        if (editText != null) {
            return editText;
        }
        NullChecks.throwUninitialized("result");
        throw null;
    }

    public final Spinner getSpinner() {
        Spinner spinner2 = this.spinner;
        if (spinner2 != null) {
            return spinner2;
        }
        NullChecks.throwUninitialized("spin");
        throw null;
    }

    /**
     * Retaining the instance keeps its fields, savedResult included, across activity recreation
     * such as rotation; onCreate then runs once while onCreateView runs again for each new view.
     */
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setRetainInstance(true);
    }

    /**
     * Views are bound before any getter runs, and unitNames is filled before the adapter is built.
     * If the calculate button or unitNames is missing, the reporting helper is called and no view
     * is returned.
     */
    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View inflate = layoutInflater.inflate(NPFog.d(2132740650), viewGroup, false);
        String string = getString(NPFog.d(2130774472));
        String string2 = getString(NPFog.d(2130775635));
        String string3 = getString(NPFog.d(2130774918));
        String string4 = getString(NPFog.d(2130775670));
        this.unitNames = new String[]{string, string2, string3, string4};
        View findViewById = inflate.findViewById(NPFog.d(2132282948));
        this.spinner = (Spinner) findViewById;
        View findViewById2 = inflate.findViewById(NPFog.d(2132282367));
        this.firstInput = (EditText) findViewById2;
        View findViewById3 = inflate.findViewById(NPFog.d(2132282366));
        this.resultField = (EditText) findViewById3;
        View findViewById4 = inflate.findViewById(NPFog.d(2132283029));
        this.labelView = (TextView) findViewById4;
        View findViewById5 = inflate.findViewById(NPFog.d(2132282140));
        this.calcButton = (TextView) findViewById5;
        // A non-null bundle means the screen is being restored; a missing key yields the empty
        // default, which the length check below skips.
        if (bundle != null) {
            this.freshState = false;
            String string5 = bundle.getString("saved_result", "");
            this.savedResult = string5;
        }
        getResultField().setHint(getString(NPFog.d(2130774418)));
        if (this.savedResult.length() > 0) {
            getResultField().setText(this.savedResult);
        }
        TextView textView = this.calcButton;
        if (textView != null) {
            // All three buttons share one listener type, told apart by the int: 0 for calculate, 1
            // and 2 for the other two buttons.
            textView.setOnClickListener(new SolidActionListener(this, 0));
            FragmentActivity activity = requireActivity();
            String[] names = this.unitNames;
            if (names == null) {
                NullChecks.throwUninitialized("asp");
                throw null;
            }
            ArrayAdapter arrayAdapter = new ArrayAdapter(activity, R.layout.spinner_item_chooser, names);
            getSpinner().setAdapter(arrayAdapter);
            getSpinner().setOnItemSelectedListener(new UnitSelectionListener(this, 3));
            View findViewById6 = inflate.findViewById(NPFog.d(2132282138));
            TextView textView2 = (TextView) findViewById6;
            View findViewById7 = inflate.findViewById(NPFog.d(2132281777));
            TextView textView3 = (TextView) findViewById7;
            textView2.setOnClickListener(new SolidActionListener(this, 1));
            textView3.setOnClickListener(new SolidActionListener(this, 2));
            return inflate;
        }
        NullChecks.throwUninitialized("btn");
        throw null;
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        // resultField is null if state is saved before any view exists, so the check keeps the
        // getter from failing; the key matches the one read in onCreateView.
        super.onSaveInstanceState(bundle);
        if (this.resultField != null) {
            bundle.putString("saved_result", getResultField().getText().toString());
        }
    }

    // "1": from side, "2": from total area, "3": from lateral area, "4": from volume
    public final String formatResult(float f, float f2, float f3, float f4, String str) {
        // Code "1" reads f as the side: side 2 gives total area 6·4 = 24, lateral area 4·4 = 16
        // and volume 8. Codes "2" and "3" divide by 6 or 4 before the square root, so 24 or 16
        // both lead back to side 2. Only the argument matching the code is read; other codes
        // return an empty string.
        if (str == "1") {
            double pow = 6.0d * Math.pow((double) f, 2.0d);
            double pow2 = 4.0d * Math.pow((double) f, 2.0d);
            double pow3 = Math.pow((double) f, 3.0d);
            String totalArea = getString(R.string.total_area);
            String lateralArea = getString(R.string.lateral_area);
            String volume = getString(R.string.volume);
            StringBuilder sb = g5_2.w(totalArea, " ", pow, "\n");
            MathHelpers.appendDouble(sb, lateralArea, " ", pow2);
            MathHelpers.appendThreeStrings(sb, "\n", volume, " ");
            return sb.append(pow3).toString();
        } else if (str == "2") {
            // The division runs in float before widening; a negative area makes the square root
            // NaN, which then fills every derived value.
            double sqrt = Math.sqrt((double) (f2 / 6.0f));
            double pow4 = 4.0d * Math.pow(sqrt, 2.0d);
            double pow5 = Math.pow(sqrt, 3.0d);
            String side = getString(R.string.side);
            String lateralArea = getString(R.string.lateral_area);
            String volume = getString(R.string.volume);
            StringBuilder sb2 = g5_2.w(side, " ", sqrt, "\n");
            MathHelpers.appendDouble(sb2, lateralArea, " ", pow4);
            MathHelpers.appendThreeStrings(sb2, "\n", volume, " ");
            return sb2.append(pow5).toString();
        } else if (str == "3") {
            double sqrt2 = Math.sqrt((double) (f3 / 4.0f));
            double pow6 = 6.0d * Math.pow(sqrt2, 2.0d);
            double pow7 = Math.pow(sqrt2, 3.0d);
            String side = getString(R.string.side);
            String totalArea = getString(R.string.total_area);
            String volume = getString(R.string.volume);
            StringBuilder sb3 = g5_2.w(side, " ", sqrt2, "\n");
            MathHelpers.appendDouble(sb3, totalArea, " ", pow6);
            MathHelpers.appendThreeStrings(sb3, "\n", volume, " ");
            return sb3.append(pow7).toString();
        } else if (str != "4") {
            return "";
        } else {
            // cube root, with the exponent taken as the float 1/3
            double pow8 = Math.pow((double) f4, 0.3333333432674408d);
            // A volume of 8 yields a side of about 2.00000004 rather than exactly 2, so printed
            // values may carry small trailing digits; a negative volume gives NaN since the
            // exponent is not a whole number.
            double pow9 = 6.0d * Math.pow(pow8, 2.0d);
            double pow10 = 4.0d * Math.pow(pow8, 2.0d);
            String side = getString(R.string.side);
            String totalArea = getString(R.string.total_area);
            String lateralArea = getString(R.string.lateral_area);
            StringBuilder sb4 = g5_2.w(side, " ", pow8, "\n");
            MathHelpers.appendDouble(sb4, totalArea, " ", pow9);
            MathHelpers.appendThreeStrings(sb4, "\n", lateralArea, " ");
            return sb4.append(pow10).toString();
        }
    }
}
