/*
 * Receives the date chosen in a DatePickerDialog and writes it both to a date view of
 * DateCalculatorFragment and to that fragment's year, month and day fields, so the next calculate
 * click uses it.
 */
package app.calc;

import android.app.DatePickerDialog;
import android.widget.DatePicker;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;

public final class DateSetListener implements DatePickerDialog.OnDateSetListener {
    /**
     * 0 selects the start date. DateCalcClickListener creates the other listener with 1, and every
     * non-zero value updates the end date.
     */
    public final int target;

    public final DateCalculatorFragment fragment;

    public DateSetListener(DateCalculatorFragment dateCalculatorFragment, int i) {
        this.target = i;
        this.fragment = dateCalculatorFragment;
    }

    @Override
    public final void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
        switch (this.target) {
            case 0:
                DateCalculatorFragment dateCalculatorFragment = this.fragment;
                TextView textView = dateCalculatorFragment.startDate;
                if (textView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("bdate");
                    throw null;
                }
                // The month is stored 1-based, as formatDifference reads it. DateCalcClickListener
                // takes one off when reopening the dialog, so the same date comes back.
                textView.setText(year + "/" + (month + 1) + "/" + dayOfMonth);
                dateCalculatorFragment.startYear = year;
                dateCalculatorFragment.startMonth = month + 1;
                dateCalculatorFragment.startDay = dayOfMonth;
                return;
            default:
                DateCalculatorFragment dateCalculatorFragment2 = this.fragment;
                // Picking 20 March 2015 arrives as month 2, shows "2015/3/20" and stores endMonth
                // 3.
                dateCalculatorFragment2.getEndDate().setText(year + "/" + (month + 1) + "/" + dayOfMonth);
                dateCalculatorFragment2.endYear = year;
                dateCalculatorFragment2.endMonth = month + 1;
                dateCalculatorFragment2.endDay = dayOfMonth;
                return;
        }
    }
}
