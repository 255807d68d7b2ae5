/*
 * Handles the calculate, copy and share buttons of the ideal-weight screen, chosen by the action
 * code. Calculation turns the height fields of IdealWeightFragment into a whole number of inches
 * and passes it to estimateIdealWeight. The returned value is written to the result field with two
 * decimals. The unit that decides how the height field is read comes from selectedGenderLabel,
 * which UnitSelectListener fills with the chosen height unit, so the unit spinner must report a
 * selection first.
 */
package app.torvenia;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.google.android.gms.internal.measurement.g5_2;

import kotlin.text.StringsKt;
import androidx.core.content.ContextCompat;

import java.util.Arrays;

public final class HeightButtonListener implements View.OnClickListener {
  /**
   * 0 = calculate, 1 = copy, anything else = share.
   */
  public final int action;
  public final IdealWeightFragment fragment;

  public HeightButtonListener(IdealWeightFragment fragment, int action) {
    this.action = action;
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View it) {
    switch (this.action) {
      case 0:
        {
          boolean heightfeet;
          // Reading the unit first means a null selectedGenderLabel ends in the error path before
          // any field is read.
          try {
            String unit = this.fragment.selectedGenderLabel;
            heightfeet = unit.equals("Ft");
          } catch (Exception e) {
            g5_2.y("Error : ", e.getMessage(), this.fragment.getResultEditText());
            return;
          }

          EditText feetInput = this.fragment.edtHeightFeet;
          Integer totalInches = null;
          try {
            if (heightfeet) {
              String heightFeet = feetInput.getText().toString();
              String heightInches = this.fragment.getInchesEditText().getText().toString();
              // An empty feet field asks the user to select a height. Non-integer feet, or inches
              // outside 0 to 11, leave totalInches null and produce the invalid-height toast.
              if (heightFeet != null && heightFeet.length() != 0) {
                Integer feetValue = StringsKt.toIntOrNull(heightFeet);
                if (feetValue != null) {
                  int feetInt = feetValue;
                  // Blank or non-integer inches count as 0.
                  Integer inchesValue = StringsKt.toIntOrNull(heightInches);
                  int inchesInt;
                  if (inchesValue != null) {
                    inchesInt = inchesValue;
                  } else {
                    inchesInt = 0;
                  }
                  if (feetInt >= 0 && inchesInt >= 0 && inchesInt < 12) {
                    // e.g. 5 ft 4 in gives 60 + 4 = 64 inches.
                    totalInches = feetInt * 12 + inchesInt;
                  }
                }

                // Rejects 0 ft 0 in as well as null; the Integer is widened to double for the
                // comparison.
                if (totalInches != null && !(totalInches <= 0.0)) {
                  Double idealWeight = this.fragment.estimateIdealWeight(totalInches);
                  this.fragment.getResultEditText()
                      .setText(String.format("%.2f", Arrays.copyOf(new Object[]{idealWeight}, 1)));
                  return;
                }
                Toast.makeText(this.fragment.getContext(), "Please enter a valid height", 0).show();
                return;
              }
              Toast.makeText(this.fragment.getContext(), "Please select height", 0).show();
              return;
            }

            // In Cm mode the feet field holds the height in centimetres as a decimal.
            String heightCmText = feetInput.getText().toString();
            if (heightCmText.length() == 0) {
              Toast.makeText(this.fragment.getContext(), "Please enter height in cm", 0).show();
              return;
            }

            Double cmValue = StringsKt.toDoubleOrNull(heightCmText);
            if (cmValue != null) {
              double cmDouble = cmValue;
              if (!(cmDouble <= 0.0)) {
                // centimetres to whole inches, rounded
                double inchesDouble = cmDouble / 2.54;
                // Math.round would turn NaN into 0, so NaN is raised as an exception instead; the
                // catch below routes it to the error path.
                if (Double.isNaN(inchesDouble)) {
                  throw new IllegalArgumentException("Cannot round NaN value.");
                }
                // Clamps to the int range before rounding; e.g. 170 cm / 2.54 = 66.93, which
                // rounds to 67 inches.
                totalInches = inchesDouble > 2.147483647E09 ? Integer.MAX_VALUE
                    : inchesDouble < -2.147483648E09 ? Integer.MIN_VALUE : (int) Math.round(inchesDouble);
              }
            }

            if (totalInches != null && !(totalInches <= 0.0)) {
              Double idealWeight = this.fragment.estimateIdealWeight(totalInches);
              this.fragment.getResultEditText()
                  .setText(String.format("%.2f", Arrays.copyOf(new Object[]{idealWeight}, 1)));
              return;
            }
            Toast.makeText(this.fragment.getContext(), "Please enter a valid height", 0).show();
            return;
          } catch (Exception e) {
            g5_2.y("Error : ", e.getMessage(), this.fragment.getResultEditText());
          }
          return;
        }
      case 1:
        {
          // The clipboard stays null without a context; the toast still appears even if nothing
          // was copied.
          ClipboardManager clipboard = null;
          Context context = this.fragment.getContext();
          if (context != null) {
            clipboard = ContextCompat.getSystemService(context, ClipboardManager.class);
          }

          ClipData clip = ClipData.newPlainText("content", this.fragment.getResultEditText().getText()
              .toString());
          if (clipboard != null) {
            clipboard.setPrimaryClip(clip);
          }

          Toast.makeText(this.fragment.getContext(), "copied !", 0).show();
          return;
        }
      default:
        {
          // Shares the result text through a chooser with ACTION_SEND.
          Intent shareIntent = new Intent("android.intent.action.SEND");
          String text = this.fragment.getResultEditText().getText().toString();
          shareIntent.setType("text/plain");
          shareIntent.putExtra("android.intent.extra.SUBJECT", "content");
          shareIntent.putExtra("android.intent.extra.TEXT", text);
          this.fragment.startActivity(Intent.createChooser(shareIntent, "Share Text"));
          return;
        }
    }
  }
}
