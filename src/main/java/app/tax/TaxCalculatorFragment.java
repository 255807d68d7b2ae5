/*
 * Runs a tax calculator screen: onCreateView inflates the layout, stores the two input fields,
 * mode buttons and result views in fields, then attaches TaxClickListener instances with action
 * codes 0, 1 and 2 to the exclusive, inclusive and calculate buttons. Those listeners either flip
 * isTaxExclusive and call updateToggleButtons, or compute the figures and pass them to showResult,
 * which reveals the result card and writes each amount after the currency symbol. Every view field
 * stays null until onCreateView has run, and each use checks it and throws the Kotlin
 * uninitialized-property exception naming that field.
 */
package app.tax;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.fragment.app.Fragment;

import com.obvarel.thetoolsapp.R;

import androidx.core.content.ContextCompat;
import kotlin.jvm.internal.Intrinsics;

import java.text.DecimalFormat;

public final class TaxCalculatorFragment extends Fragment {
    public EditText editTextAmount;
    public EditText editTextRate;
    /**
     * Starts true, so the exclusive button is highlighted on first display and a calculation adds
     * tax on top of the entered amount.
     */
    public boolean isTaxExclusive = true;
    public AppCompatButton buttonCalculate;
    public AppCompatButton buttonExclusive;
    public AppCompatButton buttonInclusive;
    public LinearLayout taxResultCard;
    public TextView textViewBaseAmount;
    public TextView textViewTaxAmount;
    public TextView textViewTotalAmount;
    public TextView textViewTaxType;
    public TextView textViewTaxRate;
    /**
     * Groups every three digits with exactly two decimals, for example 1234567.5 becomes
     * "1,234,567.50"; the rate in showResult also uses it.
     */
    public final DecimalFormat decimalFormat = new DecimalFormat("#,##0.00");
    // lazily computed currency symbol shown before the amounts
    public final pe.g_2 currencySymbol = new pe.g_2(new androidx.activity.e_2(this, 5));

    // highlights the button of the selected tax mode
    public final void updateToggleButtons() {
      // The selected button gets button_background_1 with unchangeable_color_1 text and the other
      // gets dialog_info_background with color_1, so one call restyles both buttons.
      if (this.isTaxExclusive) {
         AppCompatButton button = this.buttonExclusive;
         if (button != null) {
            button.setBackgroundResource(R.drawable.button_background_1);
            TextView label = this.buttonExclusive;
            if (label != null) {
               label.setTextColor(ContextCompat.getColor(this.requireContext(), R.color.unchangeable_color_1));
               button = this.buttonInclusive;
               if (button != null) {
                  button.setBackgroundResource(R.drawable.dialog_info_background);
                  label = this.buttonInclusive;
                  if (label != null) {
                     label.setTextColor(ContextCompat.getColor(this.requireContext(), R.color.color_1));
                     return;
                  }
               }

               // The throw on the next line is never reached, because this call itself throws.
               Intrinsics.throwUninitializedPropertyAccessException("buttonInclusive");
               throw null;
            }
         }

         Intrinsics.throwUninitializedPropertyAccessException("buttonExclusive");
         throw null;
      } else {
         // Mirrors the branch above with the two buttons swapped.
         AppCompatButton button = this.buttonInclusive;
         if (button != null) {
            button.setBackgroundResource(R.drawable.button_background_1);
            TextView label = this.buttonInclusive;
            if (label != null) {
               label.setTextColor(ContextCompat.getColor(this.requireContext(), R.color.unchangeable_color_1));
               button = this.buttonExclusive;
               if (button != null) {
                  button.setBackgroundResource(R.drawable.dialog_info_background);
                  label = this.buttonExclusive;
                  if (label != null) {
                     label.setTextColor(ContextCompat.getColor(this.requireContext(), R.color.color_1));
                     return;
                  }
               }

               Intrinsics.throwUninitializedPropertyAccessException("buttonExclusive");
               throw null;
            }
         }

         Intrinsics.throwUninitializedPropertyAccessException("buttonInclusive");
         throw null;
      }
   }

   public final String getCurrencySymbol() {
      // Whatever the initializer passed to pe.g_2 produces must be a String, or this cast throws
      // ClassCastException.
      return (String) this.currencySymbol.getValue();
   }

   @Override
   public final android.view.View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      // attachToRoot is false because the fragment returns the view and the framework adds it to
      // the container.
      View root = inflater.inflate(R.layout.fragment_tax_calculator, container, false);
      View found = root.findViewById(R.id.editTextAmount);
      // Each cast assumes the view type in the layout; an id missing from it leaves the field
      // null, which surfaces as the uninitialized-property exception at first use.
      this.editTextAmount = (EditText)found;
      found = root.findViewById(R.id.editTextRate);
      this.editTextRate = (EditText)found;
      found = root.findViewById(R.id.buttonExclusive);
      this.buttonExclusive = (AppCompatButton)found;
      found = root.findViewById(R.id.buttonInclusive);
      this.buttonInclusive = (AppCompatButton)found;
      found = root.findViewById(R.id.buttonCalculate);
      this.buttonCalculate = (AppCompatButton)found;
      found = root.findViewById(R.id.taxResultCard);
      this.taxResultCard = (LinearLayout)found;
      found = root.findViewById(R.id.textViewBaseAmount);
      this.textViewBaseAmount = (TextView)found;
      found = root.findViewById(R.id.textViewTaxAmount);
      this.textViewTaxAmount = (TextView)found;
      found = root.findViewById(R.id.textViewTaxRate);
      this.textViewTaxRate = (TextView)found;
      found = root.findViewById(R.id.textViewTotalAmount);
      this.textViewTotalAmount = (TextView)found;
      found = root.findViewById(R.id.textViewTaxType);
      this.textViewTaxType = (TextView)found;
      // Called only after every button is bound, so the starting mode is highlighted before any
      // click.
      updateToggleButtons();
      found = this.buttonExclusive;
      if (found != null) {
         // Codes must match the switch in TaxClickListener: 0 selects exclusive, 1 inclusive, and
         // 2 falls to its default branch, which calculates.
         found.setOnClickListener(new TaxClickListener(this, 0));
         found = this.buttonInclusive;
         if (found != null) {
            found.setOnClickListener(new TaxClickListener(this, 1));
            found = this.buttonCalculate;
            if (found != null) {
               found.setOnClickListener(new TaxClickListener(this, 2));
               return root;
            }

            Intrinsics.throwUninitializedPropertyAccessException("buttonCalculate");
            throw null;
         }

         Intrinsics.throwUninitializedPropertyAccessException("buttonInclusive");
         throw null;
      }

      Intrinsics.throwUninitializedPropertyAccessException("buttonExclusive");
      throw null;
   }

    public final void showResult(double baseAmount, double taxAmount, double totalAmount, double rate) {
      String taxType;
      // The label and the numbers passed in both come from isTaxExclusive on the same click.
      if (this.isTaxExclusive) {
         taxType = this.getString(R.string.tax_exclusive);
      } else {
         taxType = this.getString(R.string.tax_inclusive);
      }

      LinearLayout card = this.taxResultCard;
      if (card != null) {
         // 0 is View.VISIBLE.
         card.setVisibility(0);
         String symbol = this.getCurrencySymbol();
         DecimalFormat amountFormat;
         // For the "₹" symbol a new format with pattern "#,##,##0.00" is built on each call; every
         // other symbol shares decimalFormat.
         if (symbol.equals("₹")) {
            amountFormat = new DecimalFormat("#,##,##0.00");
         } else {
            amountFormat = this.decimalFormat;
         }

         // Views are filled in display order, so a null field further down leaves the views above
         // it already updated when the exception is thrown.
         TextView baseView = this.textViewBaseAmount;
         if (baseView != null) {
            // Each amount reads as symbol, space, number, for example a symbol followed by "
            // 1,150.00".
            baseView.setText(this.getCurrencySymbol() + " " + amountFormat.format(baseAmount));
            TextView textView = this.textViewTaxAmount;
            if (textView != null) {
               textView.setText(this.getCurrencySymbol() + " " + amountFormat.format(taxAmount));
               textView = this.textViewTotalAmount;
               if (textView != null) {
                  textView.setText(this.getCurrencySymbol() + " " + amountFormat.format(totalAmount));
                  textView = this.textViewTaxRate;
                  if (textView != null) {
                     // The rate always uses decimalFormat whatever the symbol, so 15 becomes
                     // "15.00" inside the R.string.rate text.
                     textView.setText(this.getString(R.string.rate, this.decimalFormat.format(rate)));
                     textView = this.textViewTaxType;
                     if (textView != null) {
                        textView.setText(taxType);
                        return;
                     }

                     Intrinsics.throwUninitializedPropertyAccessException("textViewTaxType");
                     throw null;
                  }

                  Intrinsics.throwUninitializedPropertyAccessException("textViewTaxRate");
                  throw null;
               }

               Intrinsics.throwUninitializedPropertyAccessException("textViewTotalAmount");
               throw null;
            }

            Intrinsics.throwUninitializedPropertyAccessException("textViewTaxAmount");
            throw null;
         }

         Intrinsics.throwUninitializedPropertyAccessException("textViewBaseAmount");
         throw null;
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("taxResultCard");
         throw null;
      }
   }
}
