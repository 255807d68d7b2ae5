/*
 * Converts between text and Morse code on a screen with two modes. alphabet and morseCodes are
 * parallel arrays, so the character and the code at the same index map to each other in both
 * directions. onCreateView binds the spinner, input, output and buttons and restores their saved
 * state. MorseClickListener calls convert, which reads the spinner's selected id to pick the
 * direction and writes the result to the output field. onSaveInstanceState stores the same three
 * values under the keys that onCreateView reads back.
 */
package app.converter;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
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

import com.obvarel.thetoolsapp.R;

import app.calc.LineUtils;
import app.listeners.SpinnerSelectionListener;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.ListIterator;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class MorseCodeFragment extends Fragment {
    public Spinner modeSpinner;
    public EditText inputEdit;
    public EditText outputEdit;
    public TextView convertButton;
    public String[] modes;
    public final char[] alphabet;
    public final String[] morseCodes;

    public MorseCodeFragment() {
        // Only lowercase letters and digits have entries. Capitals, spaces and punctuation match
        // nothing in either direction.
        alphabet = new char[]{'a', 'b', 'c', 'd', 'e', 'f', 'g', 'h', 'i', 'j', 'k', 'l', 'm', 'n', 'o', 'p', 'q', 'r', 's', 't', 'u', 'v', 'w', 'x', 'y', 'z', '1', '2', '3', '4', '5', '6', '7', '8', '9', '0'};
        morseCodes = new String[]{".-", "-...", "-.-.", "-..", ".", "..-.", "--.", "....", "..", ".---", "-.-", ".-..", "--", "-.", "---", ".--.", "--.-", ".-.", "...", "-", "..-", "...-", ".--", "-..-", "-.--", "--..", ".----", "..---", "...--", "....-", ".....", "-....", "--...", "---..", "----.", "-----"};
    }

    public final void convert() {
        // ArrayAdapter ids equal positions, so id 0 is the first spinner entry (text to Morse) and
        // id 1 is the second. Any other id leaves the output unchanged.
        long selectedItemId = getModeSpinner().getSelectedItemId();
        String result = "";
        String[] codes = morseCodes;
        if (selectedItemId == 0L) {
            // Text to Morse
            TextView output = this.getOutputField();
            String input = this.getInputField().getText().toString();
            char[] letters = alphabet;
            int length = input.length();
            // Each input character is compared with all 36 entries. Since the entries differ, at
            // most one code is added per character, and characters with no entry are dropped. For
            // example, in "Hi" only i has an entry. Each match is passed to LineUtils.concat with
            // a space argument.
            for (int i = 0; i < length; i++) {
                int letterCount = letters.length;
                for (int j = 0; j < letterCount; j++) {
                    if (input.charAt(i) == letters[j]) {
                        result = LineUtils.concat(result, codes[j], " ");
                    }
                }
            }
            output.setText(result);
            return;
        }
        if (this.getModeSpinner().getSelectedItemId() == 1L) {
            // Morse to text
            TextView output = this.getOutputField();
            String input = this.getInputField().getText().toString();
            // The input is split on each single space, so two spaces in a row leave an empty
            // token. An empty token matches no code and adds nothing.
            Pattern pattern = Pattern.compile(" ");
            lf.g_2.m0(0);
            Matcher matcher = pattern.matcher(input);
            List tokens;
            // If there is no space at all, the token list comes from com.bumptech.glide.c_2.k
            // applied to the whole input.
            if (!matcher.find()) {
                tokens = com.bumptech.glide.c_2.k(input.toString());
            } else {
                ArrayList parts = new ArrayList<>(10);
                int start = 0;
                // Each find adds the text before that space, and the text after the last space is
                // added once the loop ends. For example, ".- -..." yields ".-" and "-...".
                do {
                    parts.add(input.subSequence(start, matcher.start()).toString());
                    start = matcher.end();
                } while (matcher.find());
                parts.add(input.subSequence(start, input.length()).toString());
                tokens = parts;
            }
            // Drop trailing empty tokens
            List trimmed;
            // Scans back from the end to the last non-empty token and keeps everything up to it.
            // For [".-", "", ""], the scan stops at index 0, nextIndex() is then 0, and take keeps
            // 1 token. A list of only empty tokens becomes empty.
            trim: {
                if (!tokens.isEmpty()) {
                    ListIterator iterator = tokens.listIterator(tokens.size());
                    while (iterator.hasPrevious()) {
                        if (((String) iterator.previous()).length() != 0) {
                            trimmed = CollectionsKt.take((Iterable) tokens, iterator.nextIndex() + 1);
                            break trim;
                        }
                    }
                }
                trimmed = CollectionsKt.emptyList();
            }
            String[] words = (String[]) ((Collection) trimmed).toArray(new String[0]);
            int wordCount = words.length;
            // A token that matches no code, such as "......", adds nothing to the result.
            for (int i = 0; i < wordCount; i++) {
                int codeCount = codes.length;
                for (int j = 0; j < codeCount; j++) {
                    String word = words[i];
                    String code = codes[j];
                    if (word.compareTo(code) == 0) {
                        // Index j becomes the character alphabet[j], so ".-" adds "a " and
                        // ".----" adds "1 ". Output is lowercase, with a trailing space.
                        result = result + alphabet[j] + " ";
                    }
                }
            }
            output.setText(result);
        }
    }

    /**
     * These getters throw Kotlin's UninitializedPropertyAccessException while the field is null,
     * which is the case before onCreateView has run.
     */
    public final EditText getInputField() {
        EditText field = this.inputEdit;
        if (field != null) {
            return field;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("edt1");
            throw null;
        }
    }

    public final EditText getOutputField() {
        EditText field = this.outputEdit;
        if (field != null) {
            return field;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("edt2");
            throw null;
        }
    }

    public final Spinner getModeSpinner() {
        Spinner spinner = this.modeSpinner;
        if (spinner != null) {
            return spinner;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("sp");
            throw null;
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_general_tools_morse_code, container, false);

        // Order matters: index 0 must be text to Morse and index 1 Morse to text, to match the ids
        // that convert tests.
        this.modes= new String[]{this.getString(R.string.text_to_morse),
                this.getString(R.string.morse_to_text)};
        View view = rootView.findViewById(R.id.choosing);
        this.modeSpinner = (Spinner) view;
        view = rootView.findViewById(R.id.converty);
        this.convertButton = (TextView) view;
        view = rootView.findViewById(R.id.edt1);
        this.inputEdit = (EditText) view;
        view = rootView.findViewById(R.id.edt2);
        this.outputEdit = (EditText) view;
        Context context = rootView.getContext();
        String[] modeNames = this.modes;
        if (modeNames == null) {
            Intrinsics.throwUninitializedPropertyAccessException("asp");
            throw null;
        }
        ArrayAdapter adapter = new ArrayAdapter(context, android.R.layout.simple_list_item_1, modeNames);
        this.getModeSpinner().setAdapter(adapter);
        // Selection changes go to SpinnerSelectionListener, built with this fragment and the value
        // 11.
        SpinnerSelectionListener hanlyer = new SpinnerSelectionListener(this, 11);
        this.getModeSpinner().setOnItemSelectedListener(hanlyer);
        // Restores the keys written by onSaveInstanceState. Missing values default to position 0
        // and empty text.
        if (savedInstanceState != null) {
            int selection = savedInstanceState.getInt("spinner", 0);
            this.getModeSpinner().setSelection(selection);
            this.getInputField().setText(savedInstanceState.getString("edt1", ""));
            this.getOutputField().setText(savedInstanceState.getString("edt2", ""));
        }

        TextView convertView = this.convertButton;
        if (convertView != null) {
            // Both buttons share one listener class and differ only by action: 0 converts and 1
            // copies.
            convertView.setOnClickListener(new MorseClickListener(this, 0));
            view = rootView.findViewById(R.id.copy_button);
            ImageView copyButton = (ImageView) view;
            copyButton.setOnClickListener(new MorseClickListener(this, 1));
            return rootView;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("convy");
            throw null;
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("edt1", this.getInputField().getText().toString());
        outState.putString("edt2", this.getOutputField().getText().toString());
        // These keys must match the ones read in onCreateView. The saved position is also the id
        // that convert checks for this adapter.
        outState.putInt("spinner", getModeSpinner().getSelectedItemPosition());
    }

}
