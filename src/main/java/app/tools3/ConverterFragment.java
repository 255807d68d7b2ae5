/*
 * Hosts the time zone converter screen. Two spinners choose the source and target countries, two
 * text views hold the date and time, and an edit box receives the result. onCreateView looks up
 * every view, shares one adapter over countryNames between both spinners, restores or seeds the
 * state, and attaches CountrySelectListener and ConverterClickListener2 by mode number. Those
 * listeners use the fragment's public fields as shared state: they write sourceCountry and
 * targetCountry and read the views through the getters. onSaveInstanceState stores the same five
 * values that onCreateView reads back, under matching keys.
 */
package app.tools3;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import checks.NullChecks;
import collectionutils.ArrayUtils2;
import np.NPFog;

public final class ConverterFragment extends Fragment {
    public TextView textCopy;
    public TextView textShare;
    public TextView textConvert;
    public EditText editOutput;
    /**
     * Set by CountrySelectListener from the selected spinner position and read by the convert
     * click; it stays null until a selection is reported, as does targetCountry.
     */
    public String sourceCountry;
    public String targetCountry;
    public Spinner spinnerSourceCountry;
    public Spinner spinnerTargetCountry;
    public TextView textSelectDate;
    public TextView textSelectTime;
    /**
     * Backs both spinners and is indexed by spinner position in CountrySelectListener, so its
     * order is the spinner order; a label converts only if it also appears as a key in the
     * converter's zone map.
     */
    public final List countryNames = ArrayUtils2.listOf("India", "United States (New York)", "United States (Los Angeles)", "United Kingdom", "Germany", "France", "Italy", "Spain", "Russia (Moscow)", "Japan", "China", "Australia (Sydney)", "Australia (Perth)", "Canada (Toronto)", "Canada (Vancouver)", "Brazil (São Paulo)", "South Africa", "Singapore", "United Arab Emirates", "New Zealand");

    /**
     * Each getter returns the view found in onCreateView and throws while it is still null, so
     * calls made before onCreateView fail instead of returning null.
     */
    public final EditText getEditOutput() {
        EditText text = this.editOutput;
        if (text != null) {
            return text;
        }
        NullChecks.throwUninitialized("editOutput");
        throw null;
    }

    public final Spinner getSpinnerTargetCountry() {
        Spinner spinner = this.spinnerTargetCountry;
        if (spinner != null) {
            return spinner;
        }
        NullChecks.throwUninitialized("spinnerTargetCountry");
        throw null;
    }

    public final TextView getTextSelectDate() {
        TextView view = this.textSelectDate;
        if (view != null) {
            return view;
        }
        NullChecks.throwUninitialized("textSelectDate");
        throw null;
    }

    public final TextView getTextSelectTime() {
        TextView view = this.textSelectTime;
        if (view != null) {
            return view;
        }
        NullChecks.throwUninitialized("textSelectTime");
        throw null;
    }

    @Override // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Calling getClass on the inflater makes a null argument fail at once with a
        // NullPointerException.
        inflater.getClass();
        // Inflates without attaching to the container, because the fragment framework adds the
        // returned view itself.
        View view = inflater.inflate(NPFog.d(2132740840), container, false);
        View viewById = view.findViewById(NPFog.d(2132282968));
        this.spinnerSourceCountry = (Spinner) viewById;
        View viewById2 = view.findViewById(NPFog.d(2132282975));
        this.spinnerTargetCountry = (Spinner) viewById2;
        View viewById3 = view.findViewById(NPFog.d(2132283081));
        this.textSelectDate = (TextView) viewById3;
        View viewById4 = view.findViewById(NPFog.d(2132283080));
        this.textSelectTime = (TextView) viewById4;
        View viewById5 = view.findViewById(NPFog.d(2132282018));
        this.textConvert = (TextView) viewById5;
        View viewById6 = view.findViewById(NPFog.d(2132282138));
        this.textCopy = (TextView) viewById6;
        View viewById7 = view.findViewById(NPFog.d(2132281777));
        this.textShare = (TextView) viewById7;
        View viewById8 = view.findViewById(NPFog.d(2132282365));
        this.editOutput = (EditText) viewById8;
        // One adapter serves both spinners, so both list the same countries at the same positions.
        ArrayAdapter adapter = new ArrayAdapter(view.getContext(), android.R.layout.simple_list_item_1, this.countryNames);
        AdapterView adapterView = this.spinnerSourceCountry;
        if (adapterView != null) {
            adapterView.setAdapter(adapter);
            getSpinnerTargetCountry().setAdapter(adapter);
            AdapterView adapterView2 = this.spinnerSourceCountry;
            if (adapterView2 != null) {
                // Mode 0 writes sourceCountry and mode 1 writes targetCountry; they are attached
                // before any selection is set here, so the fields follow the selections made
                // below.
                adapterView2.setOnItemSelectedListener(new CountrySelectListener(this, 0));
                getSpinnerTargetCountry().setOnItemSelectedListener(new CountrySelectListener(this, 1));
                // A saved state restores the positions and texts under the keys written in
                // onSaveInstanceState; missing keys fall back to position 0 for the source,
                // position 1 for the target and empty texts.
                if (savedInstanceState != null) {
                    AdapterView adapterView3 = this.spinnerSourceCountry;
                    if (adapterView3 != null) {
                        adapterView3.setSelection(savedInstanceState.getInt("spinner_source", 0));
                        getSpinnerTargetCountry().setSelection(savedInstanceState.getInt("spinner_target", 1));
                        getTextSelectDate().setText(savedInstanceState.getString("date", ""));
                        getTextSelectTime().setText(savedInstanceState.getString("time", ""));
                        getEditOutput().setText(savedInstanceState.getString("output", ""));
                    } else {
                        NullChecks.throwUninitialized("spinnerSourceCountry");
                        throw null;
                    }
                } else {
                    // A fresh screen keeps the source at position 0 (India) and moves the target
                    // to position 1 (United States (New York)), so the two differ from the start.
                    getSpinnerTargetCountry().setSelection(1);
                    Calendar calendar = Calendar.getInstance();
                    // This date pattern and the hh:mm a time pattern below, joined with a space,
                    // give dd/MM/yyyy hh:mm a, the exact form the convert click parses.
                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault());
                    getTextSelectDate().setText(simpleDateFormat.format(calendar.getTime()));
                    Calendar calendar2 = Calendar.getInstance();
                    SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat("hh:mm a", Locale.getDefault());
                    getTextSelectTime().setText(simpleDateFormat2.format(calendar2.getTime()));
                }
                // Modes 0 to 4 of ConverterClickListener2 open the date picker, open the time
                // picker, convert, copy and share.
                getTextSelectDate().setOnClickListener(new ConverterClickListener2(this, 0));
                getTextSelectTime().setOnClickListener(new ConverterClickListener2(this, 1));
                // The remaining views are checked in turn; the first null one throws with its
                // name, and no later listener is attached.
                TextView textView = this.textConvert;
                if (textView != null) {
                    textView.setOnClickListener(new ConverterClickListener2(this, 2));
                    TextView textView2 = this.textCopy;
                    if (textView2 != null) {
                        textView2.setOnClickListener(new ConverterClickListener2(this, 3));
                        TextView textView3 = this.textShare;
                        if (textView3 != null) {
                            textView3.setOnClickListener(new ConverterClickListener2(this, 4));
                            return view;
                        }
                        NullChecks.throwUninitialized("textShare");
                        throw null;
                    }
                    NullChecks.throwUninitialized("textCopy");
                    throw null;
                }
                NullChecks.throwUninitialized("textConvert");
                throw null;
            }
            NullChecks.throwUninitialized("spinnerSourceCountry");
            throw null;
        }
        NullChecks.throwUninitialized("spinnerSourceCountry");
        throw null;
    }

    @Override // androidx.fragment.app.Fragment
    public final void onSaveInstanceState(Bundle outState) {
        // Same null check on the argument as in onCreateView.
        outState.getClass();
        super.onSaveInstanceState(outState);
        // These keys must match the ones read in onCreateView; spinner positions are stored
        // instead of labels, so restoring depends on countryNames keeping its order.
        outState.putString("date", getTextSelectDate().getText().toString());
        outState.putString("time", getTextSelectTime().getText().toString());
        outState.putString("output", getEditOutput().getText().toString());
        AdapterView adapterView = this.spinnerSourceCountry;
        if (adapterView != null) {
            outState.putInt("spinner_source", adapterView.getSelectedItemPosition());
            outState.putInt("spinner_target", getSpinnerTargetCountry().getSelectedItemPosition());
            return;
        }
        NullChecks.throwUninitialized("spinnerSourceCountry");
        throw null;
    }
}
