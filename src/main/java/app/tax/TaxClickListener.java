/*
 * Handles clicks for the tax screen's three buttons, choosing behaviour by the action code fixed
 * at construction. Codes 0 and 1 set the fragment's mode and restyle its toggle buttons. Any other
 * code hides the keyboard, reads both text fields, checks them, computes base, tax and total, and
 * calls showResult; empty, unparsable or negative input instead shows a short toast.
 */
package app.tax;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.Toast;

import com.obvarel.thetoolsapp.R;

import kotlin.jvm.internal.Intrinsics;

public final class TaxClickListener implements android.view.View.OnClickListener {
    // 0 = exclusive button, 1 = inclusive button, anything else = calculate button
    public final int action;
    public final TaxCalculatorFragment fragment;

    public TaxClickListener(TaxCalculatorFragment fragment, int action) {
      this.action = action;
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View view) {
      int action = this.action;
      TaxCalculatorFragment fragment = this.fragment;
      switch(action) {
      case 0:
         fragment.isTaxExclusive = true;
         fragment.updateToggleButtons();
         return;
      case 1:
         fragment.isTaxExclusive = false;
         fragment.updateToggleButtons();
         return;
      default:
         Context context = fragment.requireContext();
         // The keyboard is hidden with the clicked view's window token before any check, so it
         // closes even when the input is rejected.
         Object service = context.getSystemService("input_method");
         ((InputMethodManager)service).hideSoftInputFromWindow(view.getWindowToken(), 0);
         EditText amountField = fragment.editTextAmount;
         if (amountField == null) {
            Intrinsics.throwUninitializedPropertyAccessException("editTextAmount");
            throw null;
         }

         String amountText = amountField.getText().toString();
         EditText rateField = fragment.editTextRate;
         if (rateField == null) {
            Intrinsics.throwUninitializedPropertyAccessException("editTextRate");
            throw null;
         }

         String rateText = rateField.getText().toString();
         // If either field is empty, parsing is skipped and control falls to the
         // please_fill_all_fields toast at the end.
         if (amountText.length() != 0 && rateText.length() != 0) {
            try {
               double amount = Double.parseDouble(amountText);
               double rate = Double.parseDouble(rateText);
               // Zero is accepted for both values; only a negative amount or rate goes to the
               // toast below.
               if (!(amount < (double)0.0F) && !(rate < (double)0.0F)) {
                  // base amount, tax amount and total
                  pe.h_2 breakdown;
                  if (fragment.isTaxExclusive) {
                     // Exclusive mode treats the amount as the base: amount 1000 at rate 15 gives
                     // tax 0.15 × 1000 = 150 and total 1150.
                     double tax = rate / (double)100 * amount;
                     breakdown = new pe.h_2(amount, tax, amount + tax);
                  } else {
                     // Inclusive mode treats the amount as already taxed: 1150 at rate 15 gives
                     // tax 15 / 115 × 1150 = 150 and base 1000.
                     double tax = rate / (double)(100 + rate) * amount;
                     breakdown = new pe.h_2(amount - tax, tax, amount);
                  }

                  // w, x and y hold base, tax and total in the order built above.
                  fragment.showResult(((Double) breakdown.w).doubleValue(), ((Double) breakdown.x).doubleValue(), ((Double) breakdown.y).doubleValue(), rate);
                  return;
               }

               Context toastContext = fragment.requireContext();
               String message = fragment.getString(R.string.please_enter_positive_values);
               // 0 is Toast.LENGTH_SHORT.
               Toast.makeText(toastContext, message, 0).show();
               return;
            } catch (NumberFormatException e) {
               Context toastContext = fragment.requireContext();
               amountText = fragment.getString(R.string.invalid_number_format);
               Toast.makeText(toastContext, amountText, 0).show();
               return;
            }
         }

         context = fragment.requireContext();
         amountText = fragment.getString(R.string.please_fill_all_fields);
         Toast.makeText(context, amountText, 0).show();
      }
   }
}
