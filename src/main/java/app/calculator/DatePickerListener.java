/*
 * Receives the date picked in a DatePickerDialog and stores it in the fragment given at
 * construction, which must match the action code. Codes 0 and 1 expect a DateDiffFragment and fill
 * its start or current fields and calendar; any other code expects a ConverterFragment and writes
 * a dd/MM/yyyy label. The cast in each branch throws ClassCastException if the fragment type does
 * not match.
 */
package app.calculator;

import android.app.DatePickerDialog;
import android.widget.DatePicker;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.tools3.ConverterFragment;

import checks.NullChecks;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public final class DatePickerListener implements DatePickerDialog.OnDateSetListener {
    /**
     * Selects which fragment fields receive the date; it is set by whoever creates the dialog.
     */
    public final int action;
    public final Fragment fragment;

    public DatePickerListener(Fragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onDateSet(DatePicker datePicker, int year, int month, int day) {
        switch (this.action) {
            case 0:
                DateDiffFragment dateDiffFragment = (DateDiffFragment) this.fragment;
                dateDiffFragment.startYear = year;
                // DatePicker months are 0-based, so a picked month index of 0 is stored as 1 for
                // display, while the Calendar below keeps the raw 0-based index that Calendar.set
                // expects.
                dateDiffFragment.startMonth = month + 1;
                dateDiffFragment.startDay = day;
                // A fresh Calendar carries the current time of day; only its year, month and day
                // are replaced.
                Calendar instance = Calendar.getInstance();
                dateDiffFragment.birthCalendar = instance;
                if (instance != null) {
                    instance.set(year, month, day);
                }
                TextView textView = dateDiffFragment.birthDateButton;
                if (textView != null) {
                    // Label example: year Y, month index 2 and day 5 give "Y/3/5".
                    textView.setText(dateDiffFragment.startYear + "/" + dateDiffFragment.startMonth + "/" + dateDiffFragment.startDay);
                    return;
                }
                NullChecks.throwUninitialized("bdate");
                throw null;
            case 1:
                DateDiffFragment dateDiffFragment2 = (DateDiffFragment) this.fragment;
                dateDiffFragment2.currentYear = year;
                dateDiffFragment2.currentMonth = month + 1;
                dateDiffFragment2.currentDay = day;
                Calendar instance2 = Calendar.getInstance();
                dateDiffFragment2.currentCalendar = instance2;
                if (instance2 != null) {
                    instance2.set(year, month, day);
                }
                // This date view is the text that DateClickListener later copies and shares.
                dateDiffFragment2.getDateView().setText(dateDiffFragment2.currentYear + "/" + dateDiffFragment2.currentMonth + "/" + dateDiffFragment2.currentDay);
                return;
            default:
                ConverterFragment converterFragment = (ConverterFragment) this.fragment;
                Calendar instance3 = Calendar.getInstance();
                instance3.set(year, month, day);
                // Formats with the device's default locale, so day 5 in month index 2 prints as
                // 05/03 followed by the four-digit year.
                converterFragment.getTextSelectDate().setText(new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).format(instance3.getTime()));
                return;
        }
    }
}
