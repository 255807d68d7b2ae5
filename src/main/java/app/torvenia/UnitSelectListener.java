/*
 * Reacts to spinner selections on the ideal-weight screen. Action 0 maps gender positions 0 and 1
 * to the localized male and female strings in userGender. Any other action uses the position as an
 * index into heightUnits and stores that unit in selectedGenderLabel. It then shows or hides the
 * inches field and sets matching input filters.
 */
package app.torvenia;

import android.text.InputFilter;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.obvarel.thetoolsapp.R;

public final class UnitSelectListener implements AdapterView.OnItemSelectedListener {
  public final int action;
  public final IdealWeightFragment fragment;

  public UnitSelectListener(IdealWeightFragment fragment, int action) {
    this.action = action;
    this.fragment = fragment;
  }

  @Override
  public final void onItemSelected(AdapterView parent, View view, int pos, long id) {
    switch (this.action) {
      case 0:
        // Positions other than 0 and 1 leave userGender unchanged.
        if (pos != 0) {
          if (pos == 1) {
            this.fragment.userGender = this.fragment.getString(R.string.female);
          }
        } else {
          this.fragment.userGender = this.fragment.getString(R.string.male);
        }

        return;
      default:
        {
          // pos indexes heightUnits directly, so the spinner's adapter must list the units in the
          // same order.
          String unit = this.fragment.heightUnits[pos];
          this.fragment.selectedGenderLabel = unit;
          // Ft shows the inches field and installs DecimalInputFilter on both fields, with
          // arguments (10, 2) and (11, 2).
          if (unit.equals("Ft")) {
            this.fragment.getInchesEditText().setVisibility(View.VISIBLE);
            TextView feetInput = this.fragment.edtHeightFeet;
            feetInput.setFilters(new InputFilter[]{new DecimalInputFilter(10, 2)});
            this.fragment.getInchesEditText().setFilters(new InputFilter[]{new DecimalInputFilter(11, 2)});
          } else {
            // Cm hides the inches field and removes the filters from both fields with an empty
            // array.
            this.fragment.getInchesEditText().setVisibility(View.GONE);
            TextView feetInput = this.fragment.edtHeightFeet;
            feetInput.setFilters(new InputFilter[0]);
            this.fragment.getInchesEditText().setFilters(new InputFilter[0]);
          }
          return;
        }
    }
  }

  @Override
  public final void onNothingSelected(AdapterView parent) {
  }
}
