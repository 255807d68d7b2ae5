/*
 * Converts text to hexadecimal and back, with a two-item spinner choosing the direction.
 * StringConvertClickListener instances with action codes 0 and 1 sit on the convert text and the
 * copy button. The input, output and spinner position are saved under "edt1", "edt2" and "spinner"
 * and restored when the view is rebuilt. The static encodeHex and decodeHex do the conversion
 * through UTF-8 bytes.
 */
package app.converter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import kotlin.text.CharsKt;
import com.obvarel.thetoolsapp.R;

import java.util.ArrayList;
import java.util.List;

import collections.CollectionSizes;
import strings.TextCharsets;

public final class StringByteFragment extends androidx.fragment.app.Fragment {

    public EditText editInput, editOutput;
    public Spinner spinnerSelection;
    public TextView textConvert;
    public String[] spinnerData;

    public final Spinner getSpinnerType() {
        return this.spinnerSelection;
    }

    public final EditText getOutputField() {
        return this.editOutput;
    }

    @Override
    public final View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState
    ) {
        View mRootView =
                inflater.inflate(R.layout.fragment_general_tools_stringtobyte, container, false);
        spinnerData = new String[]{getString(R.string.string_to_byte), getString(R.string.byte_to_string)};
        spinnerSelection = mRootView.findViewById(R.id.spinner_type);
        textConvert = mRootView.findViewById(R.id.text_convert);
        editInput = mRootView.findViewById(R.id.edit_num_input);
        editOutput = mRootView.findViewById(R.id.edit_output);
        ArrayAdapter<String> adapter = new ArrayAdapter<>(mRootView.getContext(), android.R.layout.simple_list_item_1, spinnerData);
        getSpinnerType().setAdapter(adapter);
        getSpinnerType().setOnItemSelectedListener(new SpinnerSelectionListener());
        if (savedInstanceState != null) {
            getSpinnerType().setSelection(savedInstanceState.getInt("spinner", 0));
            editInput.setText(savedInstanceState.getString("edt1", ""));
            getOutputField().setText(savedInstanceState.getString("edt2", ""));
        }
        textConvert.setOnClickListener(new StringConvertClickListener(this,0));
        ((ImageView) mRootView.findViewById(R.id.copy_button)).setOnClickListener(
                new StringConvertClickListener(this,1)
        );
        return mRootView;
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("edt1", editInput.getText().toString());
        outState.putString("edt2", getOutputField().getText().toString());
        outState.putInt("spinner", getSpinnerType().getSelectedItemPosition());
    }

    // Two lower-case hex digits per byte, no separator
    public static String encodeHex(String input) {
        // Each UTF-8 byte becomes two hex digits, and a negative byte is formatted as its unsigned
        // value, so "é", stored as bytes C3 A9, gives "c3a9", and "Hi" gives "4869".
        byte[] bytes = input.getBytes(TextCharsets.UTF_8);
        StringBuilder builder = new StringBuilder();
        builder.append("");
        int count = 0;
        for (byte b : bytes) {
            if (++count > 1) {
                builder.append("");
            }
            builder.append(String.format("%02x", b));
        }
        builder.append("");
        return builder.toString();
    }

    public static String decodeHex(String hex) {
        // The capacity is half the length rounded up, one entry for each pair of characters.
        List<String> byteHexStrings = new ArrayList<>((hex.length() / 2) + ((hex.length() % 2) == 0 ? 0 : 1));
        for (int i = 0; i >= 0 && i < hex.length(); i += 2) {
            // Cuts two characters at a time; an odd length leaves a single final digit, so "486"
            // gives "48" and "6".
            CharSequence subSequence = hex.subSequence(i, Math.min(i + 2, hex.length()));
            byteHexStrings.add(subSequence.toString());
        }

        List<Byte> bytes = new ArrayList<>(CollectionSizes.collectionSize(byteHexStrings));
        for (String byteString : byteHexStrings) {
            CharsKt.checkRadix(16);
            // Parsing gives 0 to 255 and the cast keeps the low 8 bits, so "c3" becomes -61; a
            // pair that is not hex makes parseInt throw NumberFormatException.
            byte b = (byte) Integer.parseInt(byteString, 16);
            bytes.add(b);
        }

        byte[] byteArray = new byte[bytes.size()];
        int index = 0;
        for (byte b : bytes) {
            byteArray[index++] = b;
        }

        // Decoding with a Charset replaces invalid byte sequences with the replacement character
        // instead of throwing.
        return new String(byteArray, TextCharsets.UTF_8);
    }
}
