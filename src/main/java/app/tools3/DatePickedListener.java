/*
 * Copies a date chosen in DatePickerDialog into the start or end Calendar of a DayCounterFragment,
 * then refreshes its date texts and recalculates the day count.
 */
package app.tools3;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

public final class DatePickedListener implements DatePickerDialog.OnDateSetListener {
    public final boolean isStart;
    public final DayCounterFragment owner;

    public DatePickedListener(boolean isStart, DayCounterFragment dayCounterFragment) {
        this.isStart = isStart;
        this.owner = dayCounterFragment;
    }

    @Override // android.app.DatePickerDialog.OnDateSetListener
    public final void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
        if (this.isStart) {
            this.owner.startDate.set(1, year);
            this.owner.startDate.set(2, month);
            this.owner.startDate.set(5, dayOfMonth);
        } else {
            this.owner.endDate.set(1, year);
            this.owner.endDate.set(2, month);
            this.owner.endDate.set(5, dayOfMonth);
        }
        this.owner.updateDateViews();
        this.owner.calculateDays();
    }
}
