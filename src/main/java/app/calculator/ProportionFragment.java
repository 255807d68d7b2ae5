/*
 * Sets up the proportion screen: four input fields, a spinner offering the layouts of a/b = c/d
 * with the unknown in each position, and a calculate button. Clicks go to ClickActionHandler with
 * code 16 and spinner selections go to UnitSelectionListener with code 7. Both hold this fragment,
 * so they reach the views through the getters, which fail when onCreateView has not run.
 */
package app.calculator;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.dispatch.ClickActionHandler;

import app.tools.UnitSelectionListener;

import com.obvarel.thetoolsapp.R;

import checks.NullChecks;

import np.NPFog;

public final class ProportionFragment extends Fragment {
    /**
     * Item order matters: spinner position 0 puts x in the fourth slot, 1 in the third, 2 in the
     * second and 3 in the first.
     */
    public final String[] choices = {"80/2 = 160/x", "80/2 = x/4", "80/x = 160/4", "x/2 = 160/4"};
    /**
     * Stays true only on a fresh creation; it is set to false when onCreateView receives saved
     * state.
     */
    public boolean firstLaunch = true;
    public Spinner spinner;
    public EditText input1;
    public EditText input2;
    public EditText input3;
    public EditText input4;

    /**
     * Each getter returns its view or reports the short name under which the view is missing, such
     * as "spin", and never returns null.
     */
    public final Spinner getSpinner() {
        Spinner spinner = this.spinner;
        if (spinner != null) {
            return spinner;
        }
        NullChecks.throwUninitialized("spin");
        throw null;
    }

    public final EditText getInput1() {
        EditText edt = input1;
        if (edt != null) {
            return edt;
        }
        NullChecks.throwUninitialized("txt1");
        throw null;
    }

    public final EditText getInput2() {
        EditText edt = input2;
        if (edt != null) {
            return edt;
        }
        NullChecks.throwUninitialized("txt2");
        throw null;
    }

    public final EditText getInput3() {
        EditText edt = input3;
        if (edt != null) {
            return edt;
        }
        NullChecks.throwUninitialized("txt3");
        throw null;
    }

    public final EditText getInput4() {
        EditText edt = input4;
        if (edt != null) {
            return edt;
        }
        NullChecks.throwUninitialized("txt4");
        throw null;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The fragment object survives configuration changes, so firstLaunch and choices persist
        // while onCreateView rebinds the views on the new layout.
        setRetainInstance(true);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View inflate = layoutInflater.inflate(NPFog.d(2132740670), viewGroup, false);
        View findViewById = inflate.findViewById(NPFog.d(2132282948));
        spinner = (Spinner) findViewById;
        View findViewById2 = inflate.findViewById(NPFog.d(2132283029));
        input1 = (EditText) findViewById2;
        View findViewById3 = inflate.findViewById(NPFog.d(2132283028));
        input2 = (EditText) findViewById3;
        View findViewById4 = inflate.findViewById(NPFog.d(2132283051));
        input3 = (EditText) findViewById4;
        View findViewById5 = inflate.findViewById(NPFog.d(2132283050));
        input4 = (EditText) findViewById5;
        View findViewById6 = inflate.findViewById(NPFog.d(2132282041));
        TextView textView = (TextView) findViewById6;
        // A non-null bundle means the view is being rebuilt from saved state rather than created
        // for the first time.
        if (bundle != null) {
            firstLaunch = false;
        }
        textView.setOnClickListener(new ClickActionHandler(this, 16));
        // Every spinner row uses the spinner_item_chooser layout to show one of the four choice
        // strings.
        ArrayAdapter arrayAdapter = new ArrayAdapter<>(requireActivity(), R.layout.spinner_item_chooser, choices);
        Spinner spin = getSpinner();
        spin.setAdapter(arrayAdapter);
        Spinner spin2 = getSpinner();
        spin2.setOnItemSelectedListener(new UnitSelectionListener(this, 7));
        return inflate;
    }
}
