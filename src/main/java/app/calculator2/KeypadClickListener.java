/*
 * Turns taps on a unit converter's keypad into edits of the shared UnitConverterFragment state.
 * Each listener carries one action index, and onClick dispatches on it to do one of several
 * things: append a digit, "00" or a decimal point; delete the last character; toggle a leading
 * minus sign; clear both views; swap the source and target units; or open one of the unit picker
 * dialogs. Text edits read the input view and store that text in lastUnitName. They then write the
 * new text back into inputView and usually call updateResult so the result view follows the input.
 * All state lives in the fragment, so listeners built for different buttons of one fragment act on
 * the same fields and views.
 */
package app.calculator2;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import checks.NullChecks;

import com.obvarel.thetoolsapp.Utils.UnitsConverter.Converter;

import app.calculator.MathHelpers;

import strings.StringSearchKt;

/**
 * Holds nothing of its own beyond the fixed action and fragment; every effect of a tap is written
 * into the fragment's fields and views.
 */
public final class KeypadClickListener implements View.OnClickListener {
    /**
     * Button index fixed at construction. onClick maps 0 and 9 to the unit dialogs, 1 to 8 and 10
     * to 11 to the digits 0 to 9, and 12 to "00". It maps 13 to ".", 14 to swap, 15 to clear, 16
     * to delete, and any other value to sign toggling.
     */
    public final int action;
    /**
     * Fragment whose views, units and converter each tap reads and changes; onClick dereferences
     * it on every path, so it must not be null.
     */
    public final UnitConverterFragment calculator;

    /**
     * No range check is made on action, because unmatched values fall through to the default
     * sign-toggle branch.
     */
    public KeypadClickListener(UnitConverterFragment calculator, int action) {
        this.action = action;
        this.calculator = calculator;
    }

    /**
     * The clicked view is ignored and only action decides the branch; every branch returns
     * directly, so one tap runs exactly one action.
     */
    @Override
    public final void onClick(View it) {
        // Snapshot of the input text taken at the start of each editing branch; the new text is
        // built from this snapshot, not from a second read of the view.
        String inputStr;
        // Used for the decimal point test and, in the default branch, for whether a minus sign is
        // present.
        boolean containsDecimalPoint;
        // Each action index stands for one button of the converter keypad
        switch (this.action) {
            case 0:
                // Picker for the target unit. If the field is null, reportNull is called and then
                // throw null raises a NullPointerException, so the tap fails.
                Fragment fragment = calculator.toUnitsFragment;
                if (fragment == null) {
                    NullChecks.reportNull("ToUnits");
                    throw null;
                } else if (!fragment.isAdded()) {
                    DialogFragment dialogFragment = calculator.toUnitsFragment;
                    if (dialogFragment == null) {
                        NullChecks.reportNull("ToUnits");
                        throw null;
                    }
                    dialogFragment.show(calculator.getParentFragmentManager(), "to_units");
                }
                return;
            case 1:
                TextView textView = calculator.inputView;
                // If inputView is null the ternary yields null, and String.valueOf turns that into
                // the text "null", which then flows into lastUnitName and the checks below.
                inputStr =  String.valueOf(textView != null ? textView.getText() : null);
                // lastUnitName receives the current input text, not a unit name, and the
                // write-back below formats from this field.
                calculator.lastUnitName = inputStr;
                // When MathHelpers.matchesPattern accepts the text against "0", the digit replaces
                // it instead of being appended, so pressing 0 on "0" leaves "0" rather than "00".
                if (MathHelpers.matchesPattern("0", inputStr)) {
                    TextView inputView = calculator.inputView;
                    if (inputView != null) {
                        inputView.setText( "0");
                    }
                } else {
                    TextView textView2 = calculator.inputView;
                    if (textView2 != null) {
                        Object[] args = new Object[]{calculator.lastUnitName};
                        // The format "%s0" puts the stored text before the new digit, so "12"
                        // becomes "120".
                        MathHelpers.formatInto(args, args.length, "%s0", textView2);
                    }
                }
                // The result is recomputed after every digit so it tracks the input.
                calculator.updateResult();
                return;
            // Actions 2 through 8 repeat these steps for the digits 1 through 7, differing only in
            // the replacement digit and the format string.
            case 2:
                TextView textView5 = calculator.inputView;
                inputStr =  String.valueOf(textView5 != null ? textView5.getText() : null);
                calculator.lastUnitName = inputStr;
                if (MathHelpers.matchesPattern("0", inputStr)) {
                    TextView inputView = calculator.inputView;
                    if (inputView != null) {
                        inputView.setText( "1");
                    }
                } else {
                    TextView textView7 = calculator.inputView;
                   if (textView7 != null) {
                        Object[] args = new Object[]{calculator.lastUnitName};
                        // Example for digit 1: "0" is replaced by "1", while "7" becomes "71".
                        MathHelpers.formatInto(args, args.length, "%s1", textView7);
                    }
                }
                calculator.updateResult();
                return;
            case 3:
                TextView textView9 = calculator.inputView;
                inputStr =  String.valueOf(textView9 != null ? textView9.getText() : null);
                calculator.lastUnitName = inputStr;
                if (MathHelpers.matchesPattern("0", inputStr)) {
                    TextView inputView = calculator.inputView;
                    if (inputView != null) {
                        inputView.setText( "2");
                    }
                } else {
                    TextView textView11 = calculator.inputView;
                   if (textView11 != null) {
                        Object[] args = new Object[]{calculator.lastUnitName};
                        MathHelpers.formatInto(args, args.length, "%s2", textView11);
                    }
                }
                calculator.updateResult();
                return;
            case 4:
                TextView textView13 = calculator.inputView;
                inputStr =  String.valueOf(textView13 != null ? textView13.getText() : null);
                calculator.lastUnitName = inputStr;
                if (MathHelpers.matchesPattern("0", inputStr)) {
                    TextView inputView = calculator.inputView;
                    if (inputView != null) {
                        inputView.setText( "3");
                    }
                } else {
                    TextView textView15 = calculator.inputView;
                   if (textView15 != null) {
                        Object[] args = new Object[]{calculator.lastUnitName};
                        MathHelpers.formatInto(args, args.length, "%s3", textView15);
                    }
                }
                calculator.updateResult();
                return;
            case 5:
                TextView textView17 = calculator.inputView;
                inputStr =  String.valueOf(textView17 != null ? textView17.getText() : null);
                calculator.lastUnitName = inputStr;
                if (MathHelpers.matchesPattern("0", inputStr)) {
                    TextView inputView = calculator.inputView;
                    if (inputView != null) {
                        inputView.setText( "4");
                    }
                } else {
                    TextView textView19 = calculator.inputView;
                    if (textView19 != null) {
                        Object[] args = new Object[]{calculator.lastUnitName};
                        MathHelpers.formatInto(args, args.length, "%s4", textView19);
                    }
                }
                calculator.updateResult();
                return;
            case 6:
                TextView textView21 = calculator.inputView;
                inputStr =  String.valueOf(textView21 != null ? textView21.getText() : null);
                calculator.lastUnitName = inputStr;
                if (MathHelpers.matchesPattern("0", inputStr)) {
                    TextView inputView = calculator.inputView;
                    if (inputView != null) {
                        inputView.setText( "5");
                    }
                } else {
                    TextView textView23 = calculator.inputView;
                  if (textView23 != null) {
                        Object[] args = new Object[]{calculator.lastUnitName};
                        MathHelpers.formatInto(args, args.length, "%s5", textView23);
                    }
                }
                calculator.updateResult();
                return;
            case 7:
                TextView textView25 = calculator.inputView;
                inputStr =  String.valueOf(textView25 != null ? textView25.getText() : null);
                calculator.lastUnitName = inputStr;
                if (MathHelpers.matchesPattern("0", inputStr)) {
                    TextView inputView = calculator.inputView;
                    if (inputView != null) {
                        inputView.setText( "6");
                    }
                } else {
                    TextView textView27 = calculator.inputView;
                     if (textView27 != null) {
                        Object[] args = new Object[]{calculator.lastUnitName};
                        MathHelpers.formatInto(args, args.length, "%s6", textView27);
                    }
                }
                calculator.updateResult();
                return;
            case 8:
                TextView textView29 = calculator.inputView;
                inputStr =  String.valueOf(textView29 != null ? textView29.getText() : null);
                calculator.lastUnitName = inputStr;
                if (MathHelpers.matchesPattern("0", inputStr)) {
                    TextView inputView = calculator.inputView;
                    if (inputView != null) {
                        inputView.setText( "7");
                    }
                } else {
                    TextView textView31 = calculator.inputView;
                   if (textView31 != null) {
                        Object[] args = new Object[]{calculator.lastUnitName};
                        MathHelpers.formatInto(args, args.length, "%s7", textView31);
                    }
                }
                calculator.updateResult();
                return;
            // Mirror of action 0 for the source unit picker, with the same null failure, shown
            // under the tag "from_units" only when not already added.
            case 9:
                Fragment fragment2 = calculator.fromUnitsFragment;
                if (fragment2 == null) {
                    NullChecks.reportNull("FromUnits");
                    throw null;
                } else if (!fragment2.isAdded()) {
                    DialogFragment dialogFragment2 = calculator.fromUnitsFragment;
                    if (dialogFragment2 == null) {
                        NullChecks.reportNull("FromUnits");
                        throw null;
                    }
                    dialogFragment2.show(calculator.getParentFragmentManager(), "from_units");
                }
                return;
            // Actions 10 and 11 continue the digit keys with 8 and 9, since action 9 is taken by
            // the source unit picker.
            case 10:
                TextView textView33 = calculator.inputView;
                inputStr =  String.valueOf(textView33 != null ? textView33.getText() : null);
                calculator.lastUnitName = inputStr;
                if (MathHelpers.matchesPattern("0", inputStr)) {
                    TextView inputView = calculator.inputView;
                    if (inputView != null) {
                        inputView.setText( "8");
                    }
                } else {
                    TextView textView35 = calculator.inputView;
                  if (textView35 != null) {
                        Object[] args = new Object[]{calculator.lastUnitName};
                        MathHelpers.formatInto(args, args.length, "%s8", textView35);
                    }
                }
                calculator.updateResult();
                return;
            case 11:
                TextView textView37 = calculator.inputView;
                inputStr =  String.valueOf(textView37 != null ? textView37.getText() : null);
                calculator.lastUnitName = inputStr;
                if (MathHelpers.matchesPattern("0", inputStr)) {
                    TextView inputView = calculator.inputView;
                    if (inputView != null) {
                        inputView.setText( "9");
                    }
                } else {
                    TextView textView39 = calculator.inputView;
                  if (textView39 != null) {
                        Object[] args = new Object[]{calculator.lastUnitName};
                        MathHelpers.formatInto(args, args.length, "%s9", textView39);
                    }
                }
                calculator.updateResult();
                return;
            case 12:
                TextView textView41 = calculator.inputView;
               inputStr =  String.valueOf(textView41 != null ? textView41.getText() : null);
                calculator.lastUnitName = inputStr;
                // A lone "0" becomes "00" here, while "45" becomes "4500" through the "%s00"
                // format.
                if (MathHelpers.matchesPattern("0", inputStr)) {
                    TextView inputView = calculator.inputView;
                    if (inputView != null) {
                        inputView.setText( "00");
                    }
                } else {
                    TextView textView43 = calculator.inputView;
                   if (textView43 != null) {
                        Object[] args = new Object[]{calculator.lastUnitName};
                        MathHelpers.formatInto(args, args.length, "%s00", textView43);
                    }
                }
                calculator.updateResult();
                return;
            case 13:
                TextView textView45 = calculator.inputView;
                inputStr =  String.valueOf(textView45 != null ? textView45.getText() : null);
                calculator.lastUnitName = inputStr;
                // Searches the snapshot for "."; when one is present, a second point is refused by
                // writing the snapshot back unchanged, so "3.1" stays "3.1".
                containsDecimalPoint = StringSearchKt.contains(inputStr, ".", false);
                if (containsDecimalPoint) {
                    TextView inputView = calculator.inputView;
                    if (inputView != null) {
                        inputView.setText( calculator.lastUnitName);
                    }
                } else {
                    TextView textView47 = calculator.inputView;
                   if (textView47 != null) {
                        Object[] args = new Object[]{calculator.lastUnitName};
                        // Without a point, one is appended, so "3" becomes "3." and "0" becomes
                        // "0.".
                        MathHelpers.formatInto(args, args.length, "%s.", textView47);
                    }
                }

                // Returns without calling updateResult, unlike the digit keys.
                return;
            case 14:
                // Swap the source and target units
                Converter.UnitDefinition tempUnit = calculator.fromUnit;
                calculator.fromUnit = calculator.toUnit;
                calculator.toUnit = tempUnit;

                TextView fromLabel = calculator.fromLabel;
                if (fromLabel != null) {
                    // Each label is rebuilt as the unit name followed by its short form in
                    // parentheses, for example "Metre (m)". UNIT is read without a null check, so
                    // both units must be set.
                    fromLabel.setText( calculator.fromUnit.UNIT.getUnitName() + " (" + calculator.fromUnit.UNIT.getUnitShort() + ")");
                }
                TextView toLabel = calculator.toLabel;
             if (toLabel != null) {
                    toLabel.setText( calculator.toUnit.UNIT.getUnitName() + " (" + calculator.toUnit.UNIT.getUnitShort() + ")");
                }

                // The converter is built from the quantity and the source unit, so a new one is
                // made from the swapped fromUnit; the swapped pair is then saved and the result
                // recomputed.
                calculator.converter = new Converter(calculator.quantity, calculator.fromUnit);
                calculator.savePreferences();
                calculator.updateResult();
                return;
            // Clear sets both the input and the result to "0" directly and skips updateResult;
            // lastUnitName keeps its previous value.
            case 15:
                TextView inputView18 = calculator.inputView;
               if (inputView18 != null) {
                    inputView18.setText( "0");
                }
                TextView resultView = calculator.resultView;
                if (resultView != null) {
                    resultView.setText( "0");
                }
                return;
            case 16:
                TextView textView51 = calculator.inputView;
              inputStr =  String.valueOf(textView51 != null ? textView51.getText() : null);
                calculator.lastUnitName = inputStr;
                // When the text matches "0" there is nothing to delete and the text is left alone,
                // but the result is still recomputed below.
                if (!MathHelpers.matchesPattern("0", inputStr)) {
                    // getClass() is used only to raise a NullPointerException if lastUnitName is
                    // null; the same call recurs below for the other strings.
                    calculator.lastUnitName.getClass();

                    TextView textView52 = calculator.inputView;
                    // A single remaining character is replaced by "0" rather than emptied, so "7"
                    // becomes "0".
                    if (inputStr.length() == 1) {
                        if (textView52 != null) {
                            textView52.setText( "0");
                        }
                    } else {
                        if (textView52 != null) {
                            String substring = calculator.lastUnitName;
                            substring.getClass();
                            String substring1 = calculator.lastUnitName;
                            substring1.getClass();
                            // Drops the last character of the stored text: "125" has length 3, and
                            // substring(0, 2) gives "12".
                            textView52.setText( substring.substring(0, substring1.length() - 1));
                        }
                    }
                }

                calculator.updateResult();
                return;
            // Any action value not matched above toggles the sign of the input.
            default:
                TextView inputView2 = calculator.inputView;
              inputStr =  String.valueOf(inputView2 != null ? inputView2.getText() : null);
                calculator.lastUnitName = inputStr;
                // A text matching "0" gets no sign; only the result is recomputed.
                if (MathHelpers.matchesPattern("0", inputStr)) {
                    calculator.updateResult();
                    return;
                }

                calculator.lastUnitName.getClass();
                // Here the flag records whether "-" occurs anywhere in the snapshot.
                containsDecimalPoint = StringSearchKt.contains(inputStr, "-", false);
                boolean contains = containsDecimalPoint;

                TextView textView54 = calculator.inputView;
              if (contains) {
                        if (textView54 != null) {
                            String str2 = calculator.lastUnitName;
                            str2.getClass();
                            // With a minus present the first character is cut off, so "-12"
                            // becomes "12".
                            textView54.setText( str2.substring(1));
                        }

                } else  {
                        if (textView54 != null) {
                        Object[] args = new Object[]{calculator.lastUnitName};
                            // Without one the format "-%s" prefixes a minus, so "12" becomes
                            // "-12".
                            MathHelpers.formatInto(args, args.length, "-%s", textView54);
                        }
                }
                calculator.updateResult();
                return;
        }
    }
}
