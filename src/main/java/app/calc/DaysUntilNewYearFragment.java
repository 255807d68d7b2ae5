/*
 * Shows once, when the view is built, how many whole days separate today's date from the next year
 * boundary. Both dates are converted to UTC midnight so the difference counts whole days.
 */
package app.calc;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.obvarel.thetoolsapp.R;

import org.joda.time.Chronology;
import org.joda.time.DateTimeZone;
import org.joda.time.Days;
import org.joda.time.LocalDate;
import org.joda.time.chrono.ISOChronology;

public final class DaysUntilNewYearFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        View root = layoutInflater.inflate(R.layout.fragment_calculation_tools_days_until_new_year, viewGroup, false);
        View counterView = root.findViewById(R.id.text_counter_down);
        TextView textView = (TextView) counterView;
        LocalDate date = new LocalDate(System.currentTimeMillis(), ISOChronology.getInstance());
        // Rounding the year field up yields January 1 of the next year, except on January 1
        // itself, which is already a boundary and shows 0 Days; December 31 shows 1 Days.
        LocalDate targetDate = date.year().roundCeilingCopy();
        Chronology chronology = date.getChronology();
        // Day difference between the target date and today, falling back to the ISO chronology
        textView.setText(Days.days((chronology == null ? ISOChronology.getInstance() : chronology).days().getDifference(targetDate.toDateTimeAtStartOfDay(DateTimeZone.UTC).getMillis(), date.toDateTimeAtStartOfDay(DateTimeZone.UTC).getMillis())).getDays() + " Days");
        return root;
    }
}
