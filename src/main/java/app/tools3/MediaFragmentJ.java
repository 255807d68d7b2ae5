/*
 * Provides a Morse code screen. The spinner picks the direction, and convy translates edt1 into
 * edt2 by matching against the parallel alphabet and morse_codes arrays. The fragment keeps both
 * texts and the spinner position across recreation. onCreateView must run first, since it assigns
 * the views that the getters check. It also wires two MorseClickListener instances: mode 0 on the
 * convy view and mode 1 on an image view.
 */
package app.tools3;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.tools.UnitSelectionListener;

import checks.NullChecks;

import text.StringSearchKt;

import app.calculator.MathHelpers;

import collections.ColorListUtils;
import collections.EmptyItems;

import com.bumptech.glide.c_2;

import np.NPFog;

public final class MediaFragmentJ extends Fragment {
    public EditText edt1, edt2;
    public Spinner sp;
    public TextView convy;
    /**
     * Lowercase letters, then digits. Entry j pairs with morse_codes[j], so both arrays must keep
     * the same length and order.
     */
    public final char[] alphabet = {'a', 'b', 'c', 'd', 'e', 'f', 'g', 'h', 'i', 'j', 'k', 'l', 'm', 'n', 'o', 'p', 'q', 'r', 's', 't', 'u', 'v', 'w', 'x', 'y', 'z', '1', '2', '3', '4', '5', '6', '7', '8', '9', '0'};
    public final String[] morse_codes = {".-", "-...", "-.-.", "-..", ".", "..-.", "--.", "....", "..", ".---", "-.-", ".-..", "--", "-.", "---", ".--.", "--.-", ".-.", "...", "-", "..-", "...-", ".--", "-..-", "-.--", "--..", ".----", "..---", "...--", "....-", ".....", "-....", "--...", "---..", "----.", "-----"};
    public String[] asp;

    /**
     * The spinner id equals its position for an ArrayAdapter. Each branch rewrites edt2
     * completely, and any other id leaves edt2 untouched.
     */
    public final void convy() {
        long selectedItemId = getSp().getSelectedItemId();
        String result = "";
        if (selectedItemId == 0L) {
            EditText output = getEdt2();
            String input = getEdt1().getText().toString();
            // Only exact character matches count, so uppercase letters, spaces and punctuation
            // produce nothing. For example, "sos" yields three codes while "SOS" yields an empty
            // string.
            for (int i = 0; i < input.length(); i++) {
                for (int j = 0; j < alphabet.length; j++) {
                    if (input.charAt(i) == alphabet[j]) {
                        result = MathHelpers.concatThree(result, morse_codes[j], " ");
                    }
                }
            }
            output.setText(result);
            return;
        }
        if (getSp().getSelectedItemId() == 1L) {
            EditText output = getEdt2();
            String input = getEdt1().getText().toString();

            // Split on single spaces
            Pattern pattern = Pattern.compile(" ");
            StringSearchKt.requireNonNegativeLimit(0);
            Matcher matcher = pattern.matcher(input);
            List parts;
            // When the input contains no space, the parts come from c_2.k instead of the loop.
            // Otherwise the loop cuts at every space, so two adjacent spaces leave an empty token,
            // which matches no code and is skipped.
            if (!matcher.find()) {
                parts = c_2.k(input.toString());
            } else {
                ArrayList found = new ArrayList<>(10);
                int start = 0;
                do {
                    // Each match ends the current token at matcher.start(). The text after the
                    // last space is added after the loop, so input ending in a space ends with an
                    // empty token.
                    found.add(input.subSequence(start, matcher.start()).toString());
                    start = matcher.end();
                } while (matcher.find());
                found.add(input.subSequence(start, input.length()).toString());
                parts = found;
            }

            // Drop trailing empty tokens
            List trimmed = EmptyItems.INSTANCE;
            if (!parts.isEmpty()) {
                // Walks backwards to the last non-empty token; after previous() returns it,
                // nextIndex() is its index. For [".-", "-...", ""] that index is 1, so 2 is passed
                // to take. If every part is empty, trimmed stays EmptyItems.INSTANCE.
                ListIterator iterator = parts.listIterator(parts.size());
                while (iterator.hasPrevious()) {
                    if (((String) iterator.previous()).length() != 0) {
                        trimmed = ColorListUtils.take((Iterable) parts, iterator.nextIndex() + 1);
                        break;
                    }
                }
            }

            String[] codes = (String[]) trimmed.toArray(new String[0]);
            for (int i = 0; i < codes.length; i++) {
                for (int j = 0; j < morse_codes.length; j++) {
                    if (codes[i].compareTo(morse_codes[j]) == 0) {
                        // Index j becomes the character alphabet[j], so "-..." gives "b " and
                        // ".----" gives "1 ".
                        result = result + alphabet[j] + " ";
                    }
                }
            }
            output.setText(result);
        }
    }

    /**
     * Returns the field once onCreateView has set it, otherwise defers to
     * NullChecks.throwUninitialized. The throw null ends the method abruptly even if that call
     * returns; getEdt2 and getSp follow the same pattern.
     */
    public final EditText getEdt1() {
        EditText editText = this.edt1;
        if (editText != null) {
            return editText;
        }
        NullChecks.throwUninitialized("edt1");
        throw null;
    }

    public final EditText getEdt2() {
        EditText editText = this.edt2;
        if (editText != null) {
            return editText;
        }
        NullChecks.throwUninitialized("edt2");
        throw null;
    }

    public final Spinner getSp() {
        Spinner spinner = this.sp;
        if (spinner != null) {
            return spinner;
        }
        NullChecks.throwUninitialized("sp");
        throw null;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The fields below must be assigned before any getter runs, since each getter rejects a
        // null field.
        View inflate = inflater.inflate(NPFog.d(2132740818), container, false);
        String getString = getString(NPFog.d(2130774421));
        String getString2 = getString(NPFog.d(2130774115));
        // These two strings become the spinner entries: position 0 selects text-to-Morse in convy,
        // and position 1 selects Morse-to-text.
        this.asp = new String[] { getString, getString2 };
        View findViewById = inflate.findViewById(NPFog.d(2132282201));
        this.sp = (Spinner) findViewById;
        View findViewById2 = inflate.findViewById(NPFog.d(2132282125));
        this.convy = (TextView) findViewById2;
        View findViewById3 = inflate.findViewById(NPFog.d(2132282367));
        this.edt1 = (EditText) findViewById3;
        View findViewById4 = inflate.findViewById(NPFog.d(2132282366));
        this.edt2 = (EditText) findViewById4;
        Context context = inflate.getContext();
        String[] spinnerItems = this.asp;
        if (spinnerItems == null) {
            NullChecks.throwUninitialized("asp");
            throw null;
        }
        ArrayAdapter adapter = new ArrayAdapter(context, android.R.layout.simple_list_item_1, spinnerItems);
        Spinner sp = getSp();
        sp.setAdapter(adapter);
        Spinner sp2 = getSp();
        AdapterView.OnItemSelectedListener listener = new UnitSelectionListener(this, 11);
        sp2.setOnItemSelectedListener(listener);
        // Reads the keys written by onSaveInstanceState. A missing key falls back to position 0 or
        // an empty string.
        if (savedInstanceState != null) {
            int i = savedInstanceState.getInt("spinner", 0);
            getSp().setSelection(i);
            getEdt1().setText(savedInstanceState.getString("edt1", ""));
            getEdt2().setText(savedInstanceState.getString("edt2", ""));
        }
        View listener2 = this.convy;
        if (listener2 == null) {
            NullChecks.throwUninitialized("convy");
            throw null;
        }
        // The two listeners differ only by mode: 0 for the convy view, 1 for the image view found
        // next.
        listener2.setOnClickListener(new MorseClickListener(this, 0));
        View findViewById5 = inflate.findViewById(NPFog.d(2132282114));
        ImageView listener3 = (ImageView) findViewById5;
        listener3.setOnClickListener(new MorseClickListener(this, 1));
        return inflate;
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Runs the getters, so it needs onCreateView to have run. The position is saved rather
        // than the id, because onCreateView passes it back to setSelection.
        outState.putString("edt1", getEdt1().getText().toString());
        outState.putString("edt2", getEdt2().getText().toString());
        outState.putInt("spinner", getSp().getSelectedItemPosition());
    }
}
