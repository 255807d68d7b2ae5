/*
 * Lets the user pick a start and an end date and shows how many calendar days lie between them,
 * broken down into 365-day years or 30-day months. onCreateView binds four text views and gives
 * each clickable view a DayCounterClickListener with its own action code, and those listeners call
 * back into calculateDays, showDatePicker and updateDateLabels. The two Calendar fields are the
 * shared state: the picker starts from them and the calculation reads clones of them. They are
 * saved as epoch milliseconds along with the displayed result strings, so a recreated fragment
 * shows the same dates and result without recalculating.
 */
package app.converter;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.obvarel.thetoolsapp.R;
import runtime.LateinitChecks;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public final class DayCounterFragment extends Fragment {
    /**
     * The view fields are null until onCreateView assigns them, so each use checks them first.
     */
    public TextView txtStartDate;

    public TextView txtEndDate;

    public TextView txtDaysCount;

    public TextView txtDaysDetail;

    /**
     * Both dates start at the moment the fragment is constructed, time of day included;
     * calculateDays ignores the time part.
     */
    public Calendar startDate;

    public Calendar endDate;

    /**
     * Formats labels as a two-digit day, an abbreviated month name and a four-digit year in the
     * default locale.
     */
    public final SimpleDateFormat dateFormat;

    public DayCounterFragment() {

        Calendar today = Calendar.getInstance();
        today.getClass();
        this.startDate = today;
        Calendar today_ = Calendar.getInstance();
        today_.getClass();
        this.endDate = today_;
        this.dateFormat = new SimpleDateFormat("dd MMM yyyy", Locale.getDefault());
    }

    public final void calculateDays() {
        try {
            // Works on clones so that truncating to midnight leaves the stored dates untouched.
            Object startClone = startDate.clone();
            startClone.getClass();
            Calendar start = (Calendar) startClone;
            Object endClone = endDate.clone();
            endClone.getClass();
            Calendar end = (Calendar) endClone;
            // Fields 11 to 14 are HOUR_OF_DAY, MINUTE, SECOND and MILLISECOND, so both copies move
            // to local midnight.
            start.set(11, 0);
            start.set(12, 0);
            start.set(13, 0);
            start.set(14, 0);
            end.set(11, 0);
            end.set(12, 0);
            end.set(13, 0);
            end.set(14, 0);
            // Adding each date's zone and daylight-saving offsets compares local wall-clock times,
            // so a clock change between the dates cannot shorten the span. Without it, thirty
            // local days across a one-hour spring-forward would measure thirty days minus an hour
            // and truncate to 29. The absolute value makes an end date before the start give the
            // same positive count.
            long diffInMillis = Math.abs((end.getTimeInMillis() + end.get(Calendar.ZONE_OFFSET) + end.get(Calendar.DST_OFFSET))
                    - (start.getTimeInMillis() + start.get(Calendar.ZONE_OFFSET) + start.get(Calendar.DST_OFFSET)));
            // The conversion truncates, which is exact here because both instants sit at midnight.
            long daysDiff = TimeUnit.DAYS.convert(diffInMillis, TimeUnit.MILLISECONDS);
            showDaysCount(daysDiff);
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(getContext(), getString(R.string.day_counter_error_calculating), Toast.LENGTH_SHORT).show();
        }
    }

    public final void showDatePicker(boolean isStartDate) {
        // Seeds the dialog from the chosen date, whose month is zero-based as DatePickerDialog
        // expects. The picked value is handled by DatePickedListener, which gets the side and this
        // fragment.
        Calendar currentDate = isStartDate ? this.startDate : this.endDate;

        int year = currentDate.get(Calendar.YEAR);
        int month = currentDate.get(Calendar.MONTH);
        int day = currentDate.get(Calendar.DAY_OF_MONTH);

        DatePickerDialog.OnDateSetListener dateSetListener = new DatePickedListener(isStartDate, this);

        // requireContext throws if the fragment is not attached to a context.
        DatePickerDialog datePickerDialog = new DatePickerDialog(requireContext(), (android.app.DatePickerDialog.OnDateSetListener) dateSetListener, year, month, day);
        datePickerDialog.show();
    }

    public final void updateDateLabels() {
        TextView label;
        String formatted;
        if (this.txtStartDate == null) {

            LateinitChecks.throwUninitialized("txtStartDate");
        }

        label = this.txtStartDate;
        formatted = this.dateFormat.format(this.startDate.getTime());
        label.setText((CharSequence) formatted);
        if (this.txtEndDate == null) {

            LateinitChecks.throwUninitialized("txtEndDate");
        }

        label = this.txtEndDate;
        formatted = this.dateFormat.format(this.endDate.getTime());
        label.setText((CharSequence) formatted);
    }

    public final void showDaysCount(long days) {
        if (this.txtDaysCount == null) {
            LateinitChecks.throwUninitialized("txtDaysCount");
        }

        this.txtDaysCount.setText((CharSequence)String.valueOf(days));
        if (this.txtDaysDetail == null) {
            LateinitChecks.throwUninitialized("txtDaysDetail");
        }

        String detail;
        long periods;
        long remainingDays;
        // From calculateDays the count is never negative. A count of 0 gives the same-day text, 1
        // the singular text, and 2 to 29 fall through to the plain plural text.
        if (days == 0L) {
            detail = this.getString(R.string.day_counter_same_day);
        } else if (days == 1L) {
            detail = this.getString(R.string.day_counter_day_singular);
        } else if (days >= 365L) {
            // whole 365-day years and the days left over
            periods = days / 365L;
            remainingDays = days % 365L;
            // Leap days are ignored and the leftover is not split into months. For example, 400
            // days gives (400, 1, "", 35, days suffix), and 730 days leaves nothing over, so the
            // shorter format gets (730, 2, years suffix).
            if (remainingDays > 0L) {
                detail = this.getString(R.string.day_counter_days_years_days_format, days, periods, periods > 1L ? this.getString(R.string.day_counter_years_plural_suffix) : "", remainingDays, remainingDays > 1L ? this.getString(R.string.day_counter_days_plural_suffix) : "");
            } else {
                String suffix = periods > 1L ? this.getString(R.string.day_counter_years_plural_suffix) : "";
                detail = this.getString(R.string.day_counter_days_years_format, days, periods, suffix);
            }
        } else if (days >= 30L) {
            // whole 30-day months and the days left over
            periods = days / 30L;
            remainingDays = days % 30L;
            // Only 30 to 364 days reach this branch. 45 days gives 1 month and 15 days, and 60
            // days gives exactly 2 months with the plural suffix.
            if (remainingDays > 0L) {
                detail = this.getString(R.string.day_counter_days_months_days_format, days, periods, periods > 1L ? this.getString(R.string.day_counter_months_plural_suffix) : "", remainingDays, remainingDays > 1L ? this.getString(R.string.day_counter_days_plural_suffix) : "");
            } else {
                String suffix = periods > 1L ? this.getString(R.string.day_counter_months_plural_suffix) : "";
                detail = this.getString(R.string.day_counter_days_months_format, days, periods, suffix);
            }
        } else {
            detail = this.getString(R.string.day_counter_days_plural);
        }

        this.txtDaysDetail.setText((CharSequence)detail);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is inflated without attaching it, because the fragment manager adds the
        // returned view itself.
        View found = inflater.inflate(R.layout.fragment_day_counter, container, false);
        found.getClass();
        View view = found;
        found = view.findViewById(R.id.txt_start_date);
        found.getClass();
        this.txtStartDate = (TextView)found;
        found = view.findViewById(R.id.txt_end_date);
        found.getClass();
        this.txtEndDate = (TextView)found;
        found = view.findViewById(R.id.txt_days_count);
        found.getClass();
        this.txtDaysCount = (TextView)found;
        found = view.findViewById(R.id.txt_days_detail);
        found.getClass();
        this.txtDaysDetail = (TextView)found;
        TextView calculateBtn = (TextView)view.findViewById(R.id.text_calculate);
        TextView resetBtn = (TextView)view.findViewById(R.id.text_reset);
        // Codes 0 to 3 select the calculate, reset, start-picker and end-picker branches of
        // DayCounterClickListener.
        calculateBtn.setOnClickListener((View.OnClickListener)(new DayCounterClickListener(this, 0)));
        resetBtn.setOnClickListener((View.OnClickListener)(new DayCounterClickListener(this, 1)));
        if (this.txtStartDate == null) {
            LateinitChecks.throwUninitialized("txtStartDate");
        }

        this.txtStartDate.setOnClickListener((View.OnClickListener)(new DayCounterClickListener(this, 2)));
        if (this.txtEndDate == null) {
            LateinitChecks.throwUninitialized("txtEndDate");
        }

        this.txtEndDate.setOnClickListener((View.OnClickListener)(new DayCounterClickListener(this, 3)));

        // On recreation the dates are rebuilt from epoch milliseconds, and the result texts are
        // restored as saved rather than recalculated. The fallback strings apply only when a key
        // is absent.
        if (savedInstanceState != null) {
            this.startDate.setTimeInMillis(savedInstanceState.getLong("start_date"));
            this.endDate.setTimeInMillis(savedInstanceState.getLong("end_date"));
            this.updateDateLabels();
            if (this.txtDaysCount == null) {
                LateinitChecks.throwUninitialized("txtDaysCount");
            }

            Bundle state = savedInstanceState;
            TextView target = this.txtDaysCount;
            String fallback = this.getString(R.string.day_counter_default_count);
            target.setText((CharSequence)state.getString("days_count", fallback));
            if (this.txtDaysDetail == null) {
                LateinitChecks.throwUninitialized("txtDaysDetail");
            }

            state = savedInstanceState;
            target = this.txtDaysDetail;
            fallback = this.getString(R.string.day_counter_days_plural);
            target.setText((CharSequence)state.getString("days_detail", fallback));
        } else {
            this.updateDateLabels();
        }
        return view;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.getClass();
        super.onSaveInstanceState(outState);
        // These keys must match those read in onCreateView. The result is stored as its displayed
        // text, so even an uncalculated default comes back exactly.
        outState.putLong("start_date", this.startDate.getTimeInMillis());
        outState.putLong("end_date", this.endDate.getTimeInMillis());
        if (this.txtDaysCount == null) {
            LateinitChecks.throwUninitialized("txtDaysCount");
        }

        outState.putString("days_count", this.txtDaysCount.getText().toString());
        if (this.txtDaysDetail == null) {
            LateinitChecks.throwUninitialized("txtDaysDetail");
        }

        outState.putString("days_detail", this.txtDaysDetail.getText().toString());
    }

}
