/*
 * Builds the BMI input screen: it inflates the layout, binds the weight, height, age and gender
 * inputs, fills three spinners and wires three buttons, and converts the entered height to
 * centimetres for callers. Spinner selections go to BmrSpinnerListener objects and button taps to
 * BmrButtonListener objects, each given this fragment and a code of 0, 1 or 2. calculateHeightCm
 * depends on heightUnit having been set, and it reads the feet field for both units.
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
import parsing.DoubleParser;
import parsing.IntParser;
import runtime.NullChecks;

public final class BmiFragment2 extends Fragment {
    /**
     * Fixed choices shown by the unit spinners; calculateHeightCm only checks for the literal
     * "Ft", so any height unit other than that is treated as centimetres.
     */
    public final String[] weightUnits = {"Kg","Lb"};
    public final String[] heightUnits = {"Ft","Cm"};

    public EditText editTextWeight;
    public EditText editTextFeet;
    public EditText editTextInches;
    public EditText editTextAge;

    public Spinner spinnerGender;

    public TextView textCalculate;
    public TextView textCopy;
    public TextView textShare;
    public EditText resultText;

    public Spinner spinnerWeightUnits;
    public Spinner spinnerHeightUnits;
    public String weightUnit;
    public String heightUnit;
    public String userGender;

    public String[] genderOptions;


    /**
     * Returns the bound feet field, or fails through NullChecks.throwNullField if onCreateView has
     * not assigned it yet; the throw null after that call means the method never returns null.
     */
    public EditText getEditTextFeet(){
        EditText editText = this.editTextFeet;
        if (editText != null) {
            return editText;
        }
        NullChecks.throwNullField("editTextFeet");
        throw null;
    }

    public EditText getEditTextInches(){
        EditText editText = this.editTextInches;
        if (editText != null) {
            return editText;
        }
        NullChecks.throwNullField("editTextInches");
        throw null;
    }

    @Override
    public View onCreateView(
        LayoutInflater inflater, ViewGroup container,
        Bundle savedInstanceState
    ) {
        // The layout id, like every view and string id below, is resolved through NPFog.d at
        // runtime.
        View view = inflater.inflate(NPFog.d(2132740834), container, false);
        String[] strArr = new String[2];
        String str = getString(NPFog.d(2130774967));
        // getClass() on each looked-up value throws NullPointerException right here if a string or
        // view is null, instead of failing later at first use.
        str.getClass();
        strArr[0] = str;
        String str3 = getString(NPFog.d(2130774814));
        str3.getClass();
        strArr[1] = str3;
        genderOptions=strArr;

        View findViewById = view.findViewById(NPFog.d(2132282357));
        findViewById.getClass();
        this.editTextWeight = (EditText) findViewById;
        View findViewById2 = view.findViewById(NPFog.d(2132282354));
        findViewById2.getClass();
        this.editTextFeet = (EditText) findViewById2;
        View findViewById3 = view.findViewById(NPFog.d(2132282353));
        findViewById3.getClass();
        this.editTextInches = (EditText) findViewById3;
        View findViewById4 = view.findViewById(NPFog.d(2132282355));
        findViewById4.getClass();
        this.editTextAge = (EditText) findViewById4;
        View findViewById5 = view.findViewById(NPFog.d(2132282970));
        findViewById5.getClass();
        this.spinnerGender = (Spinner) findViewById5;
        View findViewById6 = view.findViewById(NPFog.d(2132282927));
        findViewById6.getClass();
        this.textCalculate = (TextView) findViewById6;
        View findViewById7 = view.findViewById(NPFog.d(2132282924));
        findViewById7.getClass();
        this.textCopy = (TextView) findViewById7;
        View findViewById8 = view.findViewById(NPFog.d(2132283087));
        findViewById8.getClass();
        this.textShare = (TextView) findViewById8;
        View findViewById9 = view.findViewById(NPFog.d(2132283083));
        findViewById9.getClass();
        this.resultText = (EditText) findViewById9;
        View findViewById10 = view.findViewById(NPFog.d(2132282973));
        findViewById10.getClass();
        this.spinnerWeightUnits = (Spinner) findViewById10;
        View findViewById11 = view.findViewById(NPFog.d(2132282969));
        findViewById11.getClass();
        this.spinnerHeightUnits = (Spinner) findViewById11;

        // genderOptions is filled above, before this adapter is built from it; all three spinners
        // share the same item layout.
        ArrayAdapter arrayAdapter = new ArrayAdapter(requireActivity(), R.layout.spinner_item_chooser, genderOptions);
        this.spinnerGender.setAdapter(arrayAdapter);
        // The three spinner listeners share this fragment and differ only by their code: 0 for
        // gender, 1 for weight units, 2 for height units.
        this.spinnerGender.setOnItemSelectedListener(new BmrSpinnerListener(
            this,
            0
        ));
        ArrayAdapter arrayAdapter2 = new ArrayAdapter(requireActivity(), R.layout.spinner_item_chooser, weightUnits);
        this.spinnerWeightUnits.setAdapter(arrayAdapter2);
        this.spinnerWeightUnits.setOnItemSelectedListener(
        new BmrSpinnerListener(
            this,
            1
        ));
        ArrayAdapter arrayAdapter3 = new ArrayAdapter(requireActivity(), R.layout.spinner_item_chooser, heightUnits);
        this.spinnerHeightUnits.setAdapter(arrayAdapter3);
        this.spinnerHeightUnits.setOnItemSelectedListener(new BmrSpinnerListener(
            this,
            2
        ));

        // Calculate, copy and share taps go to BmrButtonListener with codes 0, 1 and 2
        // respectively.
        this.textCalculate.setOnClickListener(new BmrButtonListener(
            this,
            0
        ));
        this.textCopy.setOnClickListener(new BmrButtonListener(
            this,
            1
        ));
        this.textShare.setOnClickListener(new BmrButtonListener(
            this,
            2
        ));
        return view;
     }

     // Height in cm from feet/inches or directly from the cm field; null when missing or invalid
     public Double calculateHeightCm(){
        // A null heightUnit fails here rather than being treated as either unit.
        String string = heightUnit;
        if (string == null) {
            NullChecks.throwNullField("heightunit");
            throw null;
        }
        double d = 0.0;
        // Feet mode gives feet * 30.48 + inches * 2.54; e.g. 5 ft 10 in gives 152.4 + 25.4 = 177.8
        // cm.
        if (string.equals("Ft")) {
            String editText= getEditTextFeet().getText().toString();
            String editText2=getEditTextInches().getText().toString();
            // An empty feet field falls through to the final return null; a non-empty one always
            // returns a number, which stays 0.0 when feet is not an integer or the range check
            // fails.
            if(editText.length()!=0){
                editText2.getClass();
                Integer numAsInch = IntParser.parse(editText);
                if(numAsInch!=null){
                    int iFinal = numAsInch;
                    // An empty or unparsable inches field counts as 0 inches, so "6" alone gives
                    // 182.88 cm.
                    Integer numAsInch2 = IntParser.parse(editText2);
                    int iFinal2=0;
                    if(numAsInch2!=null){
                        iFinal2 = numAsInch2;
                    }
                    // Negative values, or inches of 12 or more, leave d at 0.0.
                    if (!(iFinal < 0 || iFinal2 < 0) && iFinal2 < 12) {
                        d = iFinal * 30.48 + iFinal2 * 2.54;
                    }
                }
                return d;
            }
        } else {
            // Centimetre mode reads the feet field as a double; zero, negative or unparsable input
            // reaches the final return null.
            Double heightCm = DoubleParser.parse(getEditTextFeet().getText().toString());
            if (heightCm != null && !(heightCm <= 0.0)) {
                return heightCm;
            }
        }
        return null;
    }
}
