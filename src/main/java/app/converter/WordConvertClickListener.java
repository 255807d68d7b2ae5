/*
 * Handles the convert and copy clicks of the number-to-words screen, reading the spinner's item id
 * at click time. Converting writes either the capitalised words for a digit string or the number
 * that wordsToNumber returns for text. Empty or invalid input shows a toast instead and leaves the
 * output as it was.
 */
package app.converter;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import compat.ContextServices;

/**
 * Click handler of the number-to-words screen. Mode 0 converts between number and words, in the
 * direction that the spinner's item id gives; any other mode copies the output field.
 */
public final class WordConvertClickListener implements View.OnClickListener {
    private final NumberToWordsFragment owner;
    private final int mode;

    public WordConvertClickListener(NumberToWordsFragment owner, int mode) {
        this.owner = owner;
        this.mode = mode;
    }

    @Override
    public final void onClick(View v) {
        NumberToWordsFragment self = owner;
        if (mode == 0) {
            try {
                String input = self.getInputField().getText().toString();
                // Item ids other than 0 and 1 match neither branch, so the click then does
                // nothing.
                if (self.getSpinnerType().getSelectedItemId() == 0) {
                    // Digits only, so numberToWords never gets a negative value; a number above
                    // Integer.MAX_VALUE makes parseInt throw and leaves the output unchanged.
                    if (input.length() > 0 && TextUtils.isDigitsOnly(input)) {
                        // Example: input 42 calls numberToWords(42), and its text goes through
                        // capitalize before it is shown.
                        self.getOutputField().setText(NumberToWordsFragment.capitalize(self.numberToWords(Integer.parseInt(input))));
                    } else {
                        Toast.makeText(self.getContext(), "Please enter a number", Toast.LENGTH_SHORT).show();
                    }
                } else if (self.getSpinnerType().getSelectedItemId() == 1) {
                    if (input.length() > 0) {
                        // An exception from wordsToNumber is swallowed by the catch below, which
                        // leaves the output unchanged and shows no toast.
                        self.getOutputField().setText(Integer.toString(NumberToWordsFragment.wordsToNumber(input)));
                    } else {
                        Toast.makeText(self.getContext(), "Please enter a word", Toast.LENGTH_SHORT).show();
                    }
                }
            } catch (Exception ignored) {
            }
            return;
        }
        // An empty output copies nothing and shows no toast.
        if (!self.getOutputField().getText().toString().isEmpty()) {
            Context context = self.getContext();
            // With no context or no manager nothing is copied, yet the toast still shows.
            ClipboardManager manager = context != null ? (ClipboardManager) ContextServices.getSystemService(context, ClipboardManager.class) : null;
            if (manager != null) {
                manager.setPrimaryClip(ClipData.newPlainText("content", self.getOutputField().getText().toString()));
            }
            Toast.makeText(self.getContext(), "Copied !", Toast.LENGTH_SHORT).show();
        }
    }
}
