/*
 * Handles the calculate buttons of two fragments, chosen by actionType. A value of 0 treats the
 * fragment as a LoanEmiFragment and computes a monthly instalment; any other value treats it as an
 * InvestmentCalculatorFragment and computes compound growth. Both paths hide the soft keyboard and
 * read three text inputs from the fragment's public fields. If any input is empty or unparsable
 * they show a short toast; otherwise they pass the numbers to the fragment's showResult. The
 * fragment's onCreateView must have bound its views first, or the Kotlin uninitialized-property
 * exception is thrown.
 */
package app.tax;

import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.obvarel.thetoolsapp.R;

import kotlin.jvm.internal.Intrinsics;

public final class CalculateClickListener implements View.OnClickListener {
    /**
     * Must match the fragment's real type; a mismatch fails with ClassCastException on the first
     * click.
     */
    public final int actionType;
    public final Fragment fragment;

    public CalculateClickListener(Fragment fragment, int i) {
        this.actionType = i;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.actionType) {
            case 0:
                LoanEmiFragment fragment = (LoanEmiFragment) this.fragment;
                view.getClass();
                // Uses the clicked view's window token so the keyboard is dismissed before any
                // result or toast appears.
                Object systemService = fragment.requireContext().getSystemService("input_method");
                systemService.getClass();
                ((InputMethodManager) systemService).hideSoftInputFromWindow(view.getWindowToken(), 0);
                EditText editText = fragment.loanAmountInput;
                if (editText != null) {
                    String obj = editText.getText().toString();
                    EditText editText2 = fragment.interestRateInput;
                    if (editText2 != null) {
                        String obj2 = editText2.getText().toString();
                        EditText editText3 = fragment.tenureInput;
                        if (editText3 != null) {
                            String obj3 = editText3.getText().toString();
                            // Only emptiness is checked here; text such as "1.2.3" passes and is
                            // caught as a parse failure below.
                            if (obj.length() == 0 || obj2.length() == 0 || obj3.length() == 0) {
                                Toast.makeText(fragment.requireContext(), fragment.getString(R.string.please_fill_all_fields), 0).show();
                            } else {
                                try {
                                    double parseDouble = Double.parseDouble(obj);
                                    double parseDouble2 = Double.parseDouble(obj2);
                                    double parseDouble3 = Double.parseDouble(obj3);
                                    double totalInterest;
                                    double totalPayment;
                                    double emi;
                                    // Rates of zero or below take the interest-free branch.
                                    if (parseDouble2 > 0.0d) {
                                        // Annual percentage rate to monthly rate
                                        double monthlyRate = parseDouble2 / 1200;
                                        double one = 1.0d;
                                        double base = monthlyRate + one;
                                        // Amortisation formula P·r·(1+r)^n / ((1+r)^n − 1), where
                                        // n is the tenure in months because r is a monthly rate.
                                        // For example, 100000 at 12% over 12 gives r = 0.01 and
                                        // (1.01)^12 ≈ 1.126825, so the EMI ≈ 8884.88, the total ≈
                                        // 106618.55 and the interest ≈ 6618.55.
                                        emi = parseDouble * monthlyRate * Math.pow(base, parseDouble3) / (Math.pow(base, parseDouble3) - one);
                                        totalPayment = parseDouble3 * emi;
                                        totalInterest = totalPayment - parseDouble;
                                    } else {
                                        // Without interest the principal is split evenly. A tenure
                                        // of zero or less gives an EMI of 0 instead of dividing by
                                        // it.
                                        emi = parseDouble3 > 0.0d ? parseDouble / parseDouble3 : 0.0d;
                                        totalPayment = parseDouble;
                                        totalInterest = 0.0d;
                                    }
                                    fragment.showResult(emi, totalInterest, totalPayment);
                                } catch (Exception unused) {
                                    Toast.makeText(fragment.requireContext(), fragment.getString(R.string.invalid_input), 0).show();
                                }
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("etTenure");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("etInterestRate");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("etLoanAmount");
                    throw null;
                }
                break;
            default:
                InvestmentCalculatorFragment fragment2 = (InvestmentCalculatorFragment) this.fragment;
                view.getClass();
                Object systemService2 = fragment2.requireContext().getSystemService("input_method");
                systemService2.getClass();
                ((InputMethodManager) systemService2).hideSoftInputFromWindow(view.getWindowToken(), 0);
                EditText editText4 = fragment2.principalInput;
                if (editText4 != null) {
                    String obj4 = editText4.getText().toString();
                    EditText editText5 = fragment2.annualRateInput;
                    if (editText5 != null) {
                        String obj5 = editText5.getText().toString();
                        EditText editText6 = fragment2.timePeriodInput;
                        if (editText6 != null) {
                            String obj6 = editText6.getText().toString();
                            if (obj4.length() == 0 || obj5.length() == 0 || obj6.length() == 0) {
                                Toast.makeText(fragment2.requireContext(), fragment2.getString(R.string.please_fill_all_fields), 0).show();
                            } else {
                                try {
                                    double parseDouble4 = Double.parseDouble(obj4);
                                    // Monthly compounding over the given number of months
                                    double pow = Math.pow(((Double.parseDouble(obj5) / 12) / 100.0d) + 1, Double.parseDouble(obj6)) * parseDouble4;
                                    // Passes the final value first and the gain over the principal
                                    // second.
                                    fragment2.showResult(pow, pow - parseDouble4);
                                } catch (Exception unused2) {
                                    Toast.makeText(fragment2.requireContext(), fragment2.getString(R.string.invalid_input), 0).show();
                                }
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("etTimePeriodMonths");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("etAnnualRate");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("etPrincipal");
                    throw null;
                }
                break;
        }
    }
}
