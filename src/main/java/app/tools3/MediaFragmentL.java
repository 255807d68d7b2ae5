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

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import app.tools.UnitSelectionListener;

import checks.NullChecks;

import model.ModeColor;

import collections.ColorListUtils;
import collections.MapUtils;

import text.StringSearchKt;

import app.calculator.MathHelpers;

import strings.StringUtils;

import np.NPFog;

//converting number to words and vice-a-versa
public final class MediaFragmentL extends Fragment {
    public EditText inputField, outputField;
    public Spinner spinner;
    public TextView convertButton;
    public String[] spinnerItems;
    // Define arrays of words for numbers
    public final String[] onesWords = {"", "one", "two", "three", "four", "five", "six", "seven", "eight", "nine", "ten", "eleven", "twelve", "thirteen", "fourteen", "fifteen", "sixteen", "seventeen", "eighteen", "nineteen"};
    /**
     * Entries 0 and 1 stay empty because numbers below 20 come from onesWords.
     */
    public final String[] tensWords = {"", "", "twenty", "thirty", "forty", "fifty", "sixty", "seventy", "eighty", "ninety"};
    /**
     * Indexed by three-digit group. An int needs at most index 3, "billion".
     */
    public final String[] scaleWords = {"", "thousand", "million", "billion", "trillion"};

    /**
     * Upper-cases only the first character and leaves the rest as is, so "one hundred" gives "One
     * hundred". An empty string is returned unchanged. Locale.ROOT keeps the result independent of
     * the device language.
     */
    public static String capitalize(String string) {
        string.getClass();
        if (string.length() > 0) {
            StringBuilder sb = new StringBuilder();
            char first = string.charAt(0);
            String upperCaseStr = "";
            if (Character.isLowerCase(first)) {
                String valueOf = String.valueOf(first);
                Locale locale = Locale.ROOT;
                upperCaseStr = valueOf.toUpperCase(locale);
                upperCaseStr.getClass();
                // Some characters upper-case to several characters. In that case the first is kept
                // and the rest is lower-cased, title-case style. Otherwise Character.toTitleCase
                // maps the single character.
                if (upperCaseStr.length() > 1) {
                    if (first != 329) {
                        char firstChar = upperCaseStr.charAt(0);
                        String restOfString = upperCaseStr.substring(1).toLowerCase(locale);
                        restOfString.getClass();
                        upperCaseStr = firstChar + restOfString;
                    }
                } else {
                    upperCaseStr = String.valueOf(Character.toTitleCase(first));
                }
            } else {
                upperCaseStr = String.valueOf(first);
            }
            sb.append(upperCaseStr);
            string = sb.append(string.substring(1)).toString();
        }
        return string;
    }

    // Define a function to convert a number from 0 to 999 to words
    public String under1000ToWords(int number) {
        // If the number is less than 20, return the corresponding word
        if (number < 20) {
            // Valid for 0 to 999. Zero gives an empty string, and a negative number throws
            // ArrayIndexOutOfBoundsException.
            return onesWords[number];
        }
        // If the number is less than 100, return the tens word and the ones word
        else if (number < 100) {
            // 45 gives "forty five", and 40 gives "forty" with no trailing space.
            int ones = number % 10;
            int tens = number / 10;
            String onesStr = ones > 0 ? MathHelpers.concatStrings(" ", onesWords[ones]) : "";
            return StringUtils.concat(tensWords[tens], onesStr);
        }
        // No "and" is inserted: 305 gives "three hundred five" and 300 gives "three hundred".
        return MathHelpers.concatThree(onesWords[number / 100], " hundred", number % 100 > 0 ? MathHelpers.concatStrings(" ", under1000ToWords((number % 100)))  : "");
    }
    // Define a function to convert a non-negative int to words
    public String numberToWords(int Num) {
        // If the number is 0, return "zero"
        if (Num == 0) {
            // Negative input skips the loop below and yields an empty string.
            // ConvertOrCopyListener passes only digit strings, so it never sends one.
            return "zero";
        }

        // Declare an ArrayList to store the words
        ArrayList<String> words = new ArrayList<>();

        // Initialize a variable to store the scale index
        int scaleIndex = 0;

        // Loop until the number is 0
        while (Num > 0) {
            // Get the last 3 digits of the number
            int last3Digits = Num % 1000;

            // If the last 3 digits are not 0, convert them to words and add them to the list
            if (last3Digits > 0) {
                // Get the last 3 digits as a word
                String last3DigitsInWords = under1000ToWords(last3Digits);

                // If the scale index is not 0, add the scale word after the last 3 digits
                if (scaleWords[scaleIndex].length() > 0) {
                    // All-zero groups are skipped, so 1,000,005 gives "one million five". Groups
                    // are collected lowest first: 1,002,003 gives ["three", "two thousand", "one
                    // million"].
                    words.add(last3DigitsInWords + " " + scaleWords[scaleIndex]);
                } else {
                    // Otherwise, just add the last 3 digits as a word
                    words.add(last3DigitsInWords);
                }
            }

            // Divide the number by 1000 and get the integer part
            Num /= 1000;

            // Increment the scale index
            scaleIndex++;
        }

        // Reverse the list of words
        List<String> reversed = (words.size() <= 1) ? ColorListUtils.toList(words) : ColorListUtils.toMutableList(words);

        // Puts the highest group first. reverse writes nothing to a list of fewer than two
        // elements, so only longer lists need the mutable copy.
        Collections.reverse(reversed);

        // Join the words with a space and trim the result
        return StringSearchKt.trim(ColorListUtils.joinToString(reversed, " ", null, 62)).toString();
    }

    /**
     * Reads words left to right. Ones and tens add to current, "hundred" multiplies current, and
     * thousand, million or billion add current times the scale to total. "two thousand three
     * hundred forty five" gives 2000 + 345 = 2345.
     */
    public static int wordsToNumber(String words) {
        ModeColor zero = new ModeColor("zero", 0);
        ModeColor one = new ModeColor("one", 1);
        ModeColor two = new ModeColor("two", 2);
        ModeColor three = new ModeColor("three", 3);
        ModeColor four = new ModeColor("four", 4);
        ModeColor five = new ModeColor("five", 5);
        ModeColor six = new ModeColor("six", 6);
        ModeColor seven = new ModeColor("seven", 7);
        ModeColor eight = new ModeColor("eight", 8);
        ModeColor nine = new ModeColor("nine", 9);
        ModeColor ten = new ModeColor("ten", 10);
        ModeColor eleven = new ModeColor("eleven", 11);
        ModeColor twelve = new ModeColor("twelve", 12);
        ModeColor thirteen = new ModeColor("thirteen", 13);
        ModeColor fourteen = new ModeColor("fourteen", 14);
        ModeColor fifteen = new ModeColor("fifteen", 15);
        ModeColor sixteen = new ModeColor("sixteen", 16);
        ModeColor seventeen = new ModeColor("seventeen", 17);
        ModeColor eighteen = new ModeColor("eighteen", 18);
        ModeColor nineteen = new ModeColor("nineteen", 19);

        // Create a map object
        Map<String, Integer> ones = MapUtils.R(zero, one, two, three, four, five, six, seven, eight, nine, ten, eleven, twelve, thirteen, fourteen, fifteen, sixteen, seventeen, eighteen, nineteen);
        ModeColor twenty = new ModeColor("twenty", 20);
        ModeColor thirty = new ModeColor("thirty", 30);
        ModeColor forty = new ModeColor("forty", 40);
        ModeColor fifty = new ModeColor("fifty", 50);
        ModeColor sixty = new ModeColor("sixty", 60);
        ModeColor seventy = new ModeColor("seventy", 70);
        ModeColor eighty = new ModeColor("eighty", 80);
        ModeColor ninety = new ModeColor("ninety", 90);

        Map<String, Integer> tens = MapUtils.R(twenty, thirty, forty, fifty, sixty, seventy, eighty, ninety);

        // Define a map of numbers with names
        ModeColor hundred = new ModeColor("hundred", 100);
        ModeColor thousand = new ModeColor("thousand", 1000);
        ModeColor million = new ModeColor("million", 1000000);
        ModeColor billion = new ModeColor("billion", 1000000000);

        Map<String, Integer> scales = MapUtils.R(hundred, thousand, million, billion);

        // Split the input string by space
        
        Locale locale = Locale.getDefault();
        locale.getClass();
        // Lower-casing lets "Two Thousand" match the map keys.
        String lowerCase = words.toLowerCase(locale);
        lowerCase.getClass();
        // Words found in no map add nothing. This covers "and", hyphenated "forty-five" and the
        // empty tokens from repeated spaces.
        List wordList = StringSearchKt.split(lowerCase, new String[]{" "}, 6);

        int total = 0;
        int current = 0;
        // Loop through each word in the list
        Iterator it = wordList.iterator();
        while (it.hasNext()) {
            String word = (String) it.next();
            // If the word is in the ones map, add its value to the current value
            if (ones.containsKey(word)) {
                current += ones.get(word).intValue();
                // else if the word is in the tens map, add its value to the current value
            } else if (tens.containsKey(word)) {
                current += tens.get(word).intValue();
                // else if the word is in the scales map, multiply or add its value to the total and current value
            } else if (scales.containsKey(word)) {
                if (NullChecks.areEqual(word, "hundred")) {
                    // "hundred" with no number before it gives 0, since current is 0.
                    current *= scales.get(word).intValue();
                    // If the word is not "hundred", add its value multiplied by current to total value and reset current value to 0
                } else {
                    // int arithmetic is unchecked, so results above 2,147,483,647, such as "three
                    // billion", wrap around instead of failing.
                    total += scales.get(word).intValue() * current;
                    current = 0;
                }
                // else ignore the word (assume it's a separator)
            }
        }

        // Add current value to total value and return it
        return total + current;

    }

    /**
     * Throws while inputField is unset, before onCreateView assigns it.
     */
    public EditText getInputField() {
        EditText editText = this.inputField;
        if (editText != null) {
            return editText;
        }
        NullChecks.throwUninitialized("editInput");
        throw null;
    }

    public EditText getOutputField() {
        EditText editText = this.outputField;
        if (editText != null) {
            return editText;
        }
        NullChecks.throwUninitialized("editOutput");
        throw null;
    }

    public Spinner getSpinner() {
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
        View inflate = layoutInflater.inflate(NPFog.d(2132740817), viewGroup, false);

        // The items must exist before the adapter below reads them. ArrayAdapter ids equal
        // positions, so 0 is number to words and 1 is words to number in ConvertOrCopyListener.
        this.spinnerItems = new String[]{getString(NPFog.d(2130774213)), getString(NPFog.d(2130775554))};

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
        String[] strArr = this.spinnerItems;
        if (strArr != null) {
            ArrayAdapter arrayAdapter = new ArrayAdapter(context, android.R.layout.simple_list_item_1, strArr);
            spinner2.setAdapter(arrayAdapter);
            this.getSpinner().setOnItemSelectedListener(new UnitSelectionListener(this, 12));
            // Restored after the adapter is set, so the saved position exists. The keys must match
            // onSaveInstanceState.
            if (bundle != null) {
                this.getSpinner().setSelection(bundle.getInt("spinner", 0));
                this.getInputField().setText(bundle.getString("edt1", ""));
                this.getOutputField().setText(bundle.getString("edt2", ""));
            }
            TextView textView = this.convertButton;
            if (textView != null) {
                // Mode 0 converts. Mode 1, like any value other than 0, copies the output to the
                // clipboard.
                textView.setOnClickListener(new ConvertOrCopyListener(this, 0));
                View findViewById5 = inflate.findViewById(NPFog.d(2132282114));
                findViewById5.getClass();
                ((ImageView) findViewById5).setOnClickListener(new ConvertOrCopyListener(this, 1));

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

        bundle.putString("edt1", this.getInputField().getText().toString());
        bundle.putString("edt2", this.getOutputField().getText().toString());
        // The position equals the item id that ConvertOrCopyListener checks, since ArrayAdapter
        // ids are positions.
        bundle.putInt("spinner", this.getSpinner().getSelectedItemPosition());
    }
}
