/*
 * Builds a screen with two base spinners, an input field, an output field, a clickable text view
 * and a label. Both spinners share one adapter over baseNames, and the second spinner starts at
 * index 8. Clicks go to CounterClickListener2, which gets this fragment, both spinners and both
 * fields. Changing the first spinner makes BaseSpinnerListener show the matching baseDigits entry
 * in the label.
 */
package app.ui.text;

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

import app.tools3.CounterClickListener2;

import np.NPFog;

public final class BaseNumberSet extends Fragment {

    /**
     * Index i stands for base i + 2, so the 15 entries run from base 2 to base 16; spinner
     * positions index both this array and baseDigits.
     */
    public final String[] baseNames = new String[]{
            "Base 2 (Binary)",
            "Base 3",
            "Base 4",
            "Base 5",
            "Base 6",
            "Base 7",
            "Base 8 (Octal)",
            "Base 9",
            "Base 10 (Decimal)",
            "Base 11",
            "Base 12",
            "Base 13",
            "Base 14",
            "Base 15",
            "Base 16 (Hex)"
    };

    /**
     * Entry i holds the digits of base i + 2, each at the position of its value. It must keep the
     * same length and order as baseNames, because listeners read it by spinner position.
     */
    public final String[] baseDigits = new String[]{
            "01",
            "012",
            "0123",
            "01234",
            "012345",
            "0123456",
            "01234567",
            "012345678",
            "0123456789",
            "0123456789A",
            "0123456789AB",
            "0123456789ABC",
            "0123456789ABCD",
            "0123456789ABCDE",
            "0123456789ABCDEF"
    };

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(NPFog.d(2132740807), container, false);

        View button = root.findViewById(NPFog.d(2132281830));
        TextView convertButton = (TextView) button;

        View field1 = root.findViewById(NPFog.d(2132281376));
        EditText input = (EditText) field1;

        View field2 = root.findViewById(NPFog.d(2132281624));
        EditText output = (EditText) field2;

        View spinnerRef1 = root.findViewById(NPFog.d(2132282200));
        Spinner spinnerFrom = (Spinner) spinnerRef1;

        View spinnerRef2 = root.findViewById(NPFog.d(2132282207));
        Spinner spinnerTo = (Spinner) spinnerRef2;

        View labelRef = root.findViewById(NPFog.d(2132283062));
        TextView baseLabel = (TextView) labelRef;

        ArrayAdapter<String> adapter = new ArrayAdapter<>(
                requireActivity(),
                R.layout.spinner_item_chooser,
                baseNames
        );
        spinnerFrom.setAdapter(adapter);
        spinnerTo.setAdapter(adapter);
        // Index 8 is base 10, so the second spinner defaults to decimal.
        spinnerTo.setSelection(8);

        convertButton.setOnClickListener(new CounterClickListener2(this, spinnerFrom, input, output, spinnerTo));
        spinnerFrom.setOnItemSelectedListener(new BaseSpinnerListener(baseLabel, this));

        return root;
    }
}
