/*
 * Handles every click on the date calculator screen with one class whose action code picks the
 * branch. Codes 0 and 1 open a date picker seeded from the fragment's start or end fields, 2
 * writes the formatDifference result into the result field, 3 copies that field to the clipboard,
 * and any other code shares it. The picker passes the chosen date to a DateSetListener, which
 * rewrites the same fields. A later code-2 click therefore uses whatever dates were picked before
 * it.
 */
package app.calc;

import android.app.DatePickerDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.internal.measurement.g5_2;
import com.obvarel.thetoolsapp.R;

import androidx.core.content.ContextCompat;
import kotlin.jvm.internal.Intrinsics;

public final class DateCalcClickListener implements View.OnClickListener {
    /**
     * Fixed at construction. DateCalculatorFragment creates one listener per view, with codes 0 to
     * 4.
     */
    public final int action;

    public final DateCalculatorFragment fragment;

    public DateCalcClickListener(DateCalculatorFragment dateCalculatorFragment, int i) {
        this.action = i;
        this.fragment = dateCalculatorFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                DateCalculatorFragment calc = this.fragment;
                DateSetListener listener = new DateSetListener(calc, 0);
                // DatePickerDialog counts months from zero, so a stored startMonth of 8 opens the
                // picker at index 7.
                new DatePickerDialog(calc.requireActivity(), listener, calc.startYear, calc.startMonth - 1, calc.startDay).show();
                return;
            }
            case 1: {
                DateCalculatorFragment calc = this.fragment;
                DateSetListener listener = new DateSetListener(calc, 1);
                new DatePickerDialog(calc.requireActivity(), listener, calc.endYear, calc.endMonth - 1, calc.endDay).show();
                return;
            }
            case 2: {
                DateCalculatorFragment calc = this.fragment;
                try {
                    Object systemService = calc.requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                    InputMethodManager manager = (InputMethodManager) systemService;
                    View currentFocus = calc.requireActivity().getCurrentFocus();
                    manager.hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
                } catch (Exception e) {
                    // nothing focused, keyboard stays as it is
                }
                try {
                    TextView resultView = calc.resultInput;
                    if (resultView == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("resu");
                        throw null;
                    }
                    // formatDifference reads all six fields. A month outside 1 to 12 makes its
                    // table lookup throw ArrayIndexOutOfBoundsException, which falls to the catch
                    // below, where the message is passed with an "Error : " prefix to g5_2.y along
                    // with the result field.
                    resultView.setText(DateCalculatorFragment.formatDifference(calc.startYear, calc.startMonth, calc.startDay, calc.endYear, calc.endMonth, calc.endDay));
                } catch (Exception e) {
                    EditText resultText = calc.resultInput;
                    if (resultText == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("resu");
                        throw null;
                    }
                    g5_2.y("Error : ", e.getMessage(), resultText);
                }
                return;
            }
            case 3: {
                DateCalculatorFragment calc = this.fragment;
                Context context = calc.getContext();
                ClipboardManager manager;
                if (context != null) {
                    manager = ContextCompat.getSystemService(context, ClipboardManager.class);
                } else {
                    manager = null;
                }
                // Both copy and share take their text from the result field.
                ClipData data = ClipData.newPlainText("content", calc.resultInput.getText().toString());
                // Without a context there is no clipboard manager and nothing is copied, yet the
                // toast line below still runs.
                if (manager != null) {
                    manager.setPrimaryClip(data);
                }
                Toast.makeText(calc.getContext(), "copied !", Toast.LENGTH_SHORT).show();
                return;
            }
            default: {
                // Reached for code 4 and for any other code not matched above. It sends the result
                // text as plain text through the system chooser, titled by the share_text string.
                Intent intent = new Intent(Intent.ACTION_SEND);
                DateCalculatorFragment calc = this.fragment;
                String text = calc.resultInput.getText().toString();
                intent.setType("text/plain");
                intent.putExtra(Intent.EXTRA_SUBJECT, "content");
                intent.putExtra(Intent.EXTRA_TEXT, text);
                calc.startActivity(Intent.createChooser(intent, calc.getString(R.string.share_text)));
                return;
            }
        }
    }
}
