/*
 * Converts between text and hexadecimal. textToHex turns each byte of the text, encoded with
 * TextCharsets.CHARSET, into two lowercase hex digits, and hexToText reverses this by reading the
 * input two characters at a time. onCreateView assigns the spinner, the convert view and both
 * fields, and it restores saved text and spinner position. It also attaches ConverterClickListener
 * with mode 0 to the convert view and mode 1 to an image view. Spinner changes alone do nothing,
 * because NoOpItemSelectedListener is attached.
 */
package app.tools3;

import android.content.Context;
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

import kotlin.text.CharsKt;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import checks.NullChecks;

import text.TextCharsets;

import collections.CollectionHelpers;

import np.NPFog;

// converting any hex value to normal text and vice a versa

public final class MediaFragmentL0 extends Fragment {
    public EditText inputField, outputField;
    public Spinner spinner;
    public TextView convertButton;
    /**
     * Holds the spinner entries built in onCreateView. The adapter is only created once this array
     * is set.
     */
    public String[] spinnerData;

    /**
     * The output has no separators between bytes, so bytes 72 and 105 give "4869".
     */
    public static String textToHex(String string) {
        byte[] bytes = string.getBytes(TextCharsets.CHARSET);
        bytes.getClass();
        Object[] cls_params = new Object[1];

        StringBuilder sb = new StringBuilder();
        sb.append("");
        int index = 0;

        for (byte b : bytes) {
            if (index++ > 0) sb.append("");

            cls_params[0] = Byte.valueOf(b);
            // With a Byte argument, %x formats negative values as unsigned. So byte -1 becomes
            // "ff", and every byte yields exactly two digits.
            String formatted = String.format("%02x", Arrays.copyOf(cls_params, 1));

            sb.append(formatted);
        }

        sb.append("");
        return sb.toString();
    }

    public static String hexToText(String hex) {
        // Rounds up so that an odd length counts its final one-character chunk; a length of 5
        // gives 3.
        int hexLen = (hex.length() / 2) + (hex.length() % 2 == 0 ? 0 : 1);
        List hexL = new ArrayList(hexLen);

        for (int i = 0; i >= 0 && i < hex.length(); i = i + 2) {
            int i2 = i + 2;
            // The last chunk of an odd-length input is a single digit, so "414" splits into "41"
            // and "4".
            String substring = (i2 < 0 || i2 > hex.length()) ? hex.substring(i, hex.length()) : hex.substring(i, i2);
            substring.getClass();
            hexL.add(substring);
        }

        List bytes = new ArrayList(CollectionHelpers.sizeOrDefault(hexL));
        Iterator iterator = hexL.iterator();

        while (iterator.hasNext()) {
            String next = (String) iterator.next();
            CharsKt.checkRadix(16);
            // Chunks parse to at most 255 ("ff"), and the byte cast wraps values above 127, so
            // "ff" becomes -1. A non-hex chunk such as "zz" makes parseInt throw
            // NumberFormatException out of this method.
            bytes.add(Byte.valueOf((byte) Integer.parseInt(next, 16)));
        }

        byte[] byteArray = new byte[bytes.size()];
        int i3 = 0;
        Iterator iterator2 = bytes.iterator();

        while (iterator2.hasNext()) {
            byteArray[i3] = ((Number) iterator2.next()).byteValue();
            i3++;
        }

        // Decodes with the same charset that textToHex encodes with.
        return new String(byteArray, TextCharsets.CHARSET);
    }

    /**
     * Returns the view after onCreateView has set it; otherwise it defers to
     * NullChecks.throwUninitialized, like getSpinner.
     */
    public final EditText getOutputField() {
        EditText editText = this.outputField;
        if (editText != null) {
            return editText;
        }
        NullChecks.throwUninitialized("editOutput");
        throw null;
    }

    public final Spinner getSpinner() {
        Spinner spinner2 = this.spinner;
        if (spinner2 != null) {
            return spinner2;
        }
        NullChecks.throwUninitialized("spinnerSelection");
        throw null;
    }

    @Override // androidx.fragment.app.Fragment
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        layoutInflater.getClass();
        View inflate = layoutInflater.inflate(NPFog.d(2132740841), viewGroup, false);

        this.spinnerData = new String[]{getString(NPFog.d(2130774502)), getString(NPFog.d(2130774587))};

        View findViewById = inflate.findViewById(NPFog.d(2132282974));
        findViewById.getClass();
        this.spinner = (Spinner) findViewById;

        View findViewById2 = inflate.findViewById(NPFog.d(2132282925));
        findViewById2.getClass();
        this.convertButton = (TextView) findViewById2;

        View findViewById3 = inflate.findViewById(NPFog.d(2132282338));
        findViewById3.getClass();
        this.inputField = (EditText) findViewById3;

        View findViewById4 = inflate.findViewById(NPFog.d(2132282337));
        findViewById4.getClass();
        this.outputField = (EditText) findViewById4;

        Spinner spinner2 = this.getSpinner();
        Context context = inflate.getContext();
        String[] strArr = this.spinnerData;
        if (strArr != null) {
            ArrayAdapter arrayAdapter = new ArrayAdapter(context, android.R.layout.simple_list_item_1, strArr);
            spinner2.setAdapter(arrayAdapter);
            // Selecting an entry triggers no work of its own.
            this.getSpinner().setOnItemSelectedListener(new NoOpItemSelectedListener());
            // Restores what onSaveInstanceState wrote under "edt1", "edt2" and "spinner",
            // defaulting to empty text and position 0.
            if (bundle != null) {
                this.getSpinner().setSelection(bundle.getInt("spinner", 0));
                EditText editText = this.inputField;
                if (editText != null) {
                    editText.setText(bundle.getString("edt1", ""));
                    this.getOutputField().setText(bundle.getString("edt2", ""));
                } else {
                    NullChecks.throwUninitialized("editInput");
                    throw null;
                }
            }
            TextView textView = this.convertButton;
            if (textView != null) {
                // Mode 0 goes on the convert view and mode 1 on the image view found next. Each
                // listener receives this fragment so it can reach its fields.
                textView.setOnClickListener(new ConverterClickListener(this, 0));
                View findViewById5 = inflate.findViewById(NPFog.d(2132282114));
                findViewById5.getClass();
                ((ImageView) findViewById5).setOnClickListener(new ConverterClickListener(this, 1));

                return inflate;
            } else {
                NullChecks.throwUninitialized("textConvert");
                throw null;
            }
        } else {
            NullChecks.throwUninitialized("spinnerData");
            throw null;
        }
    }

    @Override // androidx.fragment.app.Fragment
    public void onSaveInstanceState(Bundle bundle) {
        bundle.getClass();
        // Call the superclass implementation
        super.onSaveInstanceState(bundle);
        // Save the contents of the EditText views
        // using the putString method of the Bundle object

        EditText editText = this.inputField;
        // Unlike the getters, this reads inputField directly, so saving before onCreateView writes
        // nothing instead of failing.
        if (editText != null) {
            bundle.putString("edt1", editText.getText().toString());
            bundle.putString("edt2", this.getOutputField().getText().toString());
            bundle.putInt("spinner", this.getSpinner().getSelectedItemPosition());
        }
    }
}
