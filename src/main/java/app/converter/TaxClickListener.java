/*
 * Handles the three buttons of the tax calculator, selected by mode. Modes 0 and 1 only set the
 * fragment's isExclusive flag and repaint the toggle. Any other mode hides the keyboard and reads
 * the amount and rate text. It then validates and parses them, splits the amount into base, tax
 * and total according to the flag, and passes them to showResult. Empty input, negative numbers
 * and unparseable text each produce a short toast instead of a result.
 */
package app.converter;

import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.Toast;

import androidx.annotation.NonNull;

import np.NPFog;
import runtime.NullChecks;
import support.PreviewTextHolder;

public final class TaxClickListener implements View.OnClickListener {
    /**
     * 0 is the exclusive toggle, 1 the inclusive toggle, and any other value is calculate.
     */
    public final int mode;
    public final TaxCalculatorFragment fragment;

    public TaxClickListener(TaxCalculatorFragment taxCalculatorFragment, int mode) {
        this.mode = mode;
        this.fragment = taxCalculatorFragment;
    }

    @Override
    public final void onClick(@NonNull View it) {

        switch (this.mode) {
            case 0: {
                TaxCalculatorFragment taxCalculatorFragment = this.fragment;
                // Only the flag and button colours change here; a result already on screen keeps
                // its old figures until Calculate is pressed again.
                taxCalculatorFragment.isExclusive = true;
                taxCalculatorFragment.updateToggleButtons();
            }
            return;
            case 1: {
                TaxCalculatorFragment taxCalculatorFragment = this.fragment;
                taxCalculatorFragment.isExclusive = false;
                taxCalculatorFragment.updateToggleButtons();
            }
            return;
            default: {
                TaxCalculatorFragment taxCalculatorFragment = this.fragment;
                // Hides the soft keyboard using the clicked button's window token before reading
                // input.
                Object systemService = taxCalculatorFragment.requireContext()
                        .getSystemService("input_method");

                InputMethodManager inputMethodManager = (InputMethodManager) systemService;

                inputMethodManager.hideSoftInputFromWindow(it.getWindowToken(), 0);

                EditText editTextAmount = taxCalculatorFragment.amountInput;

                if (editTextAmount != null) {
                    String amountStr = editTextAmount.getText().toString();

                    EditText editTextRate = taxCalculatorFragment.rateInput;

                    if (editTextRate != null) {
                        String rateStr = editTextRate.getText().toString();
                        // Both fields must be non-empty before parsing is attempted.
                        if (amountStr.length() == 0 || rateStr.length() == 0) {

                            Toast
                                    .makeText(
                                            taxCalculatorFragment.requireContext(),
                                            taxCalculatorFragment.getString(NPFog.d(2130774339)), Toast.LENGTH_SHORT)
                                    .show();

                            return;
                        }

                        try {
                            double amount = Double.parseDouble(amountStr);
                            double rate = Double.parseDouble(rateStr);

                            // Zero is accepted for both values. Rejecting negative rates also
                            // keeps 100 + rate at 100 or more in the inclusive formula, so that
                            // division never has a zero divisor.
                            if (!(amount < 0.0) && !(rate < 0.0)) {
                                // Exclusive adds tax on top: 1000 at 18 gives tax 180 and total
                                // 1180. Inclusive extracts the tax already inside the amount: 1180
                                // at 18 gives tax 18 / 118 × 1180 = 180 and base 1000.
                                PreviewTextHolder result = taxCalculatorFragment.isExclusive
                                        ? new PreviewTextHolder(amount, rate / 100 * amount, amount + rate / 100 * amount)
                                        : new PreviewTextHolder(amount - rate / (100 + rate) * amount, rate / (100 + rate) * amount, amount);

                                // The holder's three values are read back as Number and unboxed,
                                // and the raw rate is passed separately for display.
                                taxCalculatorFragment.showResult(
                                        ((Number) result.first).doubleValue(),
                                        ((Number) result.second).doubleValue(),
                                        ((Number) result.third).doubleValue(),
                                        rate
                                );

                            } else {
                                Toast
                                        .makeText(
                                                taxCalculatorFragment.requireContext(),
                                                taxCalculatorFragment.getString(NPFog.d(2130774344)),
                                                Toast.LENGTH_SHORT
                                        )
                                        .show();
                            }

                        } catch (NumberFormatException e) {

                            // Only NumberFormatException is caught here; other exceptions
                            // propagate to the caller.
                            Toast
                                    .makeText(
                                            taxCalculatorFragment.requireContext(),
                                            taxCalculatorFragment.getString(NPFog.d(2130775027)),
                                            Toast.LENGTH_SHORT
                                    )
                                    .show();

                        }
                    } else {
                        // Reached only while the input fields are still null. The throw null ends
                        // the branch with an exception even if the helper call returns.
                        NullChecks.throwUninitializedProperty("editTextRate");
                        throw null;
                    }
                } else {
                    NullChecks.throwUninitializedProperty("editTextAmount");
                    throw null;
                }
            }
        }
    }
}
