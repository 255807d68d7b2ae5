/*
 * Reacts to selections in the two BMI unit spinners, with the mode from the constructor saying
 * which one. Mode 0 stores the chosen weight unit in the fragment. Any other value stores the
 * height unit and adjusts the height inputs. The position the spinner reports indexes the
 * fragment's unit arrays, so each spinner's adapter must be built from the same array.
 */
package app.bmi;

import android.text.InputFilter;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import checks.NullChecks;

public final class BmiUnitSelectedListener implements AdapterView.OnItemSelectedListener {
    public final int mode;
    public final BmiFragment fragment;

    public BmiUnitSelectedListener(BmiFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onItemSelected(AdapterView parent, View view, int position, long id) {
        int mode = this.mode;
        BmiFragment fragment = this.fragment;
        switch (mode) {
            case 0: {
                String item = fragment.weightUnits[position];
                fragment.weightUnit = item;
                break;
            }

            default: {
                String item = fragment.heightUnits[position];
                fragment.heightUnit = item;
                // Feet mode shows the inches field and limits input to whole numbers from 0 to 10
                // feet and 0 to 11 inches. Centimeter mode hides inches and clears the filters, so
                // values such as 172.5 can be typed.
                boolean is_ft = item.equals("Ft");

                if (is_ft) {
                    fragment.getEditTextInches().setVisibility(View.VISIBLE);
                    TextView editTextFeet = fragment.editTextFeet;
                    if (editTextFeet == null) {
                        NullChecks.throwUninitialized("editTextFeet");
                        throw null;
                    }
                    editTextFeet.setFilters(new InputFilter[]{
                            new MaxValueInputFilter(10, 0)});
                    fragment.getEditTextInches().setFilters(new InputFilter[]{
                            new MaxValueInputFilter(11, 0)});
                } else {
                    fragment.getEditTextInches().setVisibility(View.GONE);
                    TextView editTextFeet = fragment.editTextFeet;
                    if (editTextFeet == null) {
                        NullChecks.throwUninitialized("editTextFeet");
                        throw null;
                    }
                    editTextFeet.setFilters(new InputFilter[0]);
                    fragment.getEditTextInches().setFilters(new InputFilter[0]);
                }
                break;
            }
        }
    }

    @Override
    public final void onNothingSelected(AdapterView parent) {
        int mode = this.mode;
        switch (mode) {
            default: {
                return;
            }
        }
    }
}
