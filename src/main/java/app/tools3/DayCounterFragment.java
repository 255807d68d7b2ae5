/*
 * Counts whole days between two dates the user picks. startDate and endDate are shared, mutable
 * Calendars: DatePickedListener and DayCounterClickListener change them, updateDateViews shows
 * them, and calculateDays turns their difference into a day count. updateDaysText then writes that
 * count as a number plus a detail sentence in years, months or days. The text views are set in
 * onCreateView, and every method here that writes to them calls the null-check helper if that has
 * not happened yet. onSaveInstanceState keeps both dates as milliseconds and the shown texts as
 * strings, so a restored screen shows the last result without recalculating.
 */
package app.tools3;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.obvarel.thetoolsapp.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import common.NullChecks;
import np.NPFog;

public final class DayCounterFragment extends Fragment {
    public TextView txtStartDate;
    public TextView txtEndDate;
    public TextView txtDaysCount;
    public TextView txtDaysDetail;
    public Calendar startDate;
    public Calendar endDate;
    /**
     * Formats as day, abbreviated month name and four-digit year in the device's default locale.
     */
    public final SimpleDateFormat dateFormat;

    /**
     * Both dates begin at the current time of day, which calculateDays ignores by working on
     * copies set to midnight.
     */
    public DayCounterFragment() {
        Calendar startNow = Calendar.getInstance();
        startNow.getClass();
        this.startDate = startNow;
        Calendar endNow = Calendar.getInstance();
        endNow.getClass();
        this.endDate = endNow;
        this.dateFormat = new SimpleDateFormat("dd MMM yyyy", Locale.getDefault());
    }

    /**
     * Needs both date text views from onCreateView; it only writes text and does not recalculate.
     */
    public final void updateDateViews() {
        TextView txtStartDate = this.txtStartDate;
        if (txtStartDate == null) {
            NullChecks.throwUninitializedProperty("txtStartDate");
            throw null;
        }
        txtStartDate.setText(this.dateFormat.format(this.startDate.getTime()));
        TextView txtEndDate = this.txtEndDate;
        if (txtEndDate != null) {
            txtEndDate.setText(this.dateFormat.format(this.endDate.getTime()));
        } else {
            NullChecks.throwUninitializedProperty("txtEndDate");
            throw null;
        }
    }

    /**
     * Chooses the detail text by size. 0 and 1 have their own strings. 365 and up counts 365-day
     * years plus leftover days, and 30 to 364 counts 30-day months plus leftover days. 2 to 29
     * uses the same string that reset shows. Plural suffixes are added only above 1. For example,
     * 400 days gives 1 year and 35 days with only the days suffix, 730 gives 2 years with no
     * leftover, and 45 gives 1 month and 15 days.
     */
    public final void updateDaysText(long days) {
        String string;
        TextView countView = this.txtDaysCount;
        if (countView != null) {
            countView.setText(String.valueOf(days));
            TextView detailView = this.txtDaysDetail;
            if (detailView != null) {
                String str = "";
                if (days == 0) {
                    string = getString(NPFog.d(2130774694));
                } else if (days == 1) {
                    string = getString(NPFog.d(2130774699));
                } else if (days >= 365) {
                    long years = days / 365;
                    long restDays = days % 365;
                    if (restDays > 0) {
                        string = getString(NPFog.d(2130774701), Long.valueOf(days), Long.valueOf(years), years > 1 ? getString(R.string.day_counter_years_plural_suffix) : str, Long.valueOf(restDays), restDays > 1 ? getString(R.string.day_counter_days_plural_suffix) : str);
                    } else {
                        string = getString(NPFog.d(2130774700), Long.valueOf(days), Long.valueOf(years), years > 1 ? getString(R.string.day_counter_years_plural_suffix) : str);
                    }
                } else if (days >= 30) {
                    long months = days / 30;
                    long restDays = days % 30;
                    if (restDays > 0) {
                        string = getString(NPFog.d(2130774697), Long.valueOf(days), Long.valueOf(months), months > 1 ? getString(R.string.day_counter_months_plural_suffix) : str, Long.valueOf(restDays), restDays > 1 ? getString(R.string.day_counter_days_plural_suffix) : str);
                    } else {
                        string = getString(NPFog.d(2130774696), Long.valueOf(days), Long.valueOf(months), months > 1 ? getString(R.string.day_counter_months_plural_suffix) : str);
                    }
                } else {
                    string = getString(NPFog.d(2130774703));
                }
                detailView.setText(string);
                return;
            }
            NullChecks.throwUninitializedProperty("txtDaysDetail");
            throw null;
        }
        NullChecks.throwUninitializedProperty("txtDaysCount");
        throw null;
    }

    /**
     * Works out the day count from copies of both dates at midnight. abs gives the same result
     * whichever date is later, so updateDaysText never receives a negative value. Across a 23-hour
     * day, 82800000 / 86400000.0 = 0.958 rounds to 1.
     */
    public final void calculateDays() {
        try {
            // Clones are changed so the stored Calendars keep their time of day and the picker
            // still opens on them. Fields 11 to 14 are hour of day, minute, second and
            // millisecond.
            Object startCopy = this.startDate.clone();
            startCopy.getClass();
            Calendar startDay = (Calendar) startCopy;
            Object endCopy = this.endDate.clone();
            endCopy.getClass();
            Calendar endDay = (Calendar) endCopy;
            startDay.set(11, 0);
            startDay.set(12, 0);
            startDay.set(13, 0);
            startDay.set(14, 0);
            endDay.set(11, 0);
            endDay.set(12, 0);
            endDay.set(13, 0);
            endDay.set(14, 0);
            // rounded so that a daylight saving shift does not lose a day
            updateDaysText(Math.round(Math.abs(endDay.getTimeInMillis() - startDay.getTimeInMillis()) / 86400000.0));
        } catch (Exception e) {
            // Any failure is logged and reported with a toast, leaving the previous texts on
            // screen.
            e.printStackTrace();
            Toast.makeText(getContext(), getString(NPFog.d(2130774689)), 0).show();
        }
    }

    /**
     * Opens the picker on the chosen Calendar's current year, month and day; the listener records
     * which of the two dates to change.
     */
    public final void showDatePicker(boolean isStart) {
        Calendar calendar;
        if (isStart) {
            calendar = this.startDate;
        } else {
            calendar = this.endDate;
        }
        new DatePickerDialog(requireContext(), new DatePickedListener(isStart, this), calendar.get(1), calendar.get(2), calendar.get(5)).show();
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        layoutInflater.getClass();
        View inflate = layoutInflater.inflate(NPFog.d(2132740800), viewGroup, false);
        View startView = inflate.findViewById(NPFog.d(2132283040));
        startView.getClass();
        this.txtStartDate = (TextView) startView;
        View endView = inflate.findViewById(NPFog.d(2132283053));
        endView.getClass();
        this.txtEndDate = (TextView) endView;
        View countView = inflate.findViewById(NPFog.d(2132283055));
        countView.getClass();
        this.txtDaysCount = (TextView) countView;
        View detailView = inflate.findViewById(NPFog.d(2132283054));
        detailView.getClass();
        this.txtDaysDetail = (TextView) detailView;
        TextView calculateButton = (TextView) inflate.findViewById(NPFog.d(2132282927));
        TextView resetButton = (TextView) inflate.findViewById(NPFog.d(2132282933));
        // Listener indexes: 0 calculates, 1 resets, 2 opens the start date picker and 3 opens the
        // end date picker.
        calculateButton.setOnClickListener(new DayCounterClickListener(this, 0));
        resetButton.setOnClickListener(new DayCounterClickListener(this, 1));
        TextView startText = this.txtStartDate;
        if (startText == null) {
            NullChecks.throwUninitializedProperty("txtStartDate");
            throw null;
        }
        startText.setOnClickListener(new DayCounterClickListener(this, 2));
        TextView endText = this.txtEndDate;
        if (endText == null) {
            NullChecks.throwUninitializedProperty("txtEndDate");
            throw null;
        }
        endText.setOnClickListener(new DayCounterClickListener(this, 3));
        // getLong returns 0 for a missing key, which would set a date to the epoch. The count and
        // detail fall back to the reset strings.
        if (bundle != null) {
            this.startDate.setTimeInMillis(bundle.getLong("start_date"));
            this.endDate.setTimeInMillis(bundle.getLong("end_date"));
            updateDateViews();
            TextView countText = this.txtDaysCount;
            if (countText != null) {
                countText.setText(bundle.getString("days_count", getString(NPFog.d(2130774691))));
                TextView detailText = this.txtDaysDetail;
                if (detailText != null) {
                    detailText.setText(bundle.getString("days_detail", getString(NPFog.d(2130774703))));
                } else {
                    NullChecks.throwUninitializedProperty("txtDaysDetail");
                    throw null;
                }
            } else {
                NullChecks.throwUninitializedProperty("txtDaysCount");
                throw null;
            }
        } else {
            // A fresh view shows the current dates but leaves the count and detail views as
            // inflated until a calculation.
            updateDateViews();
        }
        return inflate;
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        bundle.getClass();
        super.onSaveInstanceState(bundle);
        // Dates are stored as milliseconds and the results as the shown strings, so onCreateView
        // can restore them without recalculating. Both result views must exist, or the null-check
        // helper is called.
        bundle.putLong("start_date", this.startDate.getTimeInMillis());
        bundle.putLong("end_date", this.endDate.getTimeInMillis());
        TextView countText = this.txtDaysCount;
        if (countText != null) {
            bundle.putString("days_count", countText.getText().toString());
            TextView detailText = this.txtDaysDetail;
            if (detailText != null) {
                bundle.putString("days_detail", detailText.getText().toString());
            } else {
                NullChecks.throwUninitializedProperty("txtDaysDetail");
                throw null;
            }
        } else {
            NullChecks.throwUninitializedProperty("txtDaysCount");
            throw null;
        }
    }
}
