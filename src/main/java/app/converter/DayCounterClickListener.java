/*
 * Routes the day counter's taps to its fragment by an action code fixed at construction. Code 0
 * recalculates, 1 resets both dates to the current moment and restores the default result texts, 2
 * opens the start-date picker, and any other code opens the end-date picker. All state read or
 * written here lives on the fragment, which gives these codes to its calculate, reset, start-label
 * and end-label views.
 */
package app.converter;

import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.obvarel.thetoolsapp.R;
import runtime.LateinitChecks;

import java.util.Calendar;

public final class DayCounterClickListener implements View.OnClickListener {

    public final int action;

    public DayCounterClickListener(DayCounterFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View it) {
        // The fragment hands out codes 0 to 3, so every code other than 0, 1 and 2 falls into the
        // end-date branch.
        switch (action) {
            case 0:
                fragment.calculateDays();
                break;
            case 1:
                Calendar today = Calendar.getInstance();
                today.getClass();
                this.fragment.startDate = today;
                Calendar today_ = Calendar.getInstance();
                today_.getClass();
                this.fragment.endDate = today_;
                // The result texts are set to their default strings, not recalculated, so nothing
                // reflects the new dates until calculate is tapped.
                this.fragment.updateDateLabels();
                TextView countView;
                String defaultCount;
                TextView detailView;
                CharSequence defaultDetail;
                if (this.fragment.txtDaysCount == null) {
                    LateinitChecks.throwUninitialized("txtDaysCount");
                } else {
                    countView = this.fragment.txtDaysCount;
                    defaultCount = this.fragment.getString(R.string.day_counter_default_count);
                    countView.setText((CharSequence) defaultCount);
                    if (this.fragment.txtDaysDetail == null) {
                        LateinitChecks.throwUninitialized("txtDaysDetail");
                    } else {
                        detailView = this.fragment.txtDaysDetail;
                        defaultDetail = this.fragment.getString(R.string.day_counter_days_plural);
                        detailView.setText((CharSequence) defaultDetail);
                        // A duration of 0 is Toast.LENGTH_SHORT.
                        Toast
                                .makeText(this.fragment.getContext(), (CharSequence)this.fragment.getString(R.string.day_counter_reset_message), 0).show();
                    }
                }
                break;

            case 2:
                fragment.showDatePicker(true);
                break;
            default:
                fragment.showDatePicker(false);
                break;
        }
    }

    public final DayCounterFragment fragment;

}
