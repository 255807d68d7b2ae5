/*
 * Builds the BMR calculator screen and exposes its inputs to the listeners that do the work.
 * onCreateView inflates the layout, builds the localized male/female options and binds every view
 * to a public field. It then attaches adapters and BmrSelectListener codes 0 to 2 to the gender,
 * weight-unit and height-unit spinners, and BmrButtonListener codes 0 to 2 to the calculate, copy
 * and share views. BmrButtonListener reads these fields directly and calls getHeightCm, which
 * converts the height fields according to heightUnit. gender, weightUnit and heightUnit are never
 * assigned in this class, so they must be set before a calculation runs.
 */
package app.torvenia;

import android.app.Activity;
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

import kotlin.text.StringsKt;

public final class BmrFragment extends Fragment {
    public TextView calculateButton;
    public EditText inchesInput;
    public EditText weightInput;
    public TextView copyButton;
    public EditText resultInput;
    public TextView shareButton;
    public Spinner genderSpinner;
    public EditText feetInput;
    public Spinner weightSpinner;
    public Spinner heightSpinner;
    /**
     * Compared against the localized male string in BmrButtonListener; it stays null until
     * assigned from outside this class.
     */
    public String gender;
    public EditText ageInput;
    /**
     * Filled in onCreateView from string resources, so the labels follow the device language.
     */
    public String[] genderOptions;
    public final String[] weightUnits = {"Kg", "Lb"};
    public final String[] heightUnits = {"Ft", "Cm"};
    public String weightUnit;
    public String heightUnit;

    public BmrFragment() {
    }

    public final EditText getFeetInput() {
        return this.feetInput;
    }

    public final EditText getInchesInput() {
        return this.inchesInput;
    }

    /**
     * Returns centimetres or null. In Ft mode an empty feet field gives null, while feet that are
     * not an integer, or inches outside 0 to 11, give 0.0. In Cm mode a positive decimal is
     * returned unchanged.
     */
    public final Double getHeightCm() {
        boolean isFeet = this.heightUnit.equals("Ft");
        double heightCm = 0.0;
        if (isFeet) {
            String heightFeet = this.getFeetInput().getText().toString();
            String heightInches = this.getInchesInput().getText().toString();
            if (heightFeet.length() != 0) {
                Integer num = StringsKt.toIntOrNull(heightFeet);
                if (num != null) {
                    int feetInt = num;
                    // Blank or non-integer inches count as 0, so "6" alone means 6 ft.
                    Integer inchesNum = StringsKt.toIntOrNull(heightInches);
                    int inchesInt;
                    if (inchesNum != null) {
                        inchesInt = inchesNum;
                    } else {
                        inchesInt = 0;
                    }
                    // e.g. 5 ft 9 in gives 152.4 + 22.86 = 175.26 cm; 5 ft 12 in fails this check
                    // and leaves heightCm at 0.0.
                    if (feetInt >= 0 && inchesInt >= 0 && inchesInt < 12) {
                        // feet and inches to centimetres
                        heightCm = feetInt * 30.48 + inchesInt * 2.54;
                    }
                }
                // Returned even when parsing or the range check failed, so callers must treat 0.0
                // as invalid.
                return heightCm;
            }
        } else {
            // In Cm mode the feet field carries the whole height.
            Double parsed = StringsKt.toDoubleOrNull(this.getFeetInput().getText().toString());
            if (parsed != null && !(parsed <= 0.0)) {
                return parsed;
            }
        }
        return null;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_health_tools_bmr, container, false);
        // The order of this array sets the positions in the gender spinner: male first, female
        // second.
        String[] options = new String[]{this.getString(R.string.male), this.getString(R.string.female)};
        this.genderOptions = options;
        View found = rootView.findViewById(R.id.edt_weight);
        this.weightInput = (EditText) found;
        found = rootView.findViewById(R.id.edt_height_feet);
        this.feetInput = (EditText) found;
        found = rootView.findViewById(R.id.edt_height_inches);
        this.inchesInput = (EditText) found;
        found = rootView.findViewById(R.id.edt_age);
        this.ageInput = (EditText) found;
        found = rootView.findViewById(R.id.spinner_gender);
        this.genderSpinner = (Spinner) found;
        found = rootView.findViewById(R.id.text_calculate);
        this.calculateButton = (TextView) found;
        found = rootView.findViewById(R.id.text_copy);
        this.copyButton = (TextView) found;
        found = rootView.findViewById(R.id.text_share);
        this.shareButton = (TextView) found;
        found = rootView.findViewById(R.id.text_result);
        this.resultInput = (EditText) found;
        found = rootView.findViewById(R.id.spinner_weight_units);
        this.weightSpinner = (Spinner) found;
        found = rootView.findViewById(R.id.spinner_height_units);
        this.heightSpinner = (Spinner) found;
        Activity activity = this.requireActivity();
        options = this.genderOptions;

        ArrayAdapter adapter = new ArrayAdapter(activity, R.layout.spinner_item_chooser, options);
        Spinner spinner = this.genderSpinner;
        spinner.setAdapter(adapter);
        spinner = this.genderSpinner;
        // The action codes tell the shared listener which spinner fired: 0 for gender, 1 for the
        // weight unit, 2 for the height unit.
        spinner.setOnItemSelectedListener(new BmrSelectListener(this, 0));
        activity = this.requireActivity();
        options = this.weightUnits;
        adapter = new ArrayAdapter(activity, R.layout.spinner_item_chooser, options);
        spinner = this.weightSpinner;
        spinner.setAdapter(adapter);
        spinner = this.weightSpinner;
        spinner.setOnItemSelectedListener(new BmrSelectListener(this, 1));
        activity = this.requireActivity();
        options = this.heightUnits;
        adapter = new ArrayAdapter(activity, R.layout.spinner_item_chooser, options);
        spinner = this.heightSpinner;
        spinner.setAdapter(adapter);
        spinner = this.heightSpinner;
        spinner.setOnItemSelectedListener(new BmrSelectListener(this, 2));
        TextView button = this.calculateButton;
        // Codes 0, 1 and 2 select calculate, copy and share in BmrButtonListener, where any code
        // other than 0 or 1 shares.
        button.setOnClickListener(new BmrButtonListener(this, 0));
        button = this.copyButton;
        button.setOnClickListener(new BmrButtonListener(this, 1));
        button = this.shareButton;
        button.setOnClickListener(new BmrButtonListener(this, 2));
        return rootView;
    }
}
