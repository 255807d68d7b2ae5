/*
 * Converts between decimal numbers and Roman numerals, with the spinner choosing the direction.
 * onCreateView binds the views, restores the saved entries and wires two ConverterClickListener3
 * instances, index 0 to convert and index 1 to copy. convert writes its result to the second
 * field, and any exception it throws is turned into a message by the listener. onSaveInstanceState
 * keeps both fields and the spinner position under the keys that onCreateView reads back.
 */
package app.tools3;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import java.util.HashMap;

import app.tools.UnitSelectionListener;
import checks.NullChecks;
import np.NPFog;

public final class RomanConverterFragment extends Fragment {
    public EditText firstInput, secondInput;
    public TextView convertButton;
    public Spinner modeSpinner;
    public String[] spinnerItems;

    /**
     * Returns the bound view, or throws an uninitialized error if onCreateView has not run yet;
     * the two getters below work the same way.
     */
    public final EditText getFirstInput() {
        EditText editConvertFrom = firstInput;
        if (editConvertFrom != null) {
            return editConvertFrom;
        }
        NullChecks.throwUninitialized("edt1");
        throw null;
    }

    public final EditText getSecondInput() {
        EditText editText = secondInput;
        if (editText != null) {
            return editText;
        }
        NullChecks.throwUninitialized("edt2");
        throw null;
    }

    public final Spinner getModeSpinner() {
        Spinner spinner = modeSpinner;
        if (spinner != null) {
            return spinner;
        }
        NullChecks.throwUninitialized("sp");
        throw null;
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        layoutInflater.getClass();
        View inflate = layoutInflater.inflate(NPFog.d(2132740822), viewGroup, false);
        // The spinner's position 0 is the number-to-Roman direction and position 1 the
        // Roman-to-number direction, matching the ids convert checks.
        spinnerItems = new String[]{getString(NPFog.d(2130774235)), getString(NPFog.d(2130774279))};
        modeSpinner = (Spinner) inflate.findViewById(NPFog.d(2132282201));
        convertButton = (TextView) inflate.findViewById(NPFog.d(2132282125));
        firstInput = (EditText) inflate.findViewById(NPFog.d(2132282367));
        this.secondInput = (EditText) inflate.findViewById(NPFog.d(2132282366));
        ArrayAdapter arrayAdapter = new ArrayAdapter(inflate.getContext(), 17367043, spinnerItems);
        getModeSpinner().setAdapter(arrayAdapter);
        getModeSpinner().setOnItemSelectedListener(new UnitSelectionListener(this, 13));
        // Only a recreated fragment has a bundle; the keys and defaults match those written in
        // onSaveInstanceState.
        if (bundle != null) {
            getModeSpinner().setSelection(bundle.getInt("spinner", 0));
            getFirstInput().setText(bundle.getString("edt1", ""));
            getSecondInput().setText(bundle.getString("edt2", ""));
        }
        TextView convy = convertButton;
        if (convy == null) {
            NullChecks.throwUninitialized("convy"); throw null;
        }
        int i = 0;
        // Index 0 makes the listener convert; the image view below gets index 1, which copies.
        convy.setOnClickListener(new ConverterClickListener3(this, i));
        ((ImageView) inflate.findViewById(NPFog.d(2132282114))).
                setOnClickListener(new ConverterClickListener3(this, 1));
        return inflate;
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        bundle.getClass();
        super.onSaveInstanceState(bundle);
        bundle.putString("edt1", getFirstInput().getText().toString());
        bundle.putString("edt2", getSecondInput().getText().toString());
        bundle.putInt("spinner", getModeSpinner().getSelectedItemPosition());
    }

    public final void convert() {       // Converts between numbers and Roman numerals depending on the selected mode
        // For an ArrayAdapter the item id equals the position, so 0 means the number-to-Roman
        // mode.
        if (getModeSpinner().getSelectedItemId() == 0) {
            EditText secInp = getSecondInput();
            String xx1 = getFirstInput().getText().toString();
            // Text that is not an integer throws NumberFormatException, which the click listener
            // catches.
            int i = Integer.parseInt(xx1);
            // Greedy table that includes the subtractive pairs: 1994 takes M (994 left), CM (94),
            // XC (4) and IV, giving "MCMXCIV".
            int[] val = {1000, 900, 500, 400, 100, 90, 50, 40, 10, 9, 5, 4, 1};
            String[] romanSign = {"M", "CM", "D", "CD", "C", "XC", "L", "XL", "X", "IX", "V", "IV", "I"};
            StringBuilder builder = new StringBuilder();
            int j = 0;
            int len = 13;
            while (j < len) {
                int a = i % val[j], b = i / val[j];
                // Zero or negative input never gives a positive quotient, so the result field is
                // set to an empty string.
                if (b > 0) {
                    String c = romanSign[j];
                    int k = 0;
                    while (k < b) {
                        builder.append(c);
                        k++;
                    }
                }
                i = a;
                j++;
            }
            secInp.setText(builder.toString());
        } else if (getModeSpinner().getSelectedItemId() == 1) { // Roman conversion
            EditText secInp = getSecondInput();
            String roman = getFirstInput().getText().toString();
            // Only uppercase letters are mapped; any other character gives null, and unboxing it
            // throws, which the listener reports.
            HashMap hashMap = new HashMap();
            hashMap.put('I', 1); hashMap.put('V', 5); hashMap.put('X', 10);
            hashMap.put('L', 50); hashMap.put('C', 100); hashMap.put('D', 500); hashMap.put('M', 1000);
            int num = 0;
            int len = roman.length();
            for (int i = 0; i < len; i++) {
                char romanSign = roman.charAt(i);
                // Each value is added, but when it exceeds the previous one, twice the previous is
                // taken off to undo that earlier addition: "IX" gives 1, then 10 - 2 = 8, for 9.
                num += i > 0 ?                  // index>0
                        ((Integer) hashMap.get(romanSign)) > ((Integer) hashMap.get(roman.charAt(i - 1))) ?
                                ((Integer) hashMap.get(romanSign)) - ((Integer) hashMap.get(roman.charAt(i - 1))) * 2
                                : (Integer) hashMap.get(romanSign) : (Integer) hashMap.get(romanSign);
            }
            // An empty entry skips the loop and shows "0".
            secInp.setText(Integer.toString(num));
        }
    }
}
