/*
 * Handles the buttons of the date-difference screen and picks its behaviour from the action code
 * fixed at construction. Codes 0 and 1 open a DatePickerDialog whose DatePickerListener writes the
 * chosen start or current date back into the shared DateDiffFragment. Code 2 turns the two
 * calendars that listener filled into a result line, code 3 copies the date view's text to the
 * clipboard, and any other code shares that text. The fragment's fields are the only state, so
 * code 2 shows a fallback message until both calendars have been set.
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
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.internal.measurement.g5_2;

import checks.NullChecks;

import compat.ContextServices;

import java.util.Calendar;

import np.NPFog;

public final class DateClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0 is the start picker, 1 the current picker, 2 the
     * calculation, 3 copy, and anything else share.
     */
    public final int action;
    public final DateDiffFragment fragment;

    public DateClickListener(DateDiffFragment dateDiffFragment, int action) {
        this.action = action;
        this.fragment = dateDiffFragment;
    }

    @Override
    public final void onClick(View view) {
        ClipboardManager clipboardManager;
        switch (this.action) {
            case 0:
                DateDiffFragment dateDiffFragment = this.fragment;
                // The dialog opens on the stored start year, month and day, and the listener
                // created with code 0 stores the picked date back into those same fields and into
                // birthCalendar.
                new DatePickerDialog(dateDiffFragment.requireActivity(), new DatePickerListener(dateDiffFragment, 0), dateDiffFragment.startYear, dateDiffFragment.startMonth, dateDiffFragment.startDay).show();
                return;
            case 1:
                DateDiffFragment dateDiffFragment2 = this.fragment;
                // Works like the start picker but is bound to the current-date fields; code 1
                // makes the listener fill currentCalendar and the date view.
                new DatePickerDialog(dateDiffFragment2.requireActivity(), new DatePickerListener(dateDiffFragment2, 1), dateDiffFragment2.currentYear, dateDiffFragment2.currentMonth, dateDiffFragment2.currentDay).show();
                return;
            case 2:
                DateDiffFragment dateDiffFragment3 = this.fragment;
                // Hiding the keyboard is best effort: when no view has focus, getCurrentFocus
                // returns null, and the resulting exception is swallowed so the calculation still
                // runs.
                try {
                    Object systemService = dateDiffFragment3.requireActivity().getSystemService("input_method");
                    ((InputMethodManager) systemService).hideSoftInputFromWindow(dateDiffFragment3.requireActivity().getCurrentFocus().getWindowToken(), 0);
                } catch (Exception e) {
                }
                try {
                    Calendar calendar = dateDiffFragment3.birthCalendar;
                    String resultName = "resu";
                    // Both calendars must be non-null; if either picker was never used, control
                    // falls through to the fallback message below.
                    if (calendar != null) {
                        Calendar calendar2 = dateDiffFragment3.currentCalendar;
                        if (calendar2 != null) {
                            String formatDateDifference = DateDiffFragment.formatDateDifference(calendar, calendar2);
                            TextView textView = dateDiffFragment3.resultInput;
                            if (textView != null) {
                                // The result is a resource string followed directly by the
                                // formatted difference, with no separator added here.
                                textView.setText(dateDiffFragment3.getString(NPFog.d(2130775579)) + formatDateDifference);
                                return;
                            }
                            // A missing result view is reported under the name "resu", and the
                            // branch never goes on to compute anything.
                            NullChecks.throwUninitialized(resultName);
                            throw null;
                        }
                    }
                    TextView textView2 = dateDiffFragment3.resultInput;
                    if (textView2 != null) {
                        textView2.setText(dateDiffFragment3.getString(NPFog.d(2130774338)));
                    } else {
                        NullChecks.throwUninitialized(resultName);
                        throw null;
                    }
                } catch (Exception e2) {
                    EditText editText = dateDiffFragment3.resultInput;
                    if (editText == null) {
                        NullChecks.throwUninitialized("resu");
                        throw null;
                    }
                    g5_2.y("Error : ", e2.getMessage(), editText);
                }
                return;
            case 3:
                DateDiffFragment dateDiffFragment4 = this.fragment;
                Context context = dateDiffFragment4.getContext();
                if (context != null) {
                    clipboardManager = (ClipboardManager) ContextServices.getService(context, ClipboardManager.class);
                } else {
                    clipboardManager = null;
                }
                // Copies whatever the date view currently shows, which DatePickerListener sets to
                // year/month/day with a 1-based month.
                ClipData newPlainText = ClipData.newPlainText("content", dateDiffFragment4.getDateView().getText().toString());
                // Without a context there is no clipboard, so the copy is skipped, yet the toast
                // below still shows.
                if (clipboardManager != null) {
                    clipboardManager.setPrimaryClip(newPlainText);
                }
                // A duration of 0 is Toast.LENGTH_SHORT.
                Toast.makeText(dateDiffFragment4.getContext(), "copied !", 0).show();
                return;
            default:
                // Shares the same date text as plain text through a system chooser, with "content"
                // as the subject.
                Intent intent = new Intent("android.intent.action.SEND");
                DateDiffFragment dateDiffFragment5 = this.fragment;
                String obj = dateDiffFragment5.getDateView().getText().toString();
                intent.setType("text/plain");
                intent.putExtra("android.intent.extra.SUBJECT", "content");
                intent.putExtra("android.intent.extra.TEXT", obj);
                dateDiffFragment5.startActivity(Intent.createChooser(intent, "Share Text"));
                return;
        }
    }
}
