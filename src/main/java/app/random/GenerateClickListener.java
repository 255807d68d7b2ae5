/*
 * Handles the two buttons of the number generator. Kind 0 shows or hides the advanced options. Any
 * other kind validates the min and max fields, draws resultCount values between them and writes
 * them, comma-separated, to the fragment's result text. With the decimal box checked it draws
 * floats formatted to at most two fraction digits; otherwise it draws whole numbers that can
 * include both bounds. Empty or unparsable fields get an error mark, and a min greater than max
 * shows a toast instead.
 */
package app.random;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import app.calculator.MathHelpers;

import runtime.NullChecks;

import java.text.DecimalFormat;
import kotlin.random.Random;
import kotlin.random.RandomKt;
import kotlin.ranges.LongRange;

import np.NPFog;

import rng.DefaultRandomSource;
import rng.RandomSource;

import text.StringUtils;

public final class GenerateClickListener implements View.OnClickListener {
   /**
    * 0 toggles the advanced options; every other value generates numbers.
    */
   public final int kind;
   /**
    * Supplies the input views, the result view and resultCount; these are read at click time, so
    * the fragment's view must exist.
    */
   public final RandomGeneratorFragment fragment;

   public GenerateClickListener(RandomGeneratorFragment fragment, int kind) {
      this.kind = kind;
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View clicked) {
      int kind = this.kind;
      // The loop counter is declared once here because only one of the two generating loops runs
      // on any click.
      int i = 0;
      RandomGeneratorFragment fragment = this.fragment;
      switch (kind) {
         case 0: {
            // Toggle the advanced options
            View container = fragment.advancedOptionContainer;
            if (container == null) {
               NullChecks.throwNotInitialized("AdvancedOptionContainer");
               throw null;
            }
            int visibility = container.getVisibility();
            View target = fragment.advancedOptionContainer;
            // Only GONE counts as hidden, so a container that is INVISIBLE is switched to GONE
            // rather than shown.
            if (visibility == View.GONE) {
               if (target == null) {
                  NullChecks.throwNotInitialized("AdvancedOptionContainer");
                  throw null;
               }
               target.setVisibility(View.VISIBLE);
            } else {
               if (target == null) {
                  NullChecks.throwNotInitialized("AdvancedOptionContainer");
                  throw null;
               }
               target.setVisibility(View.GONE);
            }
            return;
         }
         default: {
            EditText minInput = fragment.minInput;
            if (minInput == null) {
               NullChecks.throwNotInitialized("MinVal");
               throw null;
            }
            // Generation runs only when both fields hold text; otherwise control drops to the
            // checks below, which mark each empty field.
            if (MathHelpers.textLength(minInput) > 0) {
               EditText maxInput = fragment.maxInput;
               if (maxInput == null) {
                  NullChecks.throwNotInitialized("MaxVal");
                  throw null;
               }
               if (MathHelpers.textLength(maxInput) > 0) {
                  EditText minText = fragment.minInput;
                  if (minText == null) {
                     NullChecks.throwNotInitialized("MinVal");
                     throw null;
                  }
                  long min;
                  try {
                     // Text that is not a whole number, such as "1.5", or that is out of long
                     // range makes parseLong throw. The field then shows an error and nothing is
                     // generated.
                     min = Long.parseLong(minText.getText().toString());
                  } catch (NumberFormatException e) {
                     minText.setError(fragment.getString(NPFog.d(2130774887)));
                     return;
                  }
                  EditText maxText = fragment.maxInput;
                  if (maxText == null) {
                     NullChecks.throwNotInitialized("MaxVal");
                     throw null;
                  }
                  long max;
                  try {
                     max = Long.parseLong(maxText.getText().toString());
                  } catch (NumberFormatException e) {
                     maxText.setError(fragment.getString(NPFog.d(2130774880)));
                     return;
                  }
                  // Equal bounds are allowed, so min 5 and max 5 always yields 5.
                  if (min <= max) {
                     DecimalFormat decimalFormat = new DecimalFormat();
                     // Limits decimal output to two places, so a draw of 3.14159 is shown as
                     // "3.14".
                     decimalFormat.setMaximumFractionDigits(2);
                     CompoundButton includeDecimal = fragment.includeDecimal;
                     if (includeDecimal == null) {
                        NullChecks.throwNotInitialized("IncludeDecimal");
                        throw null;
                     }
                     boolean checked = includeDecimal.isChecked();
                     // Set by the fragment's seek bar handling, and 1 unless changed; a count of 0
                     // leaves the result text empty.
                     int count = fragment.resultCount;
                     String result = "";
                     if (checked) {
                        for (; i < count; i++) {
                           DefaultRandomSource defaultSource = RandomSource.DEFAULT;
                           // Scales nextFloat, which lies in [0, 1), into the span. For example,
                           // min 1, max 6 and a draw of 0.5 give 5 × 0.5 + 1 = 3.5, shown as
                           // "3.5".
                           result = StringUtils.concat(result,
                                 decimalFormat.format(Float.valueOf((max - min)
                                 * RandomSource.platform.getImpl().nextFloat() + min)));
                           // Adds a separator after every value except the last, so a count of 3
                           // gives "a, b, c".
                           if (i != fragment.resultCount - 1) {
                              result = result.concat(", ");
                           }
                        }
                        TextView resultText = fragment.resultText;
                        if (resultText == null) {
                           NullChecks.throwNotInitialized("Result");
                           throw null;
                        }
                        resultText.setText(result);
                        return;
                     }
                     for (; i < count; i++) {
                        // Bounds stay long and the range includes max. For example, min 1 and
                        // max 6 gives 1 to 6.
                        result = result + RandomKt.nextLong(Random.Default, new LongRange(min, max));
                        if (i != fragment.resultCount - 1) {
                           result = result.concat(", ");
                        }
                     }
                     TextView resultText = fragment.resultText;
                     if (resultText == null) {
                        NullChecks.throwNotInitialized("Result");
                        throw null;
                     }
                     resultText.setText(result);
                     return;
                  }
                  // Reached only when both numbers parsed but min is greater than max; 0 is the
                  // short toast duration.
                  Toast.makeText(fragment.requireActivity().getApplicationContext(),
                        fragment.getString(NPFog.d(2130774109)), 0).show();
                  return;
               }
            }

            // Reached only when at least one field is empty. Each empty field is checked on its
            // own, so both can show an error at once.
            EditText minCheck = fragment.minInput;
            if (minCheck == null) {
               NullChecks.throwNotInitialized("MinVal");
               throw null;
            }
            if (MathHelpers.textLength(minCheck) == 0) {
               EditText minField = fragment.minInput;
               if (minField == null) {
                  NullChecks.throwNotInitialized("MinVal");
                  throw null;
               }
               minField.setError(fragment.getString(NPFog.d(2130774887)));
            }

            EditText maxCheck = fragment.maxInput;
            if (maxCheck == null) {
               NullChecks.throwNotInitialized("MaxVal");
               throw null;
            }
            if (MathHelpers.textLength(maxCheck) == 0) {
               EditText maxField = fragment.maxInput;
               if (maxField == null) {
                  NullChecks.throwNotInitialized("MaxVal");
                  throw null;
               }
               maxField.setError(fragment.getString(NPFog.d(2130774880)));
            }
            return;
         }
      }
   }
}
