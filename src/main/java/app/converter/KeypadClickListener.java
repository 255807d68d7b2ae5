/*
 * Handles every click on the currency converter's keypad and on its to-currency container,
 * choosing the action by the integer kind fixed at construction. The entry handlers read
 * amountTV's text into the owner's currentInput, decide from it what the new text should be, and
 * write that back to amountTV; none of them convert anything themselves. The owner's fields are
 * read on each click rather than cached, so a rebound view is picked up on the next click. Every
 * write is skipped when amountTV is null, which leaves the input as it was.
 */
package app.converter;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import app.calculator.MathHelpers;

import lf.StringSearchKt;

import app.dialogs.CurrencyPickerDialog;

public final class KeypadClickListener implements View.OnClickListener {
    /**
     * Action selector: 0 opens the to-currency picker, 1 to 10 append digits 0 to 9, 11 appends
     * "00", 12 the point, 13 clears, 14 deletes one character, and any other value toggles the
     * minus sign.
     */
    public final int kind;
    /**
     * Fragment whose amountTV, resultTV and currentInput these handlers read and write, and whose
     * child fragment manager hosts the picker.
     */
    public final CurrencyConverterFragment owner;

    public KeypadClickListener(CurrencyConverterFragment owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onClick(View p0) {
        switch (kind) {
            case 0: {
                CurrencyConverterFragment fragment = this.owner;
                // The picker learns which side it is for from the currency_type argument.
                // "ToCurrency" is one of the two values onUnitSelected acts on, and the tag keeps
                // this dialog apart from the from-currency one.
                CurrencyPickerDialog dialog = new CurrencyPickerDialog();
                Bundle args = new Bundle();
                args.putString("currency_type", "ToCurrency");
                dialog.setArguments(args);
                // show() commits the dialog through the fragment's child manager, so the dialog is
                // tied to this fragment's lifecycle.
                dialog.show(fragment.getChildFragmentManager(), "toCurrencyDialog");
                return;
            }
            case 1: {
                CurrencyConverterFragment fragment = this.owner;
                TextView amountTV = fragment.amountTV;
                // When amountTV is null, String.valueOf receives null and yields the four letters
                // "null", so currentInput is never null here.
                fragment.currentInput = String.valueOf(amountTV != null ? amountTV.getText() : null);
                // When matchesPattern accepts the text for "0", the digit is written in place of
                // the text instead of after it.
                if (MathHelpers.matchesPattern("0", fragment.currentInput)) {
                    TextView amountTV2 = fragment.amountTV;
                    // Each setText on amountTV also runs the text watcher that onCreateView
                    // attached, so any reaction to new input happens there, not here.
                    if (amountTV2 != null) amountTV2.setText("0");
                } else {
                    TextView amountTV3 = fragment.amountTV;
                    if (amountTV3 != null) {
                        Object[] args = {fragment.currentInput};
                        // The current text fills the %s of "%s0", so "12" leads to "120".
                        MathHelpers.formatInto(args, 1, "%s0", amountTV3);
                    }
                }
                return;
            }
            // Kinds 2 to 10 repeat this pattern for digits 1 to 9; the digit written is always the
            // kind minus one, and only the literal and the pattern change.
            case 2: {
                CurrencyConverterFragment fragment = this.owner;
                TextView amountTV = fragment.amountTV;
                fragment.currentInput = String.valueOf(amountTV != null ? amountTV.getText() : null);
                if (MathHelpers.matchesPattern("0", fragment.currentInput)) {
                    TextView amountTV2 = fragment.amountTV;
                    if (amountTV2 != null) amountTV2.setText("1");
                } else {
                    TextView amountTV3 = fragment.amountTV;
                    if (amountTV3 != null) {
                        Object[] args = {fragment.currentInput};
                        MathHelpers.formatInto(args, 1, "%s1", amountTV3);
                    }
                }
                return;
            }
            case 3: {
                CurrencyConverterFragment fragment = this.owner;
                TextView amountTV = fragment.amountTV;
                fragment.currentInput = String.valueOf(amountTV != null ? amountTV.getText() : null);
                if (MathHelpers.matchesPattern("0", fragment.currentInput)) {
                    TextView amountTV2 = fragment.amountTV;
                    if (amountTV2 != null) amountTV2.setText("2");
                } else {
                    TextView amountTV3 = fragment.amountTV;
                    if (amountTV3 != null) {
                        Object[] args = {fragment.currentInput};
                        MathHelpers.formatInto(args, 1, "%s2", amountTV3);
                    }
                }
                return;
            }
            case 4: {
                CurrencyConverterFragment fragment = this.owner;
                TextView amountTV = fragment.amountTV;
                fragment.currentInput = String.valueOf(amountTV != null ? amountTV.getText() : null);
                if (MathHelpers.matchesPattern("0", fragment.currentInput)) {
                    TextView amountTV2 = fragment.amountTV;
                    if (amountTV2 != null) amountTV2.setText("3");
                } else {
                    TextView amountTV3 = fragment.amountTV;
                    if (amountTV3 != null) {
                        Object[] args = {fragment.currentInput};
                        MathHelpers.formatInto(args, 1, "%s3", amountTV3);
                    }
                }
                return;
            }
            case 5: {
                CurrencyConverterFragment fragment = this.owner;
                TextView amountTV = fragment.amountTV;
                fragment.currentInput = String.valueOf(amountTV != null ? amountTV.getText() : null);
                if (MathHelpers.matchesPattern("0", fragment.currentInput)) {
                    TextView amountTV2 = fragment.amountTV;
                    if (amountTV2 != null) amountTV2.setText("4");
                } else {
                    TextView amountTV3 = fragment.amountTV;
                    if (amountTV3 != null) {
                        Object[] args = {fragment.currentInput};
                        MathHelpers.formatInto(args, 1, "%s4", amountTV3);
                    }
                }
                return;
            }
            case 6: {
                CurrencyConverterFragment fragment = this.owner;
                TextView amountTV = fragment.amountTV;
                fragment.currentInput = String.valueOf(amountTV != null ? amountTV.getText() : null);
                if (MathHelpers.matchesPattern("0", fragment.currentInput)) {
                    TextView amountTV2 = fragment.amountTV;
                    if (amountTV2 != null) amountTV2.setText("5");
                } else {
                    TextView amountTV3 = fragment.amountTV;
                    if (amountTV3 != null) {
                        Object[] args = {fragment.currentInput};
                        MathHelpers.formatInto(args, 1, "%s5", amountTV3);
                    }
                }
                return;
            }
            case 7: {
                CurrencyConverterFragment fragment = this.owner;
                TextView amountTV = fragment.amountTV;
                fragment.currentInput = String.valueOf(amountTV != null ? amountTV.getText() : null);
                if (MathHelpers.matchesPattern("0", fragment.currentInput)) {
                    TextView amountTV2 = fragment.amountTV;
                    if (amountTV2 != null) amountTV2.setText("6");
                } else {
                    TextView amountTV3 = fragment.amountTV;
                    if (amountTV3 != null) {
                        Object[] args = {fragment.currentInput};
                        MathHelpers.formatInto(args, 1, "%s6", amountTV3);
                    }
                }
                return;
            }
            case 8: {
                CurrencyConverterFragment fragment = this.owner;
                TextView amountTV = fragment.amountTV;
                fragment.currentInput = String.valueOf(amountTV != null ? amountTV.getText() : null);
                if (MathHelpers.matchesPattern("0", fragment.currentInput)) {
                    TextView amountTV2 = fragment.amountTV;
                    if (amountTV2 != null) amountTV2.setText("7");
                } else {
                    TextView amountTV3 = fragment.amountTV;
                    if (amountTV3 != null) {
                        Object[] args = {fragment.currentInput};
                        MathHelpers.formatInto(args, 1, "%s7", amountTV3);
                    }
                }
                return;
            }
            case 9: {
                CurrencyConverterFragment fragment = this.owner;
                TextView amountTV = fragment.amountTV;
                fragment.currentInput = String.valueOf(amountTV != null ? amountTV.getText() : null);
                if (MathHelpers.matchesPattern("0", fragment.currentInput)) {
                    TextView amountTV2 = fragment.amountTV;
                    if (amountTV2 != null) amountTV2.setText("8");
                } else {
                    TextView amountTV3 = fragment.amountTV;
                    if (amountTV3 != null) {
                        Object[] args = {fragment.currentInput};
                        MathHelpers.formatInto(args, 1, "%s8", amountTV3);
                    }
                }
                return;
            }
            case 10: {
                CurrencyConverterFragment fragment = this.owner;
                TextView amountTV = fragment.amountTV;
                fragment.currentInput = String.valueOf(amountTV != null ? amountTV.getText() : null);
                if (MathHelpers.matchesPattern("0", fragment.currentInput)) {
                    TextView amountTV2 = fragment.amountTV;
                    if (amountTV2 != null) amountTV2.setText("9");
                } else {
                    TextView amountTV3 = fragment.amountTV;
                    if (amountTV3 != null) {
                        Object[] args = {fragment.currentInput};
                        MathHelpers.formatInto(args, 1, "%s9", amountTV3);
                    }
                }
                return;
            }
            // Kind 11 adds two zeros at once; when the "0" check passes it writes "00" rather than
            // "0", so the text can start with two zeros.
            case 11: {
                CurrencyConverterFragment fragment = this.owner;
                TextView amountTV = fragment.amountTV;
                fragment.currentInput = String.valueOf(amountTV != null ? amountTV.getText() : null);
                if (MathHelpers.matchesPattern("0", fragment.currentInput)) {
                    TextView amountTV2 = fragment.amountTV;
                    if (amountTV2 != null) amountTV2.setText("00");
                } else {
                    TextView amountTV3 = fragment.amountTV;
                    if (amountTV3 != null) {
                        Object[] args = {fragment.currentInput};
                        MathHelpers.formatInto(args, 1, "%s00", amountTV3);
                    }
                }
                return;
            }
            // Point entry: the search is case-sensitive (false). A text that already holds a dot
            // is written back unchanged, so "12.5" stays "12.5" while "12" becomes "12.".
            case 12: {
                CurrencyConverterFragment fragment = this.owner;
                TextView amountTV = fragment.amountTV;
                fragment.currentInput = String.valueOf(amountTV != null ? amountTV.getText() : null);
                if (StringSearchKt.contains(fragment.currentInput, ".", false)) {
                    TextView amountTV2 = fragment.amountTV;
                    if (amountTV2 != null) amountTV2.setText(fragment.currentInput);
                } else {
                    TextView amountTV3 = fragment.amountTV;
                    if (amountTV3 != null) {
                        Object[] args = {fragment.currentInput};
                        MathHelpers.formatInto(args, 1, "%s.", amountTV3);
                    }
                }
                return;
            }
            // Clear resets both the input and the shown result to "0" and leaves currentInput as
            // it was; the next entry handler re-reads it anyway.
            case 13: {
                CurrencyConverterFragment fragment = this.owner;
                TextView amountTV = fragment.amountTV;
                if (amountTV != null) amountTV.setText("0");
                TextView resultTV = fragment.resultTV;
                if (resultTV != null) resultTV.setText("0");
                return;
            }
            // Backspace: nothing changes when the "0" check passes. A one-character text falls
            // back to "0" rather than an empty input, and longer text loses its last character.
            case 14: {
                CurrencyConverterFragment fragment = this.owner;
                TextView amountTV = fragment.amountTV;
                fragment.currentInput = String.valueOf(amountTV != null ? amountTV.getText() : null);
                if (!MathHelpers.matchesPattern("0", fragment.currentInput)) {
                    if (fragment.currentInput.length() == 1) {
                        TextView amountTV2 = fragment.amountTV;
                        if (amountTV2 != null) amountTV2.setText("0");
                    } else {
                        TextView amountTV3 = fragment.amountTV;
                        if (amountTV3 != null) {
                            // "125" becomes "12"; a leading minus counts as a character, so "-12"
                            // becomes "-1".
                            String substring = fragment.currentInput.substring(0, fragment.currentInput.length() - 1);
                            amountTV3.setText(substring);
                        }
                    }
                }
                return;
            }
            // Sign toggle for kind 15 and any unlisted kind; nothing changes when the "0" check
            // passes.
            default: {
                CurrencyConverterFragment fragment = this.owner;
                TextView amountTV = fragment.amountTV;
                fragment.currentInput = String.valueOf(amountTV != null ? amountTV.getText() : null);
                if (!MathHelpers.matchesPattern("0", fragment.currentInput)) {
                    // This branch adds the minus in front, and substring(1) drops the first
                    // character on the basis that it is that minus: "-12" becomes "12".
                    if (StringSearchKt.contains(fragment.currentInput, "-", false)) {
                        TextView amountTV2 = fragment.amountTV;
                        if (amountTV2 != null) {
                            String substring = fragment.currentInput.substring(1);
                            amountTV2.setText(substring);
                        }
                    } else {
                        TextView amountTV3 = fragment.amountTV;
                        if (amountTV3 != null) {
                            Object[] args = {fragment.currentInput};
                            // The "-%s" pattern puts a minus before the text, so "12" becomes
                            // "-12".
                            MathHelpers.formatInto(args, 1, "-%s", amountTV3);
                        }
                    }
                }
            }
        }
    }
}
