/*
 * Computes and shows the span between two calendar dates as years, months and days. onCreateView
 * inflates the layout and stores the result field and the two date views in fields. It then fills
 * the date view with today's date and attaches DateClickListener instances to five views; the
 * instances differ only by an integer code from 0 to 4. The static formatDateDifference does the
 * arithmetic on two Calendar objects and touches no fragment state. The widget fields exist only
 * after onCreateView has run, and getDateView throws if called earlier.
 */
package app.calculator;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import java.util.Calendar;

import df.NullChecks;
import np.NPFog;

public final class DateDiffFragment extends Fragment {
    /**
     * birthCalendar is never assigned in this class; currentCalendar is assigned once, in
     * onCreateView.
     */
    public Calendar birthCalendar;
    public Calendar currentCalendar;
    /**
     * currentYear, currentMonth and currentDay are filled by onCreateView; currentMonth is stored
     * one-based (1 to 12), unlike the zero-based Calendar.MONTH.
     */
    public int currentYear;
    public int currentMonth;

    public int currentDay;
    public int startYear = 1999;
    public int startMonth = 8;
    public int startDay = 15;

    public EditText resultInput;
    public TextView dateView;
    public TextView birthDateButton;

    /**
     * Subtracts year, month and day-of-month fields separately, then borrows: a negative day count
     * borrows one month, and a negative month count borrows one year. Times of day are ignored.
     * date1 is expected to be on or before date2; otherwise the year count comes out negative.
     */
    public static String formatDateDifference(Calendar date1, Calendar date2) {
        int year = date2.get(Calendar.YEAR) - date1.get(Calendar.YEAR);
        int month = date2.get(Calendar.MONTH) - date1.get(Calendar.MONTH);
        int date = date2.get(Calendar.DATE) - date1.get(Calendar.DATE);

        // On a negative day difference, one month is borrowed and the length of the month before
        // date2's month is added back. Example: day 20 of month index 2 to day 5 of month index 4
        // in one year gives date = -15 and month = 2. Month drops to 1, the month before index 4
        // is index 3 with 30 days, and the result is "0 years, 1 months, and 15 days".
        if (date < 0) {
            month--;

            // Use date2 for collecting days of last month.
            int day = ((date2.get(Calendar.MONTH) - 1) + 12) % 12;
            // Indexes follow Calendar's zero-based months, so 3, 5, 8 and 10 are the 30-day months
            // and 1 is February. Adding 12 before the modulo keeps January from going negative: (0
            // - 1 + 12) % 12 = 11.
            int daysInMonth = 0;

            switch (day) {
                case 3:
                case 5:
                case 8:
                case 10:
                    daysInMonth = 30;
                    break;
                case 1:
                    // February's length uses date2's year with the Gregorian leap rule: divisible
                    // by 4 but not by 100, or divisible by 400. A year divisible by 100 but not by
                    // 400 gets 28 days.
                    int l = date2.get(Calendar.YEAR);
                    daysInMonth = (l % 4 == 0 && l % 100 != 0 || l % 400 == 0) ? 29 : 28;
                    break;
                case 0:
                case 2:
                case 4:
                case 6:
                case 7:
                case 9:
                case 11:
                    daysInMonth = 31;
                    break;
            }

            date += daysInMonth;
        }

        // The raw month difference lies in -11..11, and the day borrow can lower it to -12. A
        // single addition of 12 therefore always lands in 0..11.
        if (month < 0) {
            month += 12;
            year--;
        }

        return "" + year + " years, " + month + " months, and " + date + " days";
    }

    /**
     * Returns the date view, reporting "cdate" through NullChecks if onCreateView has not set it.
     * The throw null ends that branch so no path returns without a value; if the helper ever
     * returns, a NullPointerException is raised instead.
     */
    public final TextView getDateView() {
        TextView textView = dateView;
        if (textView == null) {
            NullChecks.throwUninitializedProperty("cdate");
            throw null;
        }
        return textView;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Each findViewById result is cast straight to its widget type. The stored fields are
        // null-checked below, but the buttons held only in locals are used unchecked, so the
        // layout must contain every id.
        View view = inflater.inflate(NPFog.d(2132740636), container, false);

        View findViewById = view.findViewById(NPFog.d(2132282140));
        TextView calculateButton = (TextView) findViewById;

        View findViewById2 = view.findViewById(NPFog.d(2132282365));
        resultInput = (EditText) findViewById2;

        View findViewById3 = view.findViewById(NPFog.d(2132282156));
        birthDateButton = (TextView) findViewById3;

        View findViewById4 = view.findViewById(NPFog.d(2132282147));
        dateView = (TextView) findViewById4;

        EditText editText = resultInput;
        if (editText == null) {
            NullChecks.throwUninitializedProperty("resu");
            throw null;
        }

        editText.setHint(getString(NPFog.d(2130774418)));

        TextView textView = birthDateButton;
        if (textView == null) {
            NullChecks.throwUninitializedProperty("bdate");
            throw null;
        }
        // All five click targets share one listener class and are told apart by the integer code
        // passed along with this fragment.
        textView.setOnClickListener(new DateClickListener(this, 0));

        getDateView().setOnClickListener(new DateClickListener(this, 1));

        calculateButton.setOnClickListener(new DateClickListener(this, 2));

        // Today's date is read once, when the view is created. It is shown as year/month/day with
        // no zero padding, so a single-digit month or day appears as one digit.
        Calendar localCalendar = Calendar.getInstance();
        currentYear = localCalendar.get(Calendar.YEAR);
        currentMonth = localCalendar.get(Calendar.MONTH) + 1; // Calendar.MONTH is zero-based, so we add 1
        currentDay = localCalendar.get(Calendar.DAY_OF_MONTH);

        // currentCalendar is a separate instance from localCalendar; both are created from the
        // current moment.
        currentCalendar = Calendar.getInstance();

        getDateView().setText(currentYear + "/" + currentMonth + "/" + currentDay);

        View findViewById5 = view.findViewById(NPFog.d(2132282138));
        TextView copyButton = (TextView) findViewById5;

        View findViewById6 = view.findViewById(NPFog.d(2132281777));
        TextView shareButton = (TextView) findViewById6;

        copyButton.setOnClickListener(new DateClickListener(this, 3));

        shareButton.setOnClickListener(new DateClickListener(this, 4));
        return view;
    }
}
