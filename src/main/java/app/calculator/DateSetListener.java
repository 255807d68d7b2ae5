package app.calculator;

import android.app.DatePickerDialog;
import android.widget.DatePicker;
import android.widget.TextView;

/**
 * Stores a picked date into the fragment as either the start or the end date and updates its
 * label.
 */
final public class DateSetListener implements DatePickerDialog.OnDateSetListener {
    // 0 = start date, otherwise end date
    public final int action;
    public final DateDiffFragment2 fragment;
    public DateSetListener(DateDiffFragment2 fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }
    @Override
    public void onDateSet(DatePicker view, int year, int month, int day) {
        switch (this.action) {
            case 0: {
                TextView selectedDate  = this.fragment.startDateView;
                // DatePicker delivers a zero-based month (0 = January). It is shown and stored
                // 1-based, as formatDateDiff reads it, so a picked March reads as 3.
                selectedDate.setText(year + "/" + (month + 1) + "/" + day);
                this.fragment.startYear = year;
                this.fragment.startMonth = month + 1;
                this.fragment.startDay = day;
                return;
            }
            default: {
                TextView selectDate  = this.fragment.getEndDateView();
                selectDate.setText(year + "/" + (month + 1) + "/" + day);
                this.fragment.endYear = year;
                this.fragment.endMonth = month + 1;
                this.fragment.endDay = day;
                return;
            }
        }
    }
}
