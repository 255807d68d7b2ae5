/*
 * Computes the span between a start and an end time of day and shows it as hours, minutes and
 * seconds. The start defaults to 8:30 and the end to 11:00. onCreateView wires the two time views,
 * the calculate button and two more buttons to CalculateListener with codes 0 to 4, each given
 * this fragment.
 */
package app.calculator;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import checks.NullChecks;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import np.NPFog;

public final class TimeDifferenceFragment extends Fragment {
    /**
     * The end time defaults to 11:00 because endMinute starts at 0.
     */
    public int endHour = 11;
    public int endMinute;
    public TextView endTimeView;
    public TextView startTimeView;
    public int startHour = 8;
    public int startMinute = 30;
    public EditText resultField;

    /**
     * Declares the ParseException that SimpleDateFormat.parse can throw, so callers must handle
     * it.
     */
    public static String computeDifference(int hour1, int minute1, int hour2, int minute2) throws ParseException {
        // Builds strings such as "8:30:00"; single-digit hours and minutes still parse under the
        // HH:mm:ss pattern.
        String string = hour1 + ":" + minute1 + ":00";
        String string2 = hour2 + ":" + minute2 + ":00";
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH:mm:ss");
        Date parse = simpleDateFormat.parse(string);
        Date parse2 = simpleDateFormat.parse(string2);
        // The absolute value makes the order of the two times irrelevant. With the defaults, 8:30
        // to 11:00 is 9,000,000 ms, which gives 2 hours, 150 % 60 = 30 minutes and 0 seconds.
        long abs = Math.abs(parse2.getTime() - parse.getTime());
        // Both times fall on the same parsed day, so the span is under 24 hours and the % 24
        // leaves the hour count unchanged.
        long hours = abs / 3600000;
        long sixty = 60;
        return MathHelpers.buildLongString(hours % 24, "Difference is ", " hours ").append((abs / 60000) % sixty).append(" minutes ").append((abs / 1000) % sixty).append(" Seconds. ").toString();
    }

    /**
     * Returns the result field or reports it missing as "resu"; it never returns null.
     */
    public final EditText getResultField() {
        EditText editText = resultField;
        if (editText != null) {
            return editText;
        }
        NullChecks.throwUninitialized("resu");
        throw null;
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View inflate = layoutInflater.inflate(NPFog.d(2132740810), viewGroup, false);
        View findViewById = inflate.findViewById(NPFog.d(2132282140));
        TextView textView = (TextView) findViewById;
        View findViewById2 = inflate.findViewById(NPFog.d(2132282365));
        resultField = (EditText) findViewById2;

        View findViewById3 = inflate.findViewById(NPFog.d(2132282156));
        startTimeView = (TextView) findViewById3;
        View findViewById4 = inflate.findViewById(NPFog.d(2132282147));
        endTimeView = (TextView) findViewById4;

        // The hint text comes from a string resource looked up through NPFog.d.
        getResultField().setHint(getString(NPFog.d(2130774418)));

        View findViewById5 = inflate.findViewById(NPFog.d(2132282138));
        TextView textView2 = (TextView) findViewById5;
        View findViewById6 = inflate.findViewById(NPFog.d(2132281777));
        TextView textView3 = (TextView) findViewById6;
        TextView textView4 = startTimeView;
        if (textView4 == null) {
            NullChecks.throwUninitialized("bdate");
            throw null;
        }
        textView4.setOnClickListener(new CalculateListener(this, 0));
        TextView textView5 = endTimeView;
        if (textView5 == null) {
            NullChecks.throwUninitialized("cdate");
            throw null;
        }
        textView5.setOnClickListener(new CalculateListener(this, 1));
        textView.setOnClickListener(new CalculateListener(this, 2));
        textView2.setOnClickListener(new CalculateListener(this, 3));
        textView3.setOnClickListener(new CalculateListener(this, 4));
        return inflate;
    }
}
