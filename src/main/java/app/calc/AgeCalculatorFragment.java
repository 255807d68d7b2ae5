/*
 * Shows an age calculator screen. onCreateView inflates the layout, binds the result field and the
 * two date labels, and fills the second label with today's date as year/month/day. It also hands
 * each clickable view an AgeClickListener with its own action code, together with this fragment.
 * formatAgeDifference turns two Calendars into a years, months and days string: it subtracts field
 * by field and borrows from the month before the end date when the day count goes negative. All
 * state sits in public fields, so the fragment passed to each listener exposes its views,
 * calendars and date parts.
 */
package app.calc;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.obvarel.thetoolsapp.R;

import java.util.Calendar;

public final class AgeCalculatorFragment extends Fragment {
    public EditText resultView;
    public TextView birthDateView;
    public TextView currentDateView;
    public Calendar birthCalendar;
    public Calendar currentCalendar;
    public int birthYear;
    public int birthMonth;
    public int birthDay;
    public int currentYear;
    public int currentMonth;
    public int currentDay;

    public AgeCalculatorFragment() {
        super();
        // The constructor presets the birth date parts to 1999, 8 and 15, and nothing in this
        // class assigns them again.
        this.birthYear = 1999;
        this.birthMonth = 8;
        this.birthDay = 15;
    }

    /**
     * Example: 2000-05-20 to 2003-03-10 first gives years 3, months -2 and days -10. The day
     * borrow adds 28 (February 2003) and lowers months to -3. The month borrow then yields "2
     * years, 9 months, and 18 days".
     */
    public static String formatAgeDifference(Calendar startDate, Calendar endDate) {
        int years = endDate.get(Calendar.YEAR) - startDate.get(Calendar.YEAR);
        int months = endDate.get(Calendar.MONTH) - startDate.get(Calendar.MONTH);
        int days = endDate.get(Calendar.DAY_OF_MONTH) - startDate.get(Calendar.DAY_OF_MONTH);
        if (days < 0) {
            // Borrow the length of the month preceding the end date's month
            int daysInPreviousMonth;
            // Calendar.MONTH is zero-based, so adding 11 modulo 12 steps back one month and wraps
            // January (0) to December (11). The index always lands in 0..11, so the default branch
            // is only a fallback.
            switch ((endDate.get(Calendar.MONTH) + 11) % 12) {
                case 0:
                case 2:
                case 4:
                case 6:
                case 7:
                case 9:
                case 11:
                    daysInPreviousMonth = 31;
                    break;
                case 1:
                    {
                        int year = endDate.get(Calendar.YEAR);
                        // Gregorian leap rule applied to the end date's year, which is the year of
                        // the borrowed February, because this case is reached only when the end
                        // month is March.
                        daysInPreviousMonth = year % 4 == 0 && year % 100 != 0 || year % 400 == 0 ? 29 : 28;
                        break;
                    }
                case 3:
                case 5:
                case 8:
                case 10:
                    daysInPreviousMonth = 30;
                    break;
                default:
                    daysInPreviousMonth = 0;
                    break;
            }
            days += daysInPreviousMonth;
            months--;
        }
        // Runs after the day borrow, because that borrow can push months from 0 down to -1.
        if (months < 0) {
            months += 12;
            years--;
        }
        return years + " years, " + months + " months, and " + days + " days";
    }

    public final TextView getCurrentDateView() {
        return this.currentDateView;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_calculation_tools_age_calculator, container, false);
        TextView calcButton = (TextView) rootView.findViewById(R.id.culc);
        this.resultView = (EditText) rootView.findViewById(R.id.edt3);
        this.birthDateView = (TextView) rootView.findViewById(R.id.date1);
        this.currentDateView = (TextView) rootView.findViewById(R.id.date2);

        this.resultView.setHint(getString(R.string.text_result));
        // Action codes 0 to 4 tell apart clicks on the date1 label, the date2 label, the culc, cpy
        // and shr views. All five listeners share this fragment.
        this.birthDateView.setOnClickListener(new AgeClickListener(this, 0));
        getCurrentDateView().setOnClickListener(new AgeClickListener(this, 1));
        calcButton.setOnClickListener(new AgeClickListener(this, 2));

        Calendar calendar = Calendar.getInstance();
        this.currentYear = calendar.get(Calendar.YEAR);
        // currentMonth is shifted to 1..12 for display, while currentCalendar is a separate fresh
        // instance that keeps Calendar's zero-based month.
        this.currentMonth = calendar.get(Calendar.MONTH) + 1;
        this.currentDay = calendar.get(Calendar.DAY_OF_MONTH);
        this.currentCalendar = Calendar.getInstance();
        getCurrentDateView().setText(this.currentYear + "/" + this.currentMonth + "/" + this.currentDay);

        ((TextView) rootView.findViewById(R.id.cpy)).setOnClickListener(new AgeClickListener(this, 3));
        ((TextView) rootView.findViewById(R.id.shr)).setOnClickListener(new AgeClickListener(this, 4));
        return rootView;
    }
}
