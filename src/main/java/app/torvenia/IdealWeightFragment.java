/*
 * Builds the ideal-weight screen: onCreateView inflates the layout, binds the feet and inches
 * inputs, the gender and height-unit spinners, the result field and three action views, then
 * attaches listeners. Both spinners share UnitSelectListener and the three action views share
 * HeightButtonListener, each instance told apart only by its integer argument. estimateIdealWeight
 * turns a height in inches into kilograms using the stored userGender. The two getters hand the
 * bound inches and result fields to other classes, so they work only after onCreateView has run.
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

import df.Intrinsics;

public final class IdealWeightFragment extends Fragment {
    public EditText edtHeightFeet, edtHeightInches;
    public Spinner spinnerGender;
    public TextView textCalculate, textCopy, textShare;
    public Spinner spinnerHeightUnits;
    public final String[] heightUnits = {"Ft", "Cm"};
    public EditText textResult;
    public String[] spinnerArray;

    public String userGender;
    public String selectedGenderLabel;

    // Ideal weight in kg for a height in inches; null when no height is given
    public final Double estimateIdealWeight(Integer heightInches) {
        // Zero is the only height that yields null; the Integer is unboxed here, so a null
        // argument throws NullPointerException instead.
        if (heightInches == 0) return null;

        String gender = userGender;
        // userGender must be set before this call; while it is null the method throws.
        if (gender == null) {
            Intrinsics.e("userGender");
            throw null;
        }
        Double idealWeight;
        // Only a case-insensitive match on the localized male label picks the male formula; any
        // other text gets the female one. Male at 70 in: 52 + 1.9 × 10 = 71.0 kg; female at 65 in:
        // 49 + 1.7 × 5 = 57.5 kg. Heights under 60 in lower the result, e.g. male at 50 in gives
        // 33.0.
        if (gender.equalsIgnoreCase(getString(R.string.male))) {
            idealWeight = 52 + 1.9 * (heightInches - 60);
        } else {
            idealWeight = 49 + 1.7 * (heightInches - 60);
        }
        return idealWeight;
    }

    @Override
    public View onCreateView( LayoutInflater inflater,  ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the view for the fragment
        View view = inflater.inflate(R.layout.fragment_health_tools_ideal_weight, container, false);

        // Labels come from resources so they follow the locale; position 0 is male and 1 is
        // female.
        spinnerArray = new String[]{getString(R.string.male), getString(R.string.female)};

        // Initialize UI elements
        edtHeightFeet = view.findViewById(R.id.edt_height_feet);
        edtHeightInches = view.findViewById(R.id.edt_height_inches);
        spinnerGender = view.findViewById(R.id.spinner_gender);
        textCalculate = view.findViewById(R.id.text_calculate);
        textCopy = view.findViewById(R.id.text_copy);
        textShare = view.findViewById(R.id.text_share);
        spinnerHeightUnits = view.findViewById(R.id.spinner_height_units);
        textResult = view.findViewById(R.id.text_result);

        // Setup spinners
        ArrayAdapter<String> genderAdapter = new ArrayAdapter<>(requireActivity(), R.layout.spinner_item_chooser, spinnerArray);
        spinnerGender.setAdapter(genderAdapter);
        spinnerGender.setOnItemSelectedListener(new UnitSelectListener(this, 0));

        ArrayAdapter<String> adapter2 = new ArrayAdapter<>(requireActivity(), R.layout.spinner_item_chooser, heightUnits);
        spinnerHeightUnits.setAdapter(adapter2);
        spinnerHeightUnits.setOnItemSelectedListener(new UnitSelectListener(this, 1));

        // Button click listeners
        textCalculate.setOnClickListener(new HeightButtonListener(this, 0));
        textCopy.setOnClickListener(new HeightButtonListener(this, 1));
        textShare.setOnClickListener(new HeightButtonListener(this, 2));

        return view; // Return the inflated view
    }

    /**
     * Throws if called before onCreateView has bound the field.
     */
    public final EditText getInchesEditText() {
        EditText inches = edtHeightInches;
        if (inches == null) {
            Intrinsics.e("editTextInches");
            throw null;
        }
        return inches;
    }

    public final EditText getResultEditText() {
        EditText result = textResult;
        if (result == null) {
            Intrinsics.e("textResult");
            throw null;
        }
        return result;
    }
}
