/*
 * Converts between whole numbers and English words, with a two-item spinner choosing the
 * direction. The convert text and the copy button each get a WordConvertClickListener, told apart
 * by the action code 0 or 1. The input text, output text and spinner position are saved in the
 * Bundle under "edt1", "edt2" and "spinner" and put back when the view is rebuilt. numberToWords
 * splits a value into three-digit groups and spells each one through belowThousandToWords and the
 * word tables, while the static wordsToNumber parses words back using its own lookup maps.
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

import com.obvarel.thetoolsapp.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import collections.CollectionUtils;
import collections.MapUtils;
import helpers.StringBuilders;
import model.AngleLabel;
import runtime.RuntimeChecks;
import strings.MiscHelper;
import app.calc.LineUtils;
import app.listeners.SpinnerSelectionListener;

public final class NumberToWordsFragment extends androidx.fragment.app.Fragment {

    public EditText editInput, editOutput;
    public Spinner spinnerSelection;

    public TextView textConvert;
    /**
     * Index 0 holds the number-to-words label and index 1 the words-to-number label, so the
     * selected spinner position names the conversion direction.
     */
    public String[] spinnerData;

    public final Spinner getSpinnerType() {
        return this.spinnerSelection;
    }

    public final EditText getOutputField() {
        return this.editOutput;
    }

    public final EditText getInputField() {
        return this.editInput;
    }

    @Override
    public final View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState
    ) {
        View mRootView =
                inflater.inflate(R.layout.fragment_general_tools_number_to_words, container, false);
        spinnerData = new String[]{getString(R.string.number_to_word), getString(R.string.word_to_number)};
        spinnerSelection = mRootView.findViewById(R.id.spinner_type);
        textConvert = mRootView.findViewById(R.id.text_convert);
        editInput = mRootView.findViewById(R.id.edit_num_input);
        editOutput = mRootView.findViewById(R.id.edit_output);
        ArrayAdapter<String> adapter = new ArrayAdapter<>(mRootView.getContext(), android.R.layout.simple_list_item_1, spinnerData);
        getSpinnerType().setAdapter(adapter);
        getSpinnerType().setOnItemSelectedListener(new SpinnerSelectionListener(this,12));
        // Runs after the adapter is attached so setSelection has items to choose from; these keys
        // and defaults must match the ones written in onSaveInstanceState.
        if (savedInstanceState != null) {
            getSpinnerType().setSelection(savedInstanceState.getInt("spinner", 0));
            getInputField().setText(savedInstanceState.getString("edt1", ""));
            getOutputField().setText(savedInstanceState.getString("edt2", ""));
        }
        textConvert.setOnClickListener(new WordConvertClickListener(this,0));
        ((ImageView) mRootView.findViewById(R.id.copy_button)).setOnClickListener(
                new WordConvertClickListener(this,1)
        );

        return mRootView;
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("edt1", this.getInputField().getText().toString());
        outState.putString("edt2", getOutputField().getText().toString());
        outState.putInt("spinner", getSpinnerType().getSelectedItemPosition());
    }
    /**
     * Only a lower-case first character is changed and the rest is kept as it is, so "hello world"
     * becomes "Hello world" and an empty string comes back unchanged.
     */
    public static String capitalize(String text) {
        if (text.length() > 0) {
            char firstChar = text.charAt(0);
            String head;
            if (Character.isLowerCase(firstChar)) {
                head = String.valueOf(firstChar).toUpperCase(Locale.ROOT);
                // An upper-case form longer than one character, such as sharp s turning into "SS",
                // is cut down to its first letter plus the rest in lower case, giving "Ss".
                if (head.length() > 1) {
                    // U+0149 keeps its two-character upper-case form
                    if (firstChar != '\u0149') {
                        head = head.charAt(0) + head.substring(1).toLowerCase(Locale.ROOT);
                    }
                } else {
                    // Single-character cases use the title-case form, which differs from plain
                    // upper case for digraph letters.
                    head = String.valueOf(Character.toTitleCase(firstChar));
                }
            } else {
                head = String.valueOf(firstChar);
            }

            return head + text.substring(1);
        }

        return text;
    }
    /**
     * Indexed by values 0 to 19; slot 0 is empty, so a zero ones digit adds no word and
     * belowThousandToWords(0) returns an empty string.
     */
    public final String[] onesWords = new String[] {
            "",
            "one",
            "two",
            "three",
            "four",
            "five",
            "six",
            "seven",
            "eight",
            "nine",
            "ten",
            "eleven",
            "twelve",
            "thirteen",
            "fourteen",
            "fifteen",
            "sixteen",
            "seventeen",
            "eighteen",
            "nineteen"
    };

    /**
     * Indexed by the tens digit; slots 0 and 1 are empty because values below 20 are taken from
     * onesWords instead.
     */
    public final String[] tensWords = new String[] {
            "",
            "",
            "twenty",
            "thirty",
            "forty",
            "fifty",
            "sixty",
            "seventy",
            "eighty",
            "ninety"
    };

    /**
     * Indexed by the position of a three-digit group, counted from the right; an int has at most
     * four groups, so the index stops at 3 (billion) and "trillion" is never picked.
     */
    public final String[] scaleWords = new String[] {
            "",
            "thousand",
            "million",
            "billion",
            "trillion"
    };

    /**
     * Ones and tens add into a running group, "hundred" multiplies that group, and thousand,
     * million or billion move the group times its scale into the result and then reset the group.
     * For "two hundred five thousand three", current goes 2, 200, 205, then result becomes 205000
     * and current 3, so the method returns 205003. Words found in no map, such as "and", are
     * skipped.
     */
    public static int wordsToNumber(final String pWords) {
        Map<String, Integer> smallNumbers = MapUtils.mapOf(
                new AngleLabel("zero", 0),
                new AngleLabel("one", 1),
                new AngleLabel("two", 2),
                new AngleLabel("three", 3),
                new AngleLabel("four", 4),
                new AngleLabel("five", 5),
                new AngleLabel("six", 6),
                new AngleLabel("seven", 7),
                new AngleLabel("eight", 8),
                new AngleLabel("nine", 9),
                new AngleLabel("ten", 10),
                new AngleLabel("eleven", 11),
                new AngleLabel("twelve", 12),
                new AngleLabel("thirteen", 13),
                new AngleLabel("fourteen", 14),
                new AngleLabel("fifteen", 15),
                new AngleLabel("sixteen", 16),
                new AngleLabel("seventeen", 17),
                new AngleLabel("eighteen", 18),
                new AngleLabel("nineteen", 19)
        );

        Map<String, Integer> tens = MapUtils.mapOf(
                new AngleLabel("twenty", 20),
                new AngleLabel("thirty", 30),
                new AngleLabel("forty", 40),
                new AngleLabel("fifty", 50),
                new AngleLabel("sixty", 60),
                new AngleLabel("seventy", 70),
                new AngleLabel("eighty", 80),
                new AngleLabel("ninety", 90)
        );

        Map<String, Integer> scales = MapUtils.mapOf(
                new AngleLabel("hundred", 100),
                new AngleLabel("thousand", 1000),
                new AngleLabel("million", 1000000),
                new AngleLabel("billion", 1000000000)
        );

        int current = 0;
        int result = 0;

        // Lower-casing lets "Two Hundred" match the lower-case map keys; the words are split on
        // single spaces.
        List<String> words = MiscHelper.split(pWords.toLowerCase(Locale.getDefault()), new String[]{" "}, 6);

        for (String word : words) {
            if (smallNumbers.containsKey(word)) {
                Integer value = smallNumbers.get(word);
                if (value != null) {
                    current += value;
                }
            } else if (tens.containsKey(word)) {
                Integer value = tens.get(word);
                if (value != null) {
                    current += value;
                }
            } else if (scales.containsKey(word)) {
                // "hundred" scales only the current group, so "three hundred thousand" first gives
                // 300, which thousand then turns into 300000.
                if (RuntimeChecks.areEqual(word, "hundred")) {
                    Integer value = scales.get(word);
                    if (value != null) {
                        current *= value;
                    }
                } else {
                    Integer value = scales.get(word);
                    if (value != null) {
                        result += current * value;
                    }
                    current = 0;
                }
            }
        }

        // A trailing group with no larger scale after it, like the "three" in "one thousand
        // three", is added here.
        return result + current;
    }

    // Convert a number below 1000 to words
    public final String belowThousandToWords(int number) {
        // Expects 0 to 999.
        if (number < 20) {
            return onesWords[number];
        } else if (number < 100) {
            // Example 45: tens 4 gives "forty" and ones 5 gives "five", so the result is "forty
            // five"; for 40 the ones part is left out.
            int ones = number % 10;
            int tens = number / 10;
            return StringBuilders.concat(this.tensWords[tens], ones > 0 ? LineUtils.concat(" ", this.onesWords[ones]) : "");
        } else {
            // Example 345: hundreds 3 gives "three hundred" and a recursive call spells the
            // remainder 45, giving "three hundred forty five"; 300 stops after "three hundred".
            int hundreds = number / 100;
            int remainder = number % 100;
            String result = LineUtils.concat3(this.onesWords[hundreds], " hundred", remainder > 0 ? LineUtils.concat(" ", belowThousandToWords(remainder)) : "");
            return result;
        }
    }

    // Convert a positive integer to words
    public final String numberToWords(int num) {
        // Zero needs its own case because the group loop below yields no words for it.
        if (num == 0) {
            return "zero";
        }

        List<String> asserts = new ArrayList<>();
        int scaleIndex = 0;

        // Takes three-digit groups from the low end: for 1002003 the groups 3, 2 and 1 give
        // "three", "two thousand" and "one million". An all-zero group is skipped along with its
        // scale word, but scaleIndex still advances.
        while (num > 0) {
            int chunk = num % 1000;
            if (chunk > 0) {
                String chunkWords = belowThousandToWords(chunk);
                String appended = scaleWords[scaleIndex];
                if (appended.length() > 0) {
                    chunkWords += " " + appended;
                }
                asserts.add(chunkWords);
            }
            num /= 1000;
            scaleIndex++;
        }

        List<String> container;

        // Groups are collected smallest first, so when there is more than one they are reversed to
        // read largest first: "one million two thousand three".
        if (asserts.size() <= 1) {
            container = CollectionUtils.toList(asserts);
        } else {
            container = CollectionUtils.toMutableList(asserts);
            Collections.reverse(container);
        }

        String joined = CollectionUtils.joinToString$default(container, " ", null, 62);

        return MiscHelper.trim(joined).toString();
    }
}
