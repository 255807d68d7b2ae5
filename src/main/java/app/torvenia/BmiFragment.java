/*
 * Builds the BMI calculator screen. onCreateView inflates the layout and binds the inputs, result
 * field and buttons to public fields. It also installs unit adapters and listeners, each tagged
 * with an action code. getHeightMeters turns the height fields into metres according to
 * heightUnit. heightUnit and weightUnit are never assigned in this class, and getHeightMeters
 * dereferences heightUnit, so it must be set before the first call.
 */
package app.torvenia;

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

public final class BmiFragment extends Fragment {
    public TextView calculateButton;
    public EditText inchesInput;
    public EditText feetInput;
    public EditText weightInput;
    public TextView copyButton;
    public EditText resultInput;
    public TextView shareButton;
    public TextView bmiCategoryView;
    public Spinner weightSpinner;
    public Spinner heightSpinner;

    /**
     * Spinner entries; the position a spinner reports indexes these arrays, and getHeightMeters
     * compares heightUnit against the literal "Ft" from here.
     */
    public final String[] weightUnits = {"Kg", "Lb"};
    public final String[] heightUnits = {"Ft", "Cm"};
    /**
     * Current unit strings; they start out null and are only read in this class, never written.
     */
    public String weightUnit;
    public String heightUnit;

    public final EditText getInchesInput() {
        return this.inchesInput;
    }

    /**
     * Returns the height in metres, or null when the input is empty, unparsable or out of range.
     * In Ft mode the feet must be a whole number, and the inches default to 0 when blank or not an
     * integer. In Cm mode the same feet field holds a decimal centimetre value.
     */
    public final Double getHeightMeters() {
        boolean isFeet = this.heightUnit.equals("Ft");
        if (isFeet) {
            String feetText = this.feetInput.getText().toString();
            String inchesText = this.getInchesInput().getText().toString();
            if (feetText != null) {
                Integer feetValue = StringsKt.toIntOrNull(feetText);
                if (feetValue != null) {
                    int feetInt = feetValue;
                    Integer inchesValue;
                    int inchesInt;
                    if (inchesText != null && (inchesValue = StringsKt.toIntOrNull(inchesText)) != null) {
                        inchesInt = inchesValue;
                    } else {
                        inchesInt = 0;
                    }
                    // Inches must be 0 to 11; e.g. 5 ft 7 in gives (60 + 7) * 0.0254 = 1.7018 m,
                    // while 5 ft 12 in falls through to null. 0 ft 0 in passes and yields 0.0
                    // rather than null.
                    if (feetInt >= 0 && inchesInt >= 0 && inchesInt < 12) {
                        // total inches to metres
                        return (feetInt * 12 + inchesInt) * 0.0254;
                    }
                }
            }
        } else {
            // Cm mode reads the feet field; e.g. "172.5" becomes 1.725 m, while zero and negative
            // values fall through to null.
            Double heightCm = StringsKt.toDoubleOrNull(this.feetInput.getText().toString());
            if (heightCm != null && !(heightCm <= 0.0)) {
                return heightCm / 100;
            }
        }
        return null;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching; the fragment host attaches the returned view.
        View rootView = inflater.inflate(R.layout.fragment_health_tools_bmi, container, false);
        View findViewById = rootView.findViewById(R.id.edt_weight);
        this.weightInput = (EditText) findViewById;
        findViewById = rootView.findViewById(R.id.edt_height_feet);
        this.feetInput = (EditText) findViewById;
        findViewById = rootView.findViewById(R.id.edt_height_inches);
        this.inchesInput = (EditText) findViewById;
        findViewById = rootView.findViewById(R.id.text_calculate);
        this.calculateButton = (TextView) findViewById;
        findViewById = rootView.findViewById(R.id.text_copy);
        this.copyButton = (TextView) findViewById;
        findViewById = rootView.findViewById(R.id.text_bmi_category);
        this.bmiCategoryView = (TextView) findViewById;
        findViewById = rootView.findViewById(R.id.text_share);
        this.shareButton = (TextView) findViewById;
        findViewById = rootView.findViewById(R.id.spinner_weight_units);
        this.weightSpinner = (Spinner) findViewById;
        findViewById = rootView.findViewById(R.id.spinner_height_units);
        this.heightSpinner = (Spinner) findViewById;
        // The result field has the id edt4 in this layout.
        findViewById = rootView.findViewById(R.id.edt4);
        this.resultInput = (EditText) findViewById;
        // The adapters are built with requireActivity, so this must run while the fragment is
        // attached to an activity.
        ArrayAdapter weightAdapter = new ArrayAdapter(this.requireActivity(), R.layout.spinner_item_chooser, this.weightUnits);
        this.weightSpinner.setAdapter(weightAdapter);
        // Action 0 is given to the weight-unit spinner's listener and action 1 to the height-unit
        // spinner's listener.
        this.weightSpinner.setOnItemSelectedListener(new ReverseClickListener(this, 0));
        ArrayAdapter heightAdapter = new ArrayAdapter(this.requireActivity(), R.layout.spinner_item_chooser, this.heightUnits);
        this.heightSpinner.setAdapter(heightAdapter);
        this.heightSpinner.setOnItemSelectedListener(new ReverseClickListener(this, 1));
        // One listener class serves all three buttons; codes 0, 1 and 2 go to the calculate, copy
        // and share views respectively.
        this.calculateButton.setOnClickListener(new BmiButtonListener(this, 0));
        this.copyButton.setOnClickListener(new BmiButtonListener(this, 1));
        this.shareButton.setOnClickListener(new BmiButtonListener(this, 2));
        return rootView;
    }
}
