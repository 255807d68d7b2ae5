/*
 * Receives the hour and minute picked in a TimePickerDialog and writes them to a fragment chosen
 * by the action code. Codes 0 and 1 store the time in a TimeDifferenceFragment's end or start
 * fields and show it. Any other code formats the time for a ConverterFragment's time text.
 */
package app.calculator;

import android.app.TimePickerDialog;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.fragment.app.Fragment;

import app.tools3.ConverterFragment;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

final public class TimeSetListener implements TimePickerDialog.OnTimeSetListener {
    // 0 = end time, 1 = start time, otherwise the converter's time field
    public final int action;
    /**
     * Typed as Fragment and cast per action, so the action code must match the fragment's class or
     * the cast throws ClassCastException.
     */
    public final Fragment fragment;
    public TimeSetListener(Fragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }
    @Override
    public void onTimeSet(TimePicker view, int hour, int minutes) {
        switch (this.action) {
            case 0: {
                TimeDifferenceFragment fragment = (TimeDifferenceFragment) this.fragment;
                TextView selectTime = fragment.endTimeView;
                // Numbers are not zero-padded, so 9:05 shows as "9 : 5".
                selectTime.setText(hour + " : " + minutes);
                fragment.endHour = hour;
                fragment.endMinute = minutes;
                return;
            }
            case 1: {
                TimeDifferenceFragment fragment = (TimeDifferenceFragment) this.fragment;
                TextView selectTime = fragment.startTimeView;
                selectTime.setText(hour + " : " + minutes);
                fragment.startHour = hour;
                fragment.startMinute = minutes;
                return;
            }
            default: {
                ConverterFragment fragment = (ConverterFragment) this.fragment;
                // Uses today's date with the picked hour and minute; with an English locale, 14:05
                // formats as "02:05 PM".
                final SimpleDateFormat dateFormat = new SimpleDateFormat("hh:mm a", Locale.getDefault());
                final Calendar calendar = Calendar.getInstance();
                calendar.set(Calendar.HOUR_OF_DAY, hour);
                calendar.set(Calendar.MINUTE, minutes);
                fragment.getTextSelectTime().setText(dateFormat.format(calendar.getTime()));
                return;
            }
        }
    }
}
