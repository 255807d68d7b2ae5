/*
 * Builds the base-converter screen: it inflates the layout, fills two spinners with the fifteen
 * labels of baseNames, and hands the views to two listeners. The reverse button gets
 * ScoreboardClickListener with both spinners and both text fields, and the from-spinner gets
 * SpinnerSyncListener with the valid-input label and this fragment. baseNames and baseDigits are
 * public parallel arrays, so spinner position p maps to base p + 2 and to the digit set
 * baseDigits[p].
 */
package app.devtools.fragments;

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

import app.converter.ScoreboardClickListener;

public final class BaseConverterFragment extends Fragment {

    /**
     * Index i is base i + 2, from 0 for binary to 14 for hexadecimal; keep the order in step with
     * baseDigits.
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
     * Entry i holds exactly i + 2 characters, the digits of base i + 2 in value order, so a
     * character's index in its string is its digit value; for example 'C' sits at index 12 in the
     * base-13 string.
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
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View inflate = layoutInflater.inflate(R.layout.fragment_development_tools_base_converter, viewGroup, false);
        TextView reversebtn = inflate.findViewById(R.id.reversebtn);
        EditText input = inflate.findViewById(R.id.input);
        EditText output = inflate.findViewById(R.id.output);
        Spinner fromspin = inflate.findViewById(R.id.choosing_from);
        Spinner tospin = inflate.findViewById(R.id.choosing_to);
        TextView validort = inflate.findViewById(R.id.valid_input);

        // One adapter feeds both spinners, so their positions index the same baseNames list.
        ArrayAdapter<String> adapter = new ArrayAdapter<>(requireActivity(), R.layout.spinner_item_chooser, baseNames);
        fromspin.setAdapter(adapter);
        tospin.setAdapter(adapter);
        // Position 8 is Base 10 (Decimal); the from-spinner keeps its default position 0, Base 2.
        tospin.setSelection(8);
        reversebtn.setOnClickListener(new ScoreboardClickListener(this, fromspin, input, output, tospin));

        fromspin.setOnItemSelectedListener(new SpinnerSyncListener(validort, this));

        return inflate;
    }
}
