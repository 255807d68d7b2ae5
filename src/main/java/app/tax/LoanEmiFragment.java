/*
 * Shows a loan instalment form. onCreateView binds the amount, rate and tenure inputs, the
 * calculate button, a result card and three result texts, then gives the button a
 * CalculateClickListener with type 0. That listener computes the instalment and calls showResult.
 * showResult reveals the card and writes the instalment, total interest and total payment, each
 * prefixed by the symbol from getCurrencySymbol.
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

import kotlin.jvm.internal.Intrinsics;

import java.text.DecimalFormat;

import pe.g_2;

public final class LoanEmiFragment extends Fragment {
    public EditText loanAmountInput;
    public EditText interestRateInput;
    public EditText tenureInput;
    public AppCompatButton calculateButton;
    public LinearLayout resultCard;
    public TextView emiText;
    public TextView totalInterestText;
    public TextView totalPaymentText;
    /**
     * Shared two-decimal format with thousands grouping and half-even rounding, used whenever the
     * symbol differs from the one checked in showResult.
     */
    public final DecimalFormat decimalFormat;
    /**
     * Built from an androidx.activity.e_2 holding this fragment and 4, and read only through
     * getCurrencySymbol.
     */
    public final g_2 currencySymbolValue;

    public LoanEmiFragment() {
        androidx.activity.e_2 initializer = new androidx.activity.e_2(this, 4); 
        this.currencySymbolValue = new g_2(initializer);
        this.decimalFormat = new DecimalFormat("#,##0.00"); 
    }

    /**
     * Reads the value on every call. A null value throws NullPointerException through getClass,
     * and a non-String value fails the cast.
     */
    public final String getCurrencySymbol() {
        Object value = this.currencySymbolValue.getValue();
        value.getClass();
        return (String) value;
    }

    /**
     * The order matches the call in CalculateClickListener: instalment, total interest, total
     * payment. For example, the case of 100000 at 12% over 12 months shows 8,884.88, 6,618.55 and
     * 106,618.55 after the symbol.
     */
    public final void showResult(double emi, double totalInterest, double totalPayment) {
        LinearLayout lv = this.resultCard;
        if (lv != null) {
            // 0 is View.VISIBLE; results are only written once the card bound in onCreateView is
            // confirmed present.
            lv.setVisibility(0);
            
            // The rupee uses Indian digit grouping
            DecimalFormat displayFormat = this.getCurrencySymbol().equals("\u20b9") 
                    ? new DecimalFormat("#,##,##0.00") 
                    : this.decimalFormat;
                    
            TextView emiTv = this.emiText;
            if (emiTv != null) {
                // getCurrencySymbol is called once per field, so the symbol is read three times
                // per result.
                emiTv.setText(this.getCurrencySymbol() + " " + displayFormat.format(emi));
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("tvMonthlyEmi");
                throw null;
            }
            
            TextView interestTv = this.totalInterestText;
            if (interestTv != null) {
                interestTv.setText(this.getCurrencySymbol() + " " + displayFormat.format(totalInterest));
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("tvTotalInterest");
                throw null;
            }
            
            TextView paymentTv = this.totalPaymentText;
            if (paymentTv != null) {
                paymentTv.setText(this.getCurrencySymbol() + " " + displayFormat.format(totalPayment));
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("tvTotalPayment");
                throw null;
            }
            
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("resultCard");
            throw null;
        }
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        layoutInflater.getClass();
        View rootView = layoutInflater.inflate(R.layout.fragment_loan_emi_calculator, viewGroup, false);
        // This and the getClass calls below throw NullPointerException on a missing view, so a
        // layout without any of these ids fails at creation rather than on click.
        rootView.getClass();
        
        View findViewById = rootView.findViewById(R.id.etLoanAmount);
        findViewById.getClass();
        this.loanAmountInput = (EditText) findViewById;
        
        View findViewById2 = rootView.findViewById(R.id.etInterestRate);
        findViewById2.getClass();
        this.interestRateInput = (EditText) findViewById2;
        
        View findViewById3 = rootView.findViewById(R.id.etTenure);
        findViewById3.getClass();
        this.tenureInput = (EditText) findViewById3;
        
        View findViewById4 = rootView.findViewById(R.id.btnCalculate);
        findViewById4.getClass();
        this.calculateButton = (AppCompatButton) findViewById4;
        
        View findViewById5 = rootView.findViewById(R.id.resultCard);
        findViewById5.getClass();
        this.resultCard = (LinearLayout) findViewById5;
        
        View findViewById6 = rootView.findViewById(R.id.tvMonthlyEmi);
        findViewById6.getClass();
        this.emiText = (TextView) findViewById6;
        
        View findViewById7 = rootView.findViewById(R.id.tvTotalInterest);
        findViewById7.getClass();
        this.totalInterestText = (TextView) findViewById7;
        
        View findViewById8 = rootView.findViewById(R.id.tvTotalPayment);
        findViewById8.getClass();
        this.totalPaymentText = (TextView) findViewById8;
        
        AppCompatButton appCompatButton = this.calculateButton;
        if (appCompatButton != null) {
            // Type 0 selects the loan branch in CalculateClickListener, which casts the fragment
            // back to LoanEmiFragment.
            appCompatButton.setOnClickListener(new CalculateClickListener(this, 0));
            return rootView;
        } else Intrinsics.throwUninitializedPropertyAccessException("btnCalculate");
        
        throw null;
    }
}
