/*
 * Builds the BMI screen. onCreateView inflates the layout, stores each input, result and button
 * view in the public fields, fills the two unit spinners from the fixed weightUnits and
 * heightUnits arrays, and attaches the listeners. BmiUnitSelectedListener writes the chosen unit
 * strings into weightUnit and heightUnit and reconfigures the height fields. BmiButtonListener
 * reads these fields to compute, copy or share, and getHeightMeters turns the height inputs into
 * meters according to heightUnit. The view fields stay null until onCreateView runs, and each
 * access checks for that and throws rather than going on.
 */
package app.bmi;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.obvarel.thetoolsapp.R;

import checks.NullChecks;
import np.NPFog;
import parsing.DoubleParser;
import parsing.IntParser;

public final class BmiFragment extends Fragment {
    public EditText edtWeight;
    /**
     * In "Cm" mode this field holds centimeters, and in "Ft" mode it holds whole feet.
     */
    public EditText editTextFeet;
    public EditText editTextInches;
    /**
     * Holds "Ft" or "Cm" once the height spinner reports a selection. It is null before that, and
     * getHeightMeters throws in that case.
     */
    public String heightUnit;
    public Spinner spinnerHeightUnits;
    public Spinner spinnerWeightUnits;
    public TextView textBmiCategory;
    public TextView textCalculate;
    public TextView textCopy;
    public TextView textShare;
    public String weightUnit;
    /**
     * BmiUnitSelectedListener indexes these arrays by spinner position, so their order must match
     * the adapters built from them in onCreateView.
     */
    public final String[] weightUnits = {"Kg", "Lb"};
    public final String[] heightUnits = {"Ft", "Cm"};
    /**
     * Written by the calculate branch of BmiButtonListener and read by its copy and share
     * branches.
     */
    public EditText resultBmi;

    /**
     * Throws instead of returning null if called before onCreateView has set the field.
     */
    public final EditText getEditTextInches() {
        EditText editText = this.editTextInches;
        if (editText != null) {
            return editText;
        }
        NullChecks.throwUninitialized("editTextInches");
        throw null;
    }

    /**
     * Returns the height in meters, or null when the input can't be used.
     */
    public final Double getHeightMeters() {
        String unit = this.heightUnit;
        if (unit == null) {
            NullChecks.throwUninitialized("heightunit");
            throw null;
        }
        // In "Ft" mode the feet field must parse as a whole number, while an empty or unparseable
        // inches field counts as 0.
        boolean areEqual = unit.equals("Ft");
        EditText editText = this.editTextFeet;
        if (areEqual) {
            if (editText == null) {
                NullChecks.throwUninitialized("editTextFeet");
                throw null;
            }
            String obj = editText.getText().toString();
            String obj2 = getEditTextInches().getText().toString();
            if (obj != null) {
                Integer num = IntParser.parseOrNull(obj);
                if (num != null) {
                    int feet = num;
                    Integer num2;
                    int intValue;
                    if (obj2 != null && (num2 = IntParser.parseOrNull(obj2)) != null) {
                        intValue = num2;
                    } else {
                        intValue = 0;
                    }
                    // Inches must be 0 to 11, so 5 ft 12 in yields null rather than 6 ft. Example:
                    // 5 ft 9 in gives 69 × 0.0254 = 1.7526 m.
                    if (feet >= 0 && intValue >= 0 && intValue < 12) {
                        // total inches to meters
                        return (feet * 12 + intValue) * 0.0254d;
                    }
                }
            }
        } else {
            // Any unit other than "Ft" reads this same field as centimeters, decimals allowed. So
            // 175 gives 1.75 m, and zero or a negative value gives null.
            if (editText == null) {
                NullChecks.throwUninitialized("editTextFeet");
                throw null;
            }
            Double d = DoubleParser.parseOrNull(editText.getText().toString());
            if (d != null && !(d <= 0.0d)) {
                // centimeters to meters
                return d / 100;
            }
        }
        return null;
    }

    @Override // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Layout and view ids come through NPFog.d. Each found view is cast to its field's type,
        // so an id that points at a different kind of view throws a ClassCastException here.
        View inflate = inflater.inflate(NPFog.d(2132740835), container, false);
        View findViewById = inflate.findViewById(NPFog.d(2132282357));
        this.edtWeight = (EditText) findViewById;

        View findViewById2 = inflate.findViewById(NPFog.d(2132282354));
        this.editTextFeet = (EditText) findViewById2;

        View findViewById3 = inflate.findViewById(NPFog.d(2132282353));
        this.editTextInches = (EditText) findViewById3;

        View findViewById4 = inflate.findViewById(NPFog.d(2132282927));
        this.textCalculate = (TextView) findViewById4;

        View findViewById5 = inflate.findViewById(NPFog.d(2132282924));
        this.textCopy = (TextView) findViewById5;

        View findViewById6 = inflate.findViewById(NPFog.d(2132282920));
        this.textBmiCategory = (TextView) findViewById6;

        View findViewById7 = inflate.findViewById(NPFog.d(2132283087));
        this.textShare = (TextView) findViewById7;

        View findViewById8 = inflate.findViewById(NPFog.d(2132282973));
        this.spinnerWeightUnits = (Spinner) findViewById8;

        View findViewById9 = inflate.findViewById(NPFog.d(2132282969));
        this.spinnerHeightUnits = (Spinner) findViewById9;

        View findViewById10 = inflate.findViewById(NPFog.d(2132282364));
        this.resultBmi = (EditText) findViewById10;

        // The adapter shows the fixed weightUnits array. The listener attached below maps selected
        // positions back into that same array.
        ArrayAdapter<String> weightAdapter = new ArrayAdapter<>(requireActivity(), R.layout.spinner_item_chooser, this.weightUnits);
        Spinner spinner = this.spinnerWeightUnits;
        if (spinner == null) {
            NullChecks.throwUninitialized("spinnerWeightUnits");
            throw null;
        }
        spinner.setAdapter(weightAdapter);
        Spinner spinner2 = this.spinnerWeightUnits;
        if (spinner2 == null) {
            NullChecks.throwUninitialized("spinnerWeightUnits");
            throw null;
        }
        // Mode 0 makes the listener store weightUnit. Mode 1, attached to the height spinner
        // below, stores heightUnit and switches the inches field.
        spinner2.setOnItemSelectedListener(new BmiUnitSelectedListener(this, 0));

        ArrayAdapter<String> heightAdapter = new ArrayAdapter<>(requireActivity(), R.layout.spinner_item_chooser, this.heightUnits);
        Spinner spinner3 = this.spinnerHeightUnits;
        if (spinner3 == null) {
            NullChecks.throwUninitialized("spinnerHeightUnits");
            throw null;
        }
        spinner3.setAdapter(heightAdapter);
        Spinner spinner4 = this.spinnerHeightUnits;
        if (spinner4 == null) {
            NullChecks.throwUninitialized("spinnerHeightUnits");
            throw null;
        }
        spinner4.setOnItemSelectedListener(new BmiUnitSelectedListener(this, 1));

        TextView textView = this.textCalculate;
        if (textView == null) {
            NullChecks.throwUninitialized("textCalculate");
            throw null;
        }
        // Modes 0, 1 and 2 select the calculate, copy and share branches of BmiButtonListener.
        textView.setOnClickListener(new BmiButtonListener(this, 0));

        TextView textView2 = this.textCopy;
        if (textView2 == null) {
            NullChecks.throwUninitialized("textCopy");
            throw null;
        }
        textView2.setOnClickListener(new BmiButtonListener(this, 1));

        TextView textView3 = this.textShare;
        if (textView3 != null) {
            textView3.setOnClickListener(new BmiButtonListener(this, 2));
            return inflate;
        }
        NullChecks.throwUninitialized("textShare");
        throw null;
    }
}
