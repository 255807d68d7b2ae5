/*
 * Holds a start date and an end date as six public ints and shows them on two clickable date
 * views. It wires those views plus the calculate, copy and share views to DateCalcClickListener
 * with codes 0 to 4. The listener and DateSetListener read and rewrite the ints directly, and
 * formatDifference turns them into a years, months and days string without any date library.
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

import kotlin.jvm.internal.Intrinsics;

public final class DateCalculatorFragment extends Fragment {
	public TextView startDate, endDate;
	public EditText resultInput;

	// Store start/end date components
	public int startYear = 1999;
	/**
	 * Months are 1-based here; the listeners convert to and from the picker's zero-based months.
	 */
	public int startMonth = 8;
	public int startDay = 15;
	public int endYear = 2015;
	public int endMonth = 3;
	public int endDay = 20;

	// Rough difference using fixed month lengths (no leap years)
	public static String formatDifference(int startYear, int startMonth, int startDay,
	                                      int endYear, int endMonth, int endDay) {
		int[] monthLengths = new int[]{31, 28, 31, 30, 31, 30, 31, 31, 30, 31, 30, 31};

		// Example with the defaults 1999/8/15 to 2015/3/20: days = 31 - 15 + 1 + 20 = 37 and
		// months = 12 - 8 + 3 = 7, with no decrement since 20 is not below 15. Years falls from 16
		// to 15 because months is under 12, and monthDays = monthLengths[7] = 31. Since 37 exceeds
		// 31, the result is "15 years 7 months 6 days".
		int days = monthLengths[startMonth - 1] - startDay + 1 + endDay;
		int months = 12 - startMonth + endMonth;
		if (endDay < startDay) {
			days--;
			months--;
		}
		int years = endYear - startYear;
		int yearsBefore = years - 1;
		if (months >= 12) {
			months -= 12;
		} else {
			years = yearsBefore;
		}
		// For start and end months in 1 to 12, months here lies in 0 to 11, so this lookup stays
		// in bounds. A startMonth outside that range already fails at the first lookup.
		int monthDays = endDay < startDay ? days : monthLengths[months];

		return years + " years " + months + " months " + (days > monthDays ? days - monthDays : days) + " days";
	}

	public final TextView getEndDate() {
		TextView date = this.endDate;
		if (date != null) {
			return date;
		} else {
			Intrinsics.throwUninitializedPropertyAccessException("cdate");
			throw null;
		}
	}


	@Override
	public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View rootView = inflater.inflate(R.layout.fragment_calculation_tools_date_calculator, container, false);
		View calc = rootView.findViewById(R.id.culc);
		calc = (TextView) calc;
		View found = rootView.findViewById(R.id.edt3);
		this.resultInput = (EditText) found;
		found = rootView.findViewById(R.id.date1);
		this.startDate = (TextView) found;
		found = rootView.findViewById(R.id.date2);
		this.endDate = (TextView) found;
		TextView resultView = this.resultInput;
		if (resultView == null) {
			Intrinsics.throwUninitializedPropertyAccessException("resu");
			throw null;
		}
		resultView.setHint(getString(R.string.text_result));

		View startView = this.startDate;
		if (startView == null) {
			Intrinsics.throwUninitializedPropertyAccessException("bdate");
			throw null;
		}
		startView.setOnClickListener(new DateCalcClickListener(this, 0));
		getEndDate().setOnClickListener(new DateCalcClickListener(this, 1));
		calc.setOnClickListener(new DateCalcClickListener(this, 2));

		TextView startText = this.startDate;
		if (startText == null) {
			Intrinsics.throwUninitializedPropertyAccessException("bdate");
			throw null;
		}
		startText.setText(startYear + "+/+ " + startMonth + "+/+" + startDay);
		getEndDate().setText(endYear + "+/+ " + endMonth + "+/+" + endDay);

		View copy = rootView.findViewById(R.id.cpy);
		copy = (TextView) copy;
		View share = rootView.findViewById(R.id.shr);
		share = (TextView) share;
		copy.setOnClickListener(new DateCalcClickListener(this, 3));
		share.setOnClickListener(new DateCalcClickListener(this, 4));
		return rootView;
	}
}
