/*
 * Shows the wealth calculator screen. onCreateView binds the inputs and result views and hands the
 * button to CalculatorClickListener in mode 1. That listener's default branch computes compound
 * growth and calls showResult with the final amount and the gain. The fields are used without null
 * checks, so showResult throws NullPointerException if it runs before onCreateView.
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
import support.AnalyticsTracker;

public final class WealthCalculatorFragment extends Fragment {

    public EditText principalInput;
    public EditText annualRateInput;
    public EditText timePeriodInput;
    public AppCompatButton calculateButton;
    public LinearLayout resultCard;
    public TextView totalWealthText;
    public TextView profitText;

    public final DecimalFormat decimalFormat = new DecimalFormat("#,##0.00");
    public final AnalyticsTracker currencySymbol = new AnalyticsTracker(new e_2(this, 3));

    /**
     * n is the final wealth and n2 the gain over the principal. ₹ picks its own pattern and any
     * other symbol the shared decimalFormat, chosen once per call, while the symbol value is read
     * again for each line.
     */
    public final void showResult(double n, double n2) {

        resultCard.setVisibility(View.VISIBLE);
        String symbol = (String) currencySymbol.getValue();

        NumberFormat formatter = symbol.equals("₹") ?
                new DecimalFormat("#,##,##0.00") :
                decimalFormat;

        totalWealthText.setText(currencySymbol.getValue() + " " + formatter.format(n));
        profitText.setText(currencySymbol.getValue() + " " + formatter.format(n2));
    }

    @Override
    public @NonNull View onCreateView(
            @NonNull LayoutInflater layoutInflater,
            @Nullable ViewGroup viewGroup,
            @Nullable Bundle bundle) {

        View view = layoutInflater.inflate(NPFog.d(2132740773), viewGroup, false);

        principalInput = view.findViewById(NPFog.d(2132282257));
        annualRateInput = view.findViewById(NPFog.d(2132282269));
        timePeriodInput = view.findViewById(NPFog.d(2132282263));
        calculateButton = view.findViewById(NPFog.d(2132282098));
        resultCard = view.findViewById(NPFog.d(2132281401));
        totalWealthText = view.findViewById(NPFog.d(2132283010));
        profitText = view.findViewById(NPFog.d(2132283022));

        // Mode 1 routes CalculatorClickListener to its wealth branch; mode 0 would cast this
        // fragment to LoanCalculatorFragment and throw.
        calculateButton.setOnClickListener(new CalculatorClickListener(this, 1));
        return view;
    }
}
