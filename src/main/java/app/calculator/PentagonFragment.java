/*
 * Builds a regular-pentagon calculator screen that derives the remaining measures from a known
 * side, area or perimeter. onCreateView inflates the layout, binds its views, lists three option
 * names in the spinner, wires the buttons to PentagonActionListener modes 0, 1 and 2, and restores
 * saved result text. That listener reads the spinner position and input and calls formatResult,
 * whose text fills the result field. onSaveInstanceState stores that text under the key
 * onCreateView reads back.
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

public final class PentagonFragment extends Fragment {
    public EditText firstInput;
    public boolean freshState = true;
    public TextView labelView;
    public TextView calcButton;
    public String savedResult = "";
    public EditText resultField;
    public Spinner spinner;
    public String[] unitNames;

    /**
     * Before onCreateView sets the field it is null, and the reporting helper is called with its
     * label; the trailing throw null ends the method without a return value. The other two getters
     * follow the same pattern.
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
     * Retaining the instance keeps its fields across activity recreation, while onCreateView still
     * runs again to rebuild the views.
     */
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setRetainInstance(true);
    }

    /**
     * Views are bound before any getter runs; a missing calculate button or unitNames calls the
     * reporting helper instead of returning a view.
     */
    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View inflate = layoutInflater.inflate(NPFog.d(2132740665), viewGroup, false);
        String string = getString(NPFog.d(2130774472));
        String string2 = getString(NPFog.d(2130774407));
        String string3 = getString(NPFog.d(2130774204));
        this.unitNames = new String[]{string, string2, string3};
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
        // A restored screen brings back the last result text; an absent key gives an empty string,
        // which is not shown.
        if (bundle != null) {
            this.freshState = false;
            String string4 = bundle.getString("saved_result", "");
            this.savedResult = string4;
        }
        getResultField().setHint(getString(NPFog.d(2130774418)));
        if (this.savedResult.length() > 0) {
            getResultField().setText(this.savedResult);
        }
        TextView textView = this.calcButton;
        if (textView != null) {
            textView.setOnClickListener(new PentagonActionListener(this, 0));
            FragmentActivity activity = requireActivity();
            String[] names = this.unitNames;
            if (names == null) {
                NullChecks.throwUninitialized("asp");
                throw null;
            }
            // Entries keep array order, and PentagonActionListener reads positions 0, 1 and 2 as a
            // side, area and perimeter input.
            ArrayAdapter arrayAdapter = new ArrayAdapter(activity, R.layout.spinner_item_chooser, names);
            getSpinner().setAdapter(arrayAdapter);
            getSpinner().setOnItemSelectedListener(new UnitSelectionListener(this, 5));
            View findViewById6 = inflate.findViewById(NPFog.d(2132282138));
            TextView textView2 = (TextView) findViewById6;
            View findViewById7 = inflate.findViewById(NPFog.d(2132281777));
            TextView textView3 = (TextView) findViewById7;
            textView2.setOnClickListener(new PentagonActionListener(this, 1));
            textView3.setOnClickListener(new PentagonActionListener(this, 2));
            return inflate;
        }
        NullChecks.throwUninitialized("btn");
        throw null;
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        // Skipped when state is saved before any view exists; the key matches the one read in
        // onCreateView.
        if (this.resultField != null) {
            bundle.putString("saved_result", getResultField().getText().toString());
        }
    }

    // Regular pentagon: area = 5/4 * side^2 * tan(54 degrees); 0.9424777960769379 is 54 degrees in radians
    public final String formatResult(float f, float f2, float f3, String str) {
        // Code "1": side 2 gives area tan(54°)·5/4·4 ≈ 1.37638·5 ≈ 6.882 and perimeter 10. Code
        // "2" divides the area by tan(54°)·5/4 ≈ 1.7205 and takes the root, so 6.882 gives side 2
        // and perimeter 10. Code "3" divides the perimeter by 5, so 10 gives side 2 and area
        // 6.882. Other codes return an empty string.
        if (str == "1") {
            double pow = Math.pow((double) f, 2.0d);
            // The product with tan comes first, so 5 / 4 is evaluated in double; moved in front, 5
            // / 4 alone would be integer division giving 1.
            double area = Math.tan(0.9424777960769379d) * 5 / 4 * pow;
            String textArea = getString(R.string.text_area);
            String perimeter = getString(R.string.perimeter);
            return g5_2.r(g5_2.w(textArea, " :", area, "\n"), perimeter, " :", f * 5);
        } else if (str == "2") {
            double d = 5;
            // A negative area makes the square root NaN; an area of 0 gives side 0.
            double sqrt2 = Math.sqrt(f2 / (Math.tan(0.9424777960769379d) * d / 4));
            String side = getString(R.string.side);
            String perimeter = getString(R.string.perimeter);
            return g5_2.r(g5_2.w(side, " :", sqrt2, "\n"), perimeter, " :", d * sqrt2);
        } else if (str != "3") {
            return "";
        } else {
            double sideLength = f3 / 5;
            double pow2 = Math.pow(sideLength, 2.0d);
            double pow3 = Math.tan(0.9424777960769379d) * 5 / 4 * pow2;
            String side = getString(R.string.side);
            String textArea = getString(R.string.text_area);
            return g5_2.r(g5_2.w(side, " :", sideLength, "\n"), textArea, " :", pow3);
        }
    }
}
