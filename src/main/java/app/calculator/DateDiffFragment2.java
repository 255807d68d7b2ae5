/*
 * Holds a start and an end date as separate year, month and day fields, shows them in two tappable
 * views, and computes their gap in years, months and days. The date fields start at 1999/8/15 and
 * 2015/3/20, and DateSetListener overwrites them when a date is picked. formatDateDiff is static
 * and takes all six values as arguments. The listeners created in onCreateView get action codes 0
 * to 4 and a reference to this fragment.
 */
package app.calculator;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

public final class DateDiffFragment2 extends Fragment {

    public TextView endDateView;
    public EditText resultInput;
    public TextView startDateView;
    /**
     * formatDateDiff reads months as 1–12, because it indexes monthDays by calendar month.
     */
    public int startMonth = 8;
    public int endMonth = 3;
    public int startYear = 1999;
    public int endYear = 2015;
    public int startDay = 15;
    public int endDay = 20;

    /**
     * Throws a NullPointerException with message "cdate" when the end date view has not been
     * bound.
     */
    public TextView getEndDateView() {
        final var end = this.endDateView;
        if (end != null){
            return end;
        }
        throw new NullPointerException("cdate");
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        final var root = inflater.inflate(np.NPFog.d(2132740648), container, false);
        final TextView btn = root.findViewById(np.NPFog.d(2132282140));
        this.resultInput = root.findViewById(np.NPFog.d(2132282365));
        this.startDateView = root.findViewById(np.NPFog.d(2132282156));
        this.endDateView = root.findViewById(np.NPFog.d(2132282147));

        this.resultInput.setHint(getString(np.NPFog.d(2130774418)));

       // Listeners are attached only when the start date view was found; otherwise view creation
       // fails with a "bdate" NullPointerException.
       final TextView st = this.startDateView;
       if (st != null) {
           st.setOnClickListener(new DateCalcClickListener(this, 0));
           this.getEndDateView().setOnClickListener(new DateCalcClickListener(this, 1));
           btn.setOnClickListener(new DateCalcClickListener(this, 2));
           // The initial text uses a "+/+" separator, e.g. "1999+/+ 8+/+15"; after a pick,
           // DateSetListener rewrites it as year/month/day.
           this.startDateView.setText(startYear + "+/+ " + startMonth+ "+/+"+startDay);
           this.getEndDateView().setText(endYear + "+/+ " + endMonth + "+/+" + endDay);
           final TextView srn = root.findViewById(np.NPFog.d(2132282138));
           final TextView sn = root.findViewById(np.NPFog.d(2132281777));
           srn.setOnClickListener(new DateCalcClickListener(this, 3));
           sn.setOnClickListener(new DateCalcClickListener(this, 4));
           return root;
       }

        throw new NullPointerException("bdate");
    }

    /**
     * Counts days inclusively and borrows one month when the end day falls before the start day,
     * then borrows one year when the month gap is negative. Equal dates give "0 years 0 months 1
     * days".
     */
    public static String formatDateDiff(int p_startYear,
                                        int p_startMonth,
                                        int p_startDay,
                                        int p_endYear,
                                        int p_endMonth,
                                        int p_endDay) {


        int epochDay, epochMonth, epochYear;
        epochDay = p_startDay;
        epochMonth = p_startMonth;
        epochYear = p_startYear;

        int eventDay, eventMonth, eventYear;
        eventDay = p_endDay;
        eventMonth = p_endMonth;
        eventYear = p_endYear;


        // ----- Compute month and year gaps
        int monthsBetweenSaintAndEvent, yearsBetweenSaintAndEvent;
        monthsBetweenSaintAndEvent = eventMonth - epochMonth;
        yearsBetweenSaintAndEvent = eventYear - epochYear;

        // ---- Compute day gaps
        // ---- Here we assume that we borrow one MONTH NOT DAY
        int[] monthDays = new int[]{31, 28, 31, 30, 31, 30, 31, 31, 30, 31, 30, 31};
        // When borrowing, uses the length of the month before the end month. With the defaults no
        // borrow is needed: 20 − 15 + 1 = 6 days.
        int altEventDay = eventDay + monthDays[(eventMonth + 10) % 12];
        int daysBetweenEventAndSaint = eventDay - epochDay + 1;


        // ---- Borrow one month when the end day comes before the start day
        if(daysBetweenEventAndSaint <= 0){
            // For eventMonth 3 the index is 1 (February, always 28 here), and for eventMonth 1 it
            // wraps to 11 (December). The start day is capped at that month's length: start day 31
            // with end 2015/3/5 gives 5+28−28+1 = 6 days.
            daysBetweenEventAndSaint = altEventDay - Math.min(epochDay, monthDays[(eventMonth + 10) % 12]) + 1;
            monthsBetweenSaintAndEvent--;
        }

        // ---- Adjust the borrowing happening due to month gaps

        if(monthsBetweenSaintAndEvent < 0){
            // Example: 1999/8/25 to 2015/3/20 borrows a month (20+28−25+1 = 24 days), so months go
            // from −6 to 6 and years from 16 to 15, giving "15 years 6 months 24 days".
            monthsBetweenSaintAndEvent = 12 + monthsBetweenSaintAndEvent;
            yearsBetweenSaintAndEvent--;

        }

        // With the defaults this gives "15 years 7 months 6 days".

        // ---- The final answer
        return yearsBetweenSaintAndEvent
                + " years "
                + monthsBetweenSaintAndEvent
                + " months "
                + daysBetweenEventAndSaint
                + " days";

    }

}
