/*
 * Builds the ideal-weight screen: it inflates the layout, binds the height inputs, gender and
 * height-unit spinners, three buttons and the result field, then hands all events to listener
 * objects that write back into this fragment's public fields. IdealWeightSpinnerListener sets
 * userGender and selectedHeightUnit; IdealWeightClickListener reads them, converts height to
 * inches and calls calculateIdealWeight, so both fields must be set before a calculation. The
 * getters fail instead of returning null when the view has not been bound.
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

import np.NPFog;
import runtime.NullChecks;

public final class IdealWeightFragment extends Fragment {
    public EditText textResult;
    public EditText editTextFeet;
    public EditText editTextInches;
    public Spinner spinnerGender;
    public TextView textCalculate;
    public TextView textCopy;
    public TextView textShare;
    public Spinner spinnerHeightUnits;
    /**
     * Holds an entry of heightUnits; the click listener compares it with "Ft" and treats any other
     * value as centimetres.
     */
    public String selectedHeightUnit;
    public String[] genderOptions;
    /**
     * Holds one of the two gender strings from resources; calculateIdealWeight compares it with
     * the first one, ignoring case.
     */
    public String userGender;
    public final String[] heightUnits = {"Ft","Cm"};

    public EditText getEditTextInches() {
        EditText editText = this.editTextInches;
        if (editText != null) {
            return editText;
        }
        NullChecks.throwNullField("editTextInches");
        throw null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // getClass() here and on each looked-up value throws NullPointerException at once if the
        // value is null.
        inflater.getClass();
        View view = inflater.inflate(NPFog.d(2132740833), container, false);
        String[] strArr = new String[2];
        String str = getString(NPFog.d(2130774967));
        str.getClass();
        strArr[0] = str;
        String str3 = getString(NPFog.d(2130774814));
        str3.getClass();
        strArr[1] = str3;
        genderOptions=strArr;
        View editTextFeet = view.findViewById(NPFog.d(2132282354));
        editTextFeet.getClass();
        this.editTextFeet=(EditText)editTextFeet;
        View editTextInches =view.findViewById(NPFog.d(2132282353));
        editTextInches.getClass();
        this.editTextInches=(EditText)editTextInches;
        View spinnerGender = view.findViewById(NPFog.d(2132282970));
        spinnerGender.getClass();
        this.spinnerGender=(Spinner)spinnerGender;
        View genderText = view.findViewById(NPFog.d(2132282927));
        genderText.getClass();
        this.textCalculate=(TextView)genderText;
        View textCopy = view.findViewById(NPFog.d(2132282924));
        textCopy.getClass();
        this.textCopy=(TextView)textCopy;
        View textShare =view.findViewById(NPFog.d(2132283087));
        textShare.getClass();
        this.textShare=(TextView)textShare;
        View spinnerHeight = view.findViewById(NPFog.d(2132282969));
        spinnerHeight.getClass();
        this.spinnerHeightUnits=(Spinner)spinnerHeight;
        View textView = view.findViewById(NPFog.d(2132283083));
        textView.getClass();
        this.textResult=(EditText)textView;
        // genderOptions lists the two gender strings in the same order that
        // IdealWeightSpinnerListener maps positions 0 and 1, so the shown item and the stored
        // gender match.
        ArrayAdapter arrayAdapter = new ArrayAdapter(requireActivity(), R.layout.spinner_item_chooser, genderOptions);

        this.spinnerGender.setAdapter(arrayAdapter);
        // Code 0 marks the gender spinner and 1 the height-unit spinner; the listener branches on
        // it.
        this.spinnerGender.setOnItemSelectedListener(
        new IdealWeightSpinnerListener(
            this,
        0));

        ArrayAdapter spinnerHeightUnits = new ArrayAdapter(requireActivity(), R.layout.spinner_item_chooser, heightUnits);
        this.spinnerHeightUnits.setAdapter(spinnerHeightUnits);
        this.spinnerHeightUnits.setOnItemSelectedListener(new IdealWeightSpinnerListener(
        this,
        1));

        // Codes 0, 1 and 2 make the click listener calculate, copy and share respectively.
        this.textCalculate.setOnClickListener(
        new IdealWeightClickListener(
            this,
        0));

        this.textCopy.setOnClickListener(
        new IdealWeightClickListener(
            this,
        1));

        this.textShare.setOnClickListener(
        new IdealWeightClickListener(
        this,
        2));

        return view;
     }

    public EditText getTextResult(){
        EditText editText = this.textResult;
        if (editText != null) {
            return editText;
        }
        NullChecks.throwNullField("textResult");
        throw null;
    }

    /**
     * Takes height in whole inches and applies a linear formula around 60 inches; e.g. 70 inches
     * gives 52 + 10 * 1.9 = 71.0 for the first gender and 49 + 10 * 1.7 = 66.0 otherwise, and
     * heights under 60 lower the result, e.g. 55 inches gives 42.5 for the first gender.
     */
    public Double calculateIdealWeight(Integer num){
        // Zero inches returns null; the click listener rejects zero before calling.
        if (num.intValue() == 0) {
            return null;
        }
        String str = userGender;
        if (str != null) {
            // Only a userGender equal, ignoring case, to the first gender string uses the 1.9 and
            // 52 coefficients; every other value gets the second formula.
            if (str.equalsIgnoreCase(getString(NPFog.d(2130774967)))) {
                return Double.valueOf(((double) (num.intValue() - 60)) * 1.9d + 52.0d);
            }
            return Double.valueOf(((double) (num.intValue() - 60)) * 1.7d + 49.0d);
        }
        NullChecks.throwNullField("userGender");
        throw null;
    }
}
