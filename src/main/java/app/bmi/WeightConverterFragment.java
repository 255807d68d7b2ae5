/*
 * Builds a weight-conversion screen. It inflates a layout, finds the weight input, two spinners
 * and three text actions, then attaches listeners to them. Both spinners share
 * SpinnerSelectionListener and all three actions share ResultActionListener; an integer index
 * tells each instance which control it serves. getWeightInKg reads the input and converts it to
 * kilograms, branching on selectedWeightUnit.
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

import parsing.DoubleParser;
import np.NPFog;

public final class WeightConverterFragment extends Fragment {

    public EditText textResult;

    public EditText edtweight;
    public Spinner spinnerActivityLevel;
    public Spinner spinnerWeightUnits;

    public TextView textCalculate;
    public TextView textCopy;
    public TextView textShare;

    /**
     * The order of these entries is the order shown in the unit spinner. getWeightInKg compares
     * against the literal "Kg", so renaming that entry changes which branch runs.
     */
    public final String[] weightUnits = new String[]{"Kg", "Lb"};
    public String selectedWeightUnit;

    public String[] spinnerArray;
    public String activityLevel;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(NPFog.d(2132740832), container, false);
        // spinnerArray has to exist before the activity adapter below uses it. getString needs the
        // fragment to be attached, which is true while onCreateView runs.
        spinnerArray = new String[]{getString(NPFog.d(2130774330)), getString(NPFog.d(2130774121)), getString(NPFog.d(2130775002))};
        edtweight = view.findViewById(NPFog.d(2132282357));
        spinnerActivityLevel = view.findViewById(NPFog.d(2132282971));
        spinnerWeightUnits = view.findViewById(NPFog.d(2132282973));
        textCalculate = view.findViewById(NPFog.d(2132282927));
        textCopy = view.findViewById(NPFog.d(2132282924));
        textShare = view.findViewById(NPFog.d(2132283087));
        textResult = view.findViewById(NPFog.d(2132283083));
        // Activity level spinner setup
        ArrayAdapter<String> activityspinnerAdapter = new ArrayAdapter<>(requireActivity(), R.layout.spinner_item_chooser, spinnerArray);
        spinnerActivityLevel.setAdapter(activityspinnerAdapter);
        // The index tells the shared listener class which spinner fired: 0 for activity level and
        // 1 for weight units.
        spinnerActivityLevel.setOnItemSelectedListener(new SpinnerSelectionListener(this,0));

        // Weight unit spinner setup
        ArrayAdapter<String> weightUnitAdaper = new ArrayAdapter<>(requireActivity(), R.layout.spinner_item_chooser, weightUnits);
        spinnerWeightUnits.setAdapter(weightUnitAdaper);
        spinnerWeightUnits.setOnItemSelectedListener(new SpinnerSelectionListener(this,1));
        //calculate button click listener
        textCalculate.setOnClickListener(new ResultActionListener(this,0));
        // The three actions share one listener class, told apart by index: 0 for calculate, 1 for
        // copy and 2 for share.
        textCopy.setOnClickListener(new ResultActionListener(this,1));
        textShare.setOnClickListener(new ResultActionListener(this,2));
        return view;
    }

    /**
     * Returns null for text that does not parse, zero or negatives; otherwise kilograms. Needs
     * selectedWeightUnit set first.
     */
    public final Double getWeightInKg() {
        Double weight = DoubleParser.parseOrNull(edtweight.getText().toString());
        // Zero and negative values are rejected along with unparsable text, so a caller needs only
        // a null check.
        if (weight == null || weight <= 0) return null;
        // Any unit other than exactly "Kg" is treated as pounds. For example, 150 Lb gives 150 ×
        // 0.45359237 = 68.0388555 kg.
        return selectedWeightUnit.equals("Kg") ? weight : weight * 0.45359237;
    }

}
