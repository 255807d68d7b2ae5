/*
 * Reacts to selections on IdealWeightFragment's spinners: action 0 marks the gender spinner and
 * stores the chosen gender string, while any other action marks the height-unit spinner and
 * records the unit, switching the height inputs between feet plus inches and a single centimetre
 * field.
 */
package app.bmi;

import android.text.InputFilter;
import android.view.View;
import android.widget.AdapterView;

import np.NPFog;
import runtime.NullChecks;

public final class IdealWeightSpinnerListener implements AdapterView.OnItemSelectedListener {
    public final int action;
    public final IdealWeightFragment fragment;

    public IdealWeightSpinnerListener(IdealWeightFragment IdealWeightFragment,int b){
        action = b;
        fragment = IdealWeightFragment;
    }

    @Override
    public void onItemSelected(AdapterView adapterView, View view, int position, long id) {
        IdealWeightFragment fragment = this.fragment;
        if (action != 0) {
            // position indexes heightUnits directly, so the height spinner's adapter must be built
            // from that same array.
            String str = fragment.heightUnits[position];
            str.getClass();
            fragment.selectedHeightUnit = str;
            if (str.equals("Ft")) {
                fragment.getEditTextInches().setVisibility(View.VISIBLE);
                if (fragment.editTextFeet != null) {
                    // Feet mode shows the inches field and limits both fields with
                    // MaxValueInputFilter instances, built with 10 for feet and 11 for inches.
                    fragment.editTextFeet.setFilters(new InputFilter[]{new MaxValueInputFilter(10, 2)});
                    fragment.getEditTextInches().setFilters(new InputFilter[]{new MaxValueInputFilter(11, 2)});
                    return;
                }
                NullChecks.throwNullField("editTextFeet");
                throw null;
            }
            // Centimetre mode hides the inches field and replaces the filters with empty arrays,
            // so the feet-mode limits no longer apply to the reused feet field.
            fragment.getEditTextInches().setVisibility(View.GONE);
            if (fragment.editTextFeet != null) {
               fragment.editTextFeet.setFilters(new InputFilter[0]);
                fragment.getEditTextInches().setFilters(new InputFilter[0]);
                return;
            }
            NullChecks.throwNullField("editTextFeet");
            throw null;
        } else if (position != 0) {
            if (position == 1) {
                String str2 = fragment.getString(NPFog.d(2130774814));
                str2.getClass();
                fragment.userGender = str2;
            }
        } else {
            String str = fragment.getString(NPFog.d(2130774967));
            str.getClass();
            fragment.userGender = str;
        }
    }

    /**
     * Clearing the selection changes nothing; the previously stored values stay.
     */
    @Override
    public void onNothingSelected(AdapterView adapterView) {
        int i = action;
    }
}
