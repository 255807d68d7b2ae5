/*
 * Handles the Calculate button on both the loan and the wealth calculator screens. Mode 0 treats
 * the held fragment as a LoanCalculatorFragment and computes a monthly instalment, while any other
 * mode treats it as a WealthCalculatorFragment and computes compound growth. Each click hides the
 * soft keyboard, reads three EditText fields directly from the fragment, and shows a short toast
 * if any field is empty. Otherwise it parses the text as doubles and passes the figures to the
 * fragment's showResult. The fragment fills those view fields in its onCreateView, and a null
 * field ends in an exception rather than a toast.
 */
package app.converter;

import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import np.NPFog;
import runtime.NullChecks;

public final class CalculatorClickListener implements View.OnClickListener {
    /**
     * Selects the formula and must match the fragment's class, because each branch casts fragment
     * without checking and a mismatch throws ClassCastException.
     */
    public final int mode;
    public final Fragment fragment;

    public CalculatorClickListener(Fragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(@NonNull View view) {
        switch (mode) {
            case 0: {
                LoanCalculatorFragment loanCalculatorFragment = (LoanCalculatorFragment) fragment;

                // The keyboard is hidden before the inputs are read, using the clicked view's
                // window token.
                Object systemService = loanCalculatorFragment.requireContext()
                        .getSystemService("input_method");
                ((InputMethodManager) systemService).hideSoftInputFromWindow(view.getWindowToken(), 0);

                EditText principalInput = loanCalculatorFragment.principalInput;

                if (principalInput != null) {
                    String text = principalInput.getText().toString();
                    EditText rateInput = loanCalculatorFragment.rateInput;

                    if (rateInput != null) {
                        String text2 = rateInput.getText().toString();
                        EditText tenureInput = loanCalculatorFragment.tenureInput;

                        if (tenureInput != null) {
                            String text3 = tenureInput.getText().toString();

                            // All three fields must be non-empty. Whitespace-only text passes this
                            // check but then fails in parseDouble and lands in the catch below.
                            if (text.length() != 0 && text2.length() != 0 && text3.length() != 0) {
                                try {
                                    double parseDouble = Double.parseDouble(text);
                                    double parseDouble2 = Double.parseDouble(text2);
                                    double parseDouble3 = Double.parseDouble(text3);
                                    double n;
                                    double n2;
                                    double n3;
                                    // A positive rate uses the amortised instalment formula. A
                                    // rate of zero or below falls to the else branch.
                                    if (parseDouble2 > 0.0) {

                                        // Converts the annual percentage to a monthly fraction: 12
                                        // becomes 12 / 1200 = 0.01.
                                        double n4 = parseDouble2 / 1200;

                                        // EMI = P·r·(1+r)^n / ((1+r)^n − 1), with n the tenure as
                                        // entered. Example: P = 100000, rate 12 and tenure 12 give
                                        // r = 0.01 and (1.01)^12 ≈ 1.126825, so EMI ≈ 1126.825 /
                                        // 0.126825 ≈ 8884.88.
                                        n = n4 * parseDouble * Math.pow(n4 + 1,
                                                parseDouble3) / (Math.pow(n4 + 1, parseDouble3) - 1);

                                        // Total paid is EMI times tenure (≈ 106618.55 in the
                                        // example), and interest is that minus the principal (≈
                                        // 6618.55). The variables are then reassigned so n2 holds
                                        // the EMI and n the interest, matching showResult's
                                        // parameter order.
                                        n3 = n * parseDouble3;
                                        double n5 = n3 - parseDouble;
                                        n2 = n;

                                        n = n5;

                                    } else {

                                        double n6;
                                        // Without interest the principal is split evenly, so 12000
                                        // over 12 gives 1000 per instalment and zero interest. A
                                        // tenure of zero or below gives a zero instalment but
                                        // still reports the principal as the total.
                                        if (parseDouble3 > 0.0) {
                                            n6 = parseDouble / parseDouble3;

                                            n3 = parseDouble;
                                            n2 = n6;

                                            n = 0.0;

                                        } else {

                                            n = 0.0;
                                            n2 = 0.0;
                                            n3 = parseDouble;

                                        }

                                    }

                                    // Arguments are the instalment, the total interest and the
                                    // total payment, in that order.
                                    loanCalculatorFragment.showResult(
                                            n2,
                                            n,
                                            n3
                                    );

                                } catch (Exception e) {

                                    // Catches any exception from parsing or from showResult and
                                    // reports it with a short toast instead of letting it
                                    // propagate.
                                    Toast.makeText(
                                            loanCalculatorFragment.requireContext(),
                                            loanCalculatorFragment.getString(NPFog.d(2130775037)),
                                            Toast.LENGTH_SHORT
                                    ).show();

                                }
                            } else {

                                // Shown when at least one field is empty; nothing is computed.
                                Toast.makeText(
                                        loanCalculatorFragment.requireContext(),
                                        loanCalculatorFragment.getString(NPFog.d(2130774339)),
                                        Toast.LENGTH_SHORT
                                ).show();

                            }
                        } else {
                            // Reached only while the fragment's view fields are still null. The
                            // throw null ends the branch with an exception even if the helper call
                            // returns.
                            NullChecks.throwUninitializedProperty("etTenure");
                            throw null;
                        }
                    } else {
                        NullChecks.throwUninitializedProperty("etInterestRate");
                        throw null;
                    }
                } else {
                    NullChecks.throwUninitializedProperty("etLoanAmount");
                    throw null;
                }
                return;
            }
            default: {

                // Every mode other than 0 lands here, so the fragment must be a
                // WealthCalculatorFragment.
                WealthCalculatorFragment wealthCalculatorFragment = (WealthCalculatorFragment) fragment;

                Object systemService2 = wealthCalculatorFragment.requireContext()
                        .getSystemService("input_method");
                ((InputMethodManager) systemService2).hideSoftInputFromWindow(view.getWindowToken(), 0);

                EditText principalInput2 = wealthCalculatorFragment.principalInput;
                if (principalInput2 != null) {

                    String text4 = principalInput2.getText().toString();
                    EditText annualRateInput = wealthCalculatorFragment.annualRateInput;

                    if (annualRateInput != null) {
                        String text5 = annualRateInput.getText().toString();
                        EditText timePeriodInput = wealthCalculatorFragment.timePeriodInput;

                        if (timePeriodInput != null) {
                            String text6 = timePeriodInput.getText().toString();
                            // Same empty-field rule as the loan branch, with the test inverted.
                            if (text4.length() == 0 || text5.length() == 0 || text6.length() == 0) {
                                Toast.makeText(
                                        wealthCalculatorFragment.requireContext(),
                                        wealthCalculatorFragment.getString(NPFog.d(2130774339)),
                                        Toast.LENGTH_SHORT
                                ).show();

                            } else {

                                try {

                                    double parseDouble4 = Double.parseDouble(text4);
                                    // Compounds monthly: the annual percentage is divided by 12
                                    // and by 100, then raised to the number of periods entered.
                                    // Example: 10000 at 12 for 12 gives 10000 × 1.01^12 ≈
                                    // 11268.25.
                                    double totalWealth = parseDouble4
                                            * Math.pow(
                                            1 + Double.parseDouble(text5) / 12 / 100,
                                            Double.parseDouble(text6)
                                    );

                                    // The second argument is the gain over the principal, ≈
                                    // 1268.25 in the example.
                                    wealthCalculatorFragment.showResult(
                                            totalWealth,
                                            totalWealth - parseDouble4
                                    );

                                } catch (Exception e) {

                                    Toast.makeText(
                                            wealthCalculatorFragment.requireContext(),
                                            wealthCalculatorFragment.getString(NPFog.d(2130775037)),
                                            Toast.LENGTH_SHORT
                                    ).show();

                                }
                            }
                        } else {
                            NullChecks.throwUninitializedProperty("etTimePeriodMonths");
                            throw null;
                        }
                    } else {
                        NullChecks.throwUninitializedProperty("etAnnualRate");
                        throw null;
                    }
                } else {
                    NullChecks.throwUninitializedProperty("etPrincipal");
                    throw null;
                }
            }
        }
    }
}
