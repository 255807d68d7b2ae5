/*
 * Shows a compound-investment form. onCreateView binds the principal, annual-rate and period
 * inputs, the result card and two result texts, and gives the calculate button a
 * CalculateClickListener with type 1. That listener does the maths and calls showResult.
 * showResult reveals the card and writes both amounts, each prefixed by a currency symbol read
 * from currencySymbolValue.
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
import java.text.NumberFormat;

import pe.g_2;

public final class InvestmentCalculatorFragment extends Fragment {
    public EditText principalInput;
    public EditText annualRateInput;
    public EditText timePeriodInput;
    public AppCompatButton calculateButton;
    public LinearLayout resultCard;
    public TextView totalWealthText;
    public TextView profitText;
    /**
     * Built from an androidx.activity.e_2 holding this fragment and 3; its getValue is read as a
     * String each time a result is shown.
     */
    public final g_2 currencySymbolValue;
    /**
     * Shared format with thousands grouping, exactly two decimals and the default half-even
     * rounding; for example, 11268.2503 becomes "11,268.25".
     */
    public final DecimalFormat decimalFormat;

    public InvestmentCalculatorFragment() {
        androidx.activity.e_2 initializer = new androidx.activity.e_2(this, 3);
        this.currencySymbolValue = new g_2(initializer);
        this.decimalFormat = new DecimalFormat("#,##0.00");
    }

    /**
     * Takes the final value and the profit in that order, as CalculateClickListener passes them.
     * Both text views get "<symbol> <amount>".
     */
    public final void showResult(double totalWealth, double profit) {
        LinearLayout lv = this.resultCard;
        if (lv != null) {
            // Makes the card visible, since 0 is View.VISIBLE, before filling it; the card must
            // have been bound in onCreateView or the else branch throws.
            lv.setVisibility(0);
            
            // The rupee uses Indian digit grouping
            NumberFormat displayFormat = ((String) this.currencySymbolValue.getValue()).equals("\u20b9") 
                    ? new DecimalFormat("#,##,##0.00") 
                    : this.decimalFormat;
                    
            TextView totalWealthTv = this.totalWealthText;
            if (totalWealthTv != null) {
                // The symbol is fetched again here rather than reused from the comparison above.
                // When the symbol matches, a new DecimalFormat is built on every call.
                totalWealthTv.setText(this.currencySymbolValue.getValue() + " " + displayFormat.format(totalWealth));
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("tvTotalWealth");
                throw null;
            }
            
            TextView profitTv = this.profitText;
            if (profitTv != null) {
                profitTv.setText(this.currencySymbolValue.getValue() + " " + displayFormat.format(profit));
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("tvProfit");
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
        View rootView = layoutInflater.inflate(R.layout.investment_cal_fragment, viewGroup, false);
        // This and the getClass calls below throw NullPointerException for a missing view, so a
        // layout lacking any of these ids fails at creation.
        rootView.getClass();
        
        View findViewById = rootView.findViewById(R.id.etPrincipal);
        findViewById.getClass();
        this.principalInput = (EditText) findViewById;
        
        View findViewById2 = rootView.findViewById(R.id.etAnnualRate);
        findViewById2.getClass();
        this.annualRateInput = (EditText) findViewById2;
        
        View findViewById3 = rootView.findViewById(R.id.etTimePeriod);
        findViewById3.getClass();
        this.timePeriodInput = (EditText) findViewById3;
        
        View findViewById4 = rootView.findViewById(R.id.btnCalculateInvestment);
        findViewById4.getClass();
        this.calculateButton = (AppCompatButton) findViewById4;
        
        View findViewById5 = rootView.findViewById(R.id.investmentResultCard);
        findViewById5.getClass(); 
        this.resultCard = (LinearLayout) findViewById5; 
        
        View findViewById6 = rootView.findViewById(R.id.tvTotalWealth);
        findViewById6.getClass(); 
        this.totalWealthText = (TextView) findViewById6; 
        
        View findViewById7 = rootView.findViewById(R.id.tvProfit);
        findViewById7.getClass();
        this.profitText = (TextView) findViewById7;
        
        AppCompatButton appCompatButton = this.calculateButton;
        if (appCompatButton != null) {
            // Type 1 selects the investment branch in CalculateClickListener; any value other than
            // 0 does.
            appCompatButton.setOnClickListener(new CalculateClickListener(this, 1));
            return rootView;
        } else Intrinsics.throwUninitializedPropertyAccessException("btnCalculate");
        
        throw null;
    }
}
