/*
 * Reacts to the BMR screen's spinners, with the mode saying which one. Mode 0 stores the chosen
 * gender string, mode 1 stores the weight unit, and any other value stores the height unit and
 * sets up the height inputs to match. Each position indexes the fragment's matching array,
 * genderOptions, weightUnits or heightUnits, so each spinner's adapter must be backed by that
 * array in the same order.
 */
package app.bmi;

import android.text.InputFilter;
import android.view.View;
import android.widget.AdapterView;

import checks.NullChecks;

public final class BmrSpinnerListener implements AdapterView.OnItemSelectedListener {
    public final int mode;
    public final BmiFragment2 fragment;

    public BmrSpinnerListener(BmiFragment2 fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onItemSelected(AdapterView parent, View view, int position, long id) {
        switch (mode) {
            case 0: {
                // Unlike the fixed unit arrays, genderOptions is checked for null before it is
                // indexed.
                String[] strArr = fragment.genderOptions;
                if (strArr == null) {
                    NullChecks.throwUninitialized("spinnerArray");
                    throw null;
                }
                String str = strArr[position];
                fragment.userGender = str;
                break;
            }

            case 1: {
                String item = fragment.weightUnits[position];
                fragment.weightUnit = item;
                break;
            }

            default: {
                String item = fragment.heightUnits[position];
                fragment.heightUnit = item;
                boolean is_ft = item.equals("Ft");

                // Uses the same feet and inches setup as the BMI screen, with limits 10 and 11,
                // but passes filter mode 1. Centimeter mode clears the filters so decimals can be
                // typed.
                if (is_ft) {
                    fragment.getEditTextInches().setVisibility(View.VISIBLE);
                    fragment.getEditTextFeet().setFilters(new InputFilter[]{
                            new MaxValueInputFilter(10, 1)});
                    fragment.getEditTextInches().setFilters(new InputFilter[]{
                            new MaxValueInputFilter(11, 1)});
                } else {
                    fragment.getEditTextInches().setVisibility(View.GONE);
                    fragment.getEditTextFeet().setFilters(new InputFilter[0]);
                    fragment.getEditTextInches().setFilters(new InputFilter[0]);
                }
                break;
            }
        }
    }

    @Override
    public final void onNothingSelected(AdapterView parent) {
    }
}
