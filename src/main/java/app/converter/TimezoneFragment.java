/*
 * Lets the user pick a source and a target country from a fixed list, plus a date and a time, and
 * holds an output text, keeping all of these across recreation. onCreateView binds the views and
 * gives both spinners one adapter. It then either restores values from the saved Bundle or fills
 * in defaults, and finally wires TimezoneClickListener to the date, time, convert, copy and share
 * controls. onSaveInstanceState writes the same keys that onCreateView reads, and when no view was
 * made it passes on the Bundle kept from onCreate.
 */
package app.converter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.obvarel.thetoolsapp.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import collections.ListUtils;
import kotlin.jvm.internal.Intrinsics;

public final class TimezoneFragment extends Fragment {

    /**
     * The twenty display names are stored in a fixed order, and saved spinner positions index into
     * this list. Reordering or inserting entries therefore changes which country a restored
     * position selects.
     */
    public final List countries;
    public EditText editOutput;
    public TextView textConvert;
    public TextView textCopy;
    public TextView textSelectDate;
    public TextView textSelectTime;
    public TextView textShare;
    public Spinner spinnerSourceCountry;
    public Spinner spinnerTargetCountry;

    public String selectedDate;
    public String selectedTime;

    /**
     * Keeps the Bundle from onCreate so that onSaveInstanceState can pass it on when this instance
     * never built its view.
     */
    private Bundle restoredState;

    /**
     * Returns the field, or throws UninitializedPropertyAccessException when onCreateView has not
     * set it yet; the three getters below follow the same rule.
     */
    public final EditText getEditOutput() {
      EditText x = editOutput;
      if (x != null) {
        return x;
      }
      Intrinsics.throwUninitializedPropertyAccessException("editOutput");
      throw null;
    }

    public final Spinner getSpinnerTargetCountry() {
      Spinner x = spinnerTargetCountry;
      if (x != null) {
        return x;
      }
      Intrinsics.throwUninitializedPropertyAccessException("spinnerTargetCountry");
      throw null;
    }

    public final TextView getTextSelectDate() {
      TextView x = textSelectDate;
      if (x != null) {
        return x;
      }
      Intrinsics.throwUninitializedPropertyAccessException("textSelectDate");
      throw null;
    }

    public final TextView getTextSelectTime() {
      TextView x = textSelectTime;
      if (x != null) {
        return x;
      }
      Intrinsics.throwUninitializedPropertyAccessException("textSelectTime");
      throw null;
    }

    public TimezoneFragment() {
      super();
      countries = ListUtils.asList(new String[]{"India", "United States (New York)", "United States (Los Angeles)", "United Kingdom", "Germany", "France", "Italy", "Spain", "Russia (Moscow)", "Japan", "China", "Australia (Sydney)", "Australia (Perth)", "Canada (Toronto)", "Canada (Vancouver)", "Brazil (São Paulo)", "South Africa", "Singapore", "United Arab Emirates", "New Zealand"});
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      restoredState = savedInstanceState;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      View view = inflater.inflate(R.layout.fragment_general_tools_timezone, container, false);

      spinnerSourceCountry = (Spinner) view.findViewById(R.id.spinner_source_country);
      spinnerTargetCountry = (Spinner) view.findViewById(R.id.spinner_target_country);
      textSelectDate = (TextView) view.findViewById(R.id.text_select_date);
      textSelectTime = (TextView) view.findViewById(R.id.text_select_time);
      textConvert = (TextView) view.findViewById(R.id.button_convert);
      textCopy = (TextView) view.findViewById(R.id.cpy);
      textShare = (TextView) view.findViewById(R.id.shr);
      editOutput = (EditText) view.findViewById(R.id.edt3);
      Spinner spinner = spinnerSourceCountry;
      if (spinner == null) {
        Intrinsics.throwUninitializedPropertyAccessException("spinnerSourceCountry");
        throw null;
      }
      // A single adapter instance backs both spinners, so both show the same list in the same
      // order, and their positions refer to the same entries.
      ArrayAdapter adapter = new ArrayAdapter(view.getContext(), android.R.layout.simple_list_item_1, countries);
      spinner.setAdapter(adapter);
      getSpinnerTargetCountry().setAdapter(adapter);

      Spinner spinner2 = spinnerSourceCountry;
      if (spinner2 == null) {
        Intrinsics.throwUninitializedPropertyAccessException("spinnerSourceCountry");
        throw null;
      }
      spinner2.setOnItemSelectedListener(new SpinnerSelectListener(this,0));
      getSpinnerTargetCountry().setOnItemSelectedListener(new SpinnerSelectListener(this,1));
      // Values are restored by key. Missing keys fall back to source position 0 (India), target
      // position 1 (United States (New York)) and empty texts.
      if (savedInstanceState != null) {
        Spinner spinner3 = spinnerSourceCountry;
        if (spinner3 == null) {
          Intrinsics.throwUninitializedPropertyAccessException("spinnerSourceCountry");
          throw null;
        }
        spinner3.setSelection(savedInstanceState.getInt("spinner_source", 0));
        getSpinnerTargetCountry().setSelection(savedInstanceState.getInt("spinner_target", 1));
        getTextSelectDate().setText(savedInstanceState.getString("date", ""));
        getTextSelectTime().setText(savedInstanceState.getString("time", ""));
        getEditOutput().setText(savedInstanceState.getString("output", ""));
      } else {
        // On a fresh start the target moves to position 1 so the two spinners differ, while the
        // source keeps its first entry. The date and time show the current moment in the default
        // locale; for example, 14:07 shows as 02:07 followed by that locale's afternoon marker.
        getSpinnerTargetCountry().setSelection(1);
        Calendar dateCalendar = Calendar.getInstance();
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault());
        getTextSelectDate().setText(dateFormat.format(dateCalendar.getTime()));
        Calendar timeCalendar = Calendar.getInstance();
        SimpleDateFormat timeFormat = new SimpleDateFormat("hh:mm a", Locale.getDefault());
        getTextSelectTime().setText(timeFormat.format(timeCalendar.getTime()));
      }
      // The five TimezoneClickListener instances use indexes 0 to 4, for the date, time, convert,
      // copy and share controls in that order.
      getTextSelectDate().setOnClickListener(new TimezoneClickListener(this,0));
      getTextSelectTime().setOnClickListener(new TimezoneClickListener(this,1));

      TextView textView = textConvert;
      if (textView == null) {
        Intrinsics.throwUninitializedPropertyAccessException("textConvert");
        throw null;
      }
      textView.setOnClickListener(new TimezoneClickListener(this,2));

      TextView textView2 = textCopy;
      if (textView2 == null) {
        Intrinsics.throwUninitializedPropertyAccessException("textCopy");
        throw null;
      }
      textView2.setOnClickListener(new TimezoneClickListener(this,3));

      TextView textView3 = textShare;
      if (textView3 == null) {
        Intrinsics.throwUninitializedPropertyAccessException("textShare");
        throw null;
      }
      textView3.setOnClickListener(new TimezoneClickListener(this,4));

      return view;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
      super.onSaveInstanceState(outState);
      // editOutput is set only in onCreateView and is never cleared, so null here means this
      // instance never created its view. In that case the state received in onCreate is copied
      // through, so a later recreation still finds the user's earlier values.
      if (editOutput == null) {
        if (restoredState != null) {
          outState.putAll(restoredState);
        }
        return;
      }
      // The keys and value types written here must match the getString and getInt reads in
      // onCreateView; a mismatch would silently restore defaults instead.
      outState.putString("date", getTextSelectDate().getText().toString());
      outState.putString("time", getTextSelectTime().getText().toString());
      outState.putString("output", getEditOutput().getText().toString());
      Spinner spinner = spinnerSourceCountry;
      if (spinner == null) {
        Intrinsics.throwUninitializedPropertyAccessException("spinnerSourceCountry");
        throw null;
      }
      outState.putInt("spinner_source", spinner.getSelectedItemPosition());
      outState.putInt("spinner_target", getSpinnerTargetCountry().getSelectedItemPosition());
    }
  }
