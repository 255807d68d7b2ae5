/*
 * Shows the loan calculator screen. onCreateView inflates the layout, keeps references to the
 * three inputs, the button and the result views, and wires the button to a CalculatorClickListener
 * in mode 0. That listener reads the inputs from the public fields, computes the figures and calls
 * showResult. showResult then reveals the result card and writes each amount prefixed by the
 * currency symbol. The view fields stay null until onCreateView runs, and showResult throws if any
 * of them it uses is still null.
 */
package app.converter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.e_2;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.fragment.app.Fragment;

import java.text.DecimalFormat;
import java.text.NumberFormat;

import np.NPFog;
import runtime.NullChecks;
import support.AnalyticsTracker;

public final class LoanCalculatorFragment extends Fragment {
    public EditText principalInput;
    public EditText rateInput;
    public EditText tenureInput;
    public AppCompatButton calculateButton;
    public LinearLayout resultCard;
    public TextView monthlyEmiText;
    public TextView totalInterestText;
    public TextView totalPaymentText;
    /**
     * Shared pattern with thousands grouping and exactly two decimals; for example, 106618.548
     * formats as "106,618.55".
     */
    public final DecimalFormat decimalFormat;
    /**
     * Source of the currency symbol. getCurrencySymbol reads its value and casts it to String, so
     * the wrapped value must be a String.
     */
    public final AnalyticsTracker currencySymbol;

    public LoanCalculatorFragment() {
        this.decimalFormat = new DecimalFormat("#,##0.00");
        this.currencySymbol = new AnalyticsTracker(new e_2(this, 4));
    }

    /**
     * Called by CalculatorClickListener with the instalment, total interest and total payment, in
     * that order.
     */
    public final void showResult(double emi, double totalInterest, double totalPayment) {
        LinearLayout resultCard = this.resultCard;
        if (resultCard != null) {
            resultCard.setVisibility(View.VISIBLE);
            // The ₹ symbol gets its own pattern, newly built on each call; every other symbol
            // reuses the shared decimalFormat.
            NumberFormat formatter = this.getCurrencySymbol().equals(
                    "₹"
            )
                    ? new DecimalFormat("#,##,##0.00")
                    : this.decimalFormat;

            TextView monthlyEmiText = this.monthlyEmiText;
            if (monthlyEmiText != null) {
                // Each line is the symbol, one space and the formatted amount, such as the symbol
                // followed by " 8,884.88".
                monthlyEmiText.setText(this.getCurrencySymbol() + " " + formatter.format(emi));
                TextView totalInterestText = this.totalInterestText;
                if (totalInterestText != null) {
                    totalInterestText.setText(
                            this.getCurrencySymbol() + " " + formatter.format(totalInterest)
                    );
                    TextView totalPaymentText = this.totalPaymentText;
                    if (totalPaymentText != null) {
                        totalPaymentText.setText(
                                this.getCurrencySymbol() + " " + formatter.format(totalPayment)
                        );
                        return;
                    }
                    NullChecks.throwUninitializedProperty("tvTotalPayment");
                    throw null;
                } else {
                    NullChecks.throwUninitializedProperty("tvTotalInterest");
                    throw null;
                }
            } else {
                NullChecks.throwUninitializedProperty("tvMonthlyEmi");
                throw null;
            }
        } else {
            NullChecks.throwUninitializedProperty("resultCard");
            throw null;
        }
    }

    /**
     * Reads the value again on every call; showResult calls this up to four times.
     */
    public final String getCurrencySymbol() {
        Object value = this.currencySymbol.getValue();
        return (String) value;
    }

    @Override
    public @NonNull View onCreateView(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState
    ) {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        View view = inflater.inflate(
                NPFog.d(2132740851),
                container,
                false
        );
        // findViewById returns null for an id missing from the inflated layout, and the cast then
        // stores null.
        View child = view.findViewById(NPFog.d(2132282259));
        this.principalInput = (EditText) child;
        child = view.findViewById(NPFog.d(2132282268));
        this.rateInput = (EditText) child;
        child = view.findViewById(NPFog.d(2132282256));
        this.tenureInput = (EditText) child;
        child = view.findViewById(NPFog.d(2132282099));
        this.calculateButton = (AppCompatButton) child;
        child = view.findViewById(NPFog.d(2132281827));
        this.resultCard = (LinearLayout) child;
        child = view.findViewById(NPFog.d(2132283023));
        this.monthlyEmiText = (TextView) child;
        child = view.findViewById(NPFog.d(2132283020));
        this.totalInterestText = (TextView) child;
        child = view.findViewById(NPFog.d(2132283011));
        this.totalPaymentText = (TextView) child;
        AppCompatButton button = this.calculateButton;

        // Only the button is checked here; the other fields are checked where they are first used.
        if (button != null) {
            button.setOnClickListener(new CalculatorClickListener(this, 0));
            return view;
        } else {
            NullChecks.throwUninitializedProperty("btnCalculate");
            throw null;
        }
    }
}
