/*
 * Routes every click of the date-difference screen through one class, keyed by an action number
 * fixed per button. The start and end dates live in six int fields of the fragment. The pickers
 * open on those values, each with a DateSetListener tagged 0 or 1 for its side. Calculating passes
 * all six values to the static formatDateDiff and writes the text to resultInput, which copying
 * and sharing read back.
 */
package app.calculator;

import android.app.DatePickerDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.Toast;

import com.google.android.gms.internal.measurement.g5_2;
import com.obvarel.thetoolsapp.R;

import androidx.core.content.ContextCompat;

/**
 * Handles every button of DateDiffFragment2. Actions 0 and 1 open the start and end pickers, 2
 * calculates, 3 copies the result, and any other value shares it.
 */
public final class DateCalcClickListener implements View.OnClickListener {
    public final int action;
    public final DateDiffFragment2 fragment;

    public DateCalcClickListener(DateDiffFragment2 fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        DateDiffFragment2 calc = this.fragment;
        switch (this.action) {
            case 0:
                // The stored month is 1-based, while DatePickerDialog counts months from 0, hence
                // the minus one. Example: a stored 3 opens the picker on index 2, March.
                new DatePickerDialog(calc.requireActivity(), new DateSetListener(calc, 0), calc.startYear, calc.startMonth - 1, calc.startDay).show();
                return;
            case 1:
                new DatePickerDialog(calc.requireActivity(), new DateSetListener(calc, 1), calc.endYear, calc.endMonth - 1, calc.endDay).show();
                return;
            case 2: {
                // Hiding the keyboard is best effort: with nothing focused getCurrentFocus is null.
                try {
                    InputMethodManager manager = (InputMethodManager) calc.requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                    manager.hideSoftInputFromWindow(calc.requireActivity().getCurrentFocus().getWindowToken(), 0);
                } catch (Exception ignored) {
                }
                EditText resultText = calc.resultInput;
                try {
                    // formatDateDiff gets the months as stored, 1-based, without the picker's
                    // offset.
                    resultText.setText(DateDiffFragment2.formatDateDiff(calc.startYear, calc.startMonth, calc.startDay, calc.endYear, calc.endMonth, calc.endDay));
                } catch (Exception e) {
                    // Any failure of the calculation is caught, so a bad date pair never crashes
                    // the click.
                    g5_2.y("Error : ", e.getMessage(), resultText);
                }
                return;
            }
            case 3: {
                Context context = calc.getContext();
                // With a detached fragment the context is null; nothing is copied, but the toast
                // still runs.
                ClipboardManager manager = context != null ? ContextCompat.getSystemService(context, ClipboardManager.class) : null;
                if (manager != null) {
                    manager.setPrimaryClip(ClipData.newPlainText("content", calc.resultInput.getText().toString()));
                }
                Toast.makeText(calc.getContext(), "copied !", Toast.LENGTH_SHORT).show();
                return;
            }
            default: {
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                intent.putExtra(Intent.EXTRA_SUBJECT, "content");
                intent.putExtra(Intent.EXTRA_TEXT, calc.resultInput.getText().toString());
                // The shared text is resultInput as it stands, including an earlier error message.
                calc.startActivity(Intent.createChooser(intent, calc.getString(R.string.share_text)));
            }
        }
    }
}
