/*
 * Handles the numbers generator's two buttons, and the action value picks the job. Action 0 shows
 * or hides the advanced option container. Any other action reads the fragment's min and max
 * fields, checks them, and writes count random values joined by ", " into the result text. Min and
 * max are both inclusive. This class keeps no state of its own; all input and output goes through
 * the fragment's public fields.
 */
package app.randomizer;

import android.view.View;
import android.widget.Toast;

import com.obvarel.thetoolsapp.R;

import app.calc.LineUtils;
import app.text.StringBuilders;
import ff.d_2;
import ff.e_2;

import java.text.DecimalFormat;
import kotlin.random.Random;
import kotlin.random.RandomKt;
import kotlin.ranges.LongRange;

public final class GenerateClickListener implements View.OnClickListener {
   public final int action;
   public final NumbersGeneratorFragment fragment;

   public GenerateClickListener(NumbersGeneratorFragment fragment, int action) {
      this.action = action;
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View view) {
      int action = this.action;
      NumbersGeneratorFragment fragment = this.fragment;
      // action 0 toggles the advanced options, any other action generates the numbers
      switch (action) {
         case 0:
            // 8 is View.GONE and 0 is View.VISIBLE, so each click flips between hidden and shown.
            if (fragment.advancedOptionContainer.getVisibility() == 8) {
               fragment.advancedOptionContainer.setVisibility(0);
            } else {
               fragment.advancedOptionContainer.setVisibility(8);
            }

            return;
         default:
            // Numbers are generated only when both fields have text. If one is empty, control
            // falls through to the error marking below.
            if (LineUtils.textLength(fragment.minValue) > 0 && LineUtils.textLength(fragment.maxValue) > 0) {
               // Long.parseLong throws NumberFormatException for text that is not a whole number
               // or is outside the long range, and nothing here catches it.
               long minVal = Long.parseLong(fragment.minValue.getText().toString());
               long maxVal = Long.parseLong(fragment.maxValue.getText().toString());
               // Equal bounds are accepted; in integer mode that gives count copies of the same
               // number.
               if (minVal <= maxVal) {
                  String result = "";
                  DecimalFormat decimalformat = new DecimalFormat();
                  // Decimal values show at most two fraction digits, with the default locale's
                  // grouping. For example 1234.5678 becomes "1,234.57" in an English locale.
                  decimalformat.setMaximumFractionDigits(2);
                  if (fragment.includeDecimal.isChecked()) {
                     for(int i = 0; i < fragment.count; ++i) {
                        d_2 defaultRandom = e_2.w;
                        // Scales a float in [0, 1) across the range: min 10, max 20, draw 0.375
                        // gives 10*0.375+10 = 13.75. The arithmetic is done in float, so very
                        // large bounds lose precision.
                        result = StringBuilders.append(result, decimalformat.format(((float)(maxVal - minVal) * e_2.x.d().nextFloat() + (float)minVal)));
                        // Adds a separator after every value except the last. With count 3 the
                        // result reads "a, b, c".
                        if (i != fragment.count - 1) {
                           result = result + ", ";
                        }
                     }

                     fragment.resultText.setText(result);
                  } else {
                     for(int i = 0; i < fragment.count; ++i) {
                        // LongRange(min, max) includes both ends, so min 1 and max 6 can give any
                        // of 1 to 6.
                        result = result + RandomKt.nextLong(Random.Default, new LongRange(minVal, maxVal));
                        if (i != fragment.count - 1) {
                           result = result + ", ";
                        }
                     }

                     fragment.resultText.setText(result);
                  }

                  return;
               } else {
                  // Duration 0 is Toast.LENGTH_SHORT. The result text is left unchanged when min
                  // is greater than max.
                  Toast.makeText(fragment.requireActivity().getApplicationContext(), fragment.getString(R.string.max_bigger_than_min), 0).show();
                  return;
               }
            }

            // Both checks run separately, so when both fields are empty each gets its own error.
            if (LineUtils.textLength(fragment.minValue) == 0) {
               fragment.minValue.setError(fragment.getString(R.string.enter_min_value));
            }

            if (LineUtils.textLength(fragment.maxValue) == 0) {
               fragment.maxValue.setError(fragment.getString(R.string.enter_max_value));
            }

            return;
      }
   }

}
