/*
 * Builds the water-intake screen: it inflates the layout, fills an activity-level spinner and a
 * Kg/Lb unit spinner, and records each spinner's current choice in activityLevel and
 * selectedWeightUnit. The calculate, copy and share views get WaterIntakeClickListener instances
 * with codes 0, 1 and 2. The calculate path calls getWeightKg, which reads the weight field and
 * the stored unit and returns kilograms.
 */
package app.torvenia;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.obvarel.thetoolsapp.R;
import text.StringConversions;

public final class WaterIntakeFragment extends Fragment {
    /**
     * Written by the activity spinner's listener and compared by the click listener against the
     * same string resources used for spinnerArray.
     */
    public String activityLevel;
    public EditText edtWeight;
    public String[] spinnerArray;
    public Spinner spinnerActivityLevel;
    public Spinner spinnerWeightUnits;
    public TextView textCalculate;
    public TextView textCopy;
    public EditText textResult;
    public TextView textShare;
    /**
     * Holds "Kg" or "Lb" from the unit spinner; getWeightKg treats any value other than "Kg" as
     * pounds.
     */
    public String selectedWeightUnit;
    public final String[] weightUnits = new String[]{"Kg", "Lb"};

    public final Double getWeightKg() {
        String weightString = edtWeight.getText().toString();
        Double weight = StringConversions.toDoubleOrNull(weightString);
        Double weightKg = null;
        // Null, zero and negative weights all leave weightKg null. For example, 150 with Lb
        // selected gives 150 × 0.45359237 ≈ 68.04 kg.
        boolean isValidWeight = weight != null && !(weight.doubleValue() <= 0.0d);
        if (isValidWeight) {
            if (selectedWeightUnit.equals("Kg")) {
                weightKg = weight;
            } else if (weight != null) {
                // Convert pounds to kilograms
                weightKg = weight.doubleValue() * 0.45359237d;
            }
        }
        return weightKg;
    }

    @Override
    public final View onCreateView(LayoutInflater lf, ViewGroup container, Bundle savedInstanceState) {
        // Calling a method on lf acts as a null check: a null inflater throws NullPointerException
        // here, before any view work.
        lf.getClass();

        View rootView = lf.inflate(R.layout.fragment_health_tools_waterintake, container, false);
        // The labels come from string resources so the click listener can match them with
        // getString, and their order fixes the spinner positions.
        spinnerArray = new String[]{getString(R.string.sedentary), getString(R.string.moderate_activity), getString(R.string.high_activity)};
        edtWeight = rootView.findViewById(R.id.edt_weight);
        spinnerActivityLevel = rootView.findViewById(R.id.spinner_activity_level);
        spinnerWeightUnits = rootView.findViewById(R.id.spinner_weight_units);
        textCalculate = rootView.findViewById(R.id.text_calculate);
        textCopy = rootView.findViewById(R.id.text_copy);
        textShare = rootView.findViewById(R.id.text_share);
        textResult = rootView.findViewById(R.id.text_result);

        ArrayAdapter<String> sedentryArrayAdapter = new ArrayAdapter(requireActivity(), R.layout.spinner_item_chooser, spinnerArray);
        spinnerActivityLevel.setAdapter(sedentryArrayAdapter);
        spinnerActivityLevel.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onNothingSelected(AdapterView parent) {
            }

            @Override
            public void onItemSelected(AdapterView parent, View view, int position, long id) {
                // Stores the label text rather than the position, because the click listener
                // compares labels.
                activityLevel = parent.getItemAtPosition(position).toString();
            }
        });

        ArrayAdapter<String> weightUnitsArrayAdapter = new ArrayAdapter(requireActivity(), R.layout.spinner_item_chooser, weightUnits);
        spinnerWeightUnits.setAdapter(weightUnitsArrayAdapter);
        spinnerWeightUnits.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onNothingSelected(AdapterView parent) {
                // Falls back to kilograms when the selection is cleared.
                selectedWeightUnit = "Kg";
            }

            @Override
            public void onItemSelected(AdapterView parent, View view, int position, long id) {
                // Inside this callback the selected item is the one at position, so the value is
                // "Kg" or "Lb" from weightUnits.
                selectedWeightUnit = parent.getSelectedItem().toString();
            }
        });

        // These codes must match the switch in WaterIntakeClickListener; code 2 reaches its
        // default branch, which shares.
        textCalculate.setOnClickListener(new WaterIntakeClickListener(this,0));
        textCopy.setOnClickListener(new WaterIntakeClickListener(this,1));
        textShare.setOnClickListener(new WaterIntakeClickListener(this,2));

        return rootView;
    }
}
