/*
 * Stores a spinner choice in a WeightConverterFragment, where the calculate action later reads it.
 * The position the spinner reports is used directly as an index into the fragment's matching
 * array. Those arrays must therefore list their items in the same order as the spinner's adapter.
 */
package app.bmi;

import android.view.View;
import android.widget.AdapterView;

import checks.NullChecks;

/** Stores the chosen activity level (0) or weight unit (any other id) in the fragment. */
public final class SpinnerSelectionListener implements AdapterView.OnItemSelectedListener {
    public final int action;
    public final WeightConverterFragment fragment;

    public SpinnerSelectionListener(WeightConverterFragment weightConverterFragment, int i) {
        this.action = i;
        this.fragment = weightConverterFragment;
    }

    private final void clearSelectionFirst(AdapterView<?> adapterView) {
    }

    private final void clearSelectionSecond(AdapterView<?> adapterView) {
    }

    @Override
    public final void onItemSelected(AdapterView<?> adapterView, View view, int i, long j) {
        int i2 = this.action;
        WeightConverterFragment fragment = this.fragment;
        switch (i2) {
            case 0:
                String[] strArr = fragment.spinnerArray;
                if (strArr != null) {
                    // Position i indexes spinnerArray directly; a position past its end throws
                    // ArrayIndexOutOfBoundsException.
                    fragment.activityLevel = strArr[i];
                    return;
                }
                NullChecks.throwUninitialized("spinnerArray");
                throw null;
            default:
                // weightUnits is read with no null check, unlike spinnerArray above.
                fragment.selectedWeightUnit = fragment.weightUnits[i];
                return;
        }
    }

    @Override
    public final void onNothingSelected(AdapterView<?> adapterView) {
        // Nothing is cleared when the selection disappears, so the last stored value stays in the
        // fragment.
        int i = this.action;
    }
}
