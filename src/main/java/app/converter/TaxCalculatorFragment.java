/*
 * Shows the tax calculator screen with an exclusive/inclusive toggle. onCreateView binds the
 * views, paints the toggle to match isExclusive and installs three TaxClickListener instances.
 * Modes 0 and 1 set the flag and repaint the toggle, and mode 2 computes the figures and calls
 * showResult. isExclusive is the state shared between the listener and this class, and showResult
 * reads it to label the result. The view fields are used without null checks, so calling
 * showResult or updateToggleButtons before onCreateView throws NullPointerException.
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

import com.obvarel.thetoolsapp.R;

import java.text.DecimalFormat;
import java.text.NumberFormat;

import compat.ContextServices;
import np.NPFog;
import support.AnalyticsTracker;

public final class TaxCalculatorFragment extends Fragment {

    public EditText amountInput;
    public EditText rateInput;
    public AppCompatButton exclusiveButton;
    public AppCompatButton inclusiveButton;
    public AppCompatButton calculateButton;
    public LinearLayout taxResultCard;
    public TextView baseAmountText;
    public TextView taxAmountText;
    public TextView totalAmountText;
    public TextView taxRateText;
    public TextView taxTypeText;

    /**
     * True means the entered amount excludes tax. Because it lives on the fragment rather than the
     * view, a recreated view shows the last choice.
     */
    public boolean isExclusive = true;
    public final DecimalFormat decimalFormat = new DecimalFormat("#,##0.00");
    public final AnalyticsTracker currencySymbol = new AnalyticsTracker(new e_2(this, 5));

    /**
     * Receives the base amount, tax, total and the rate as entered. The first three use the
     * currency formatter, while the rate always uses decimalFormat inside a format string, so 18
     * becomes "18.00".
     */
    public final void showResult(
            double baseAmount, double taxAmount, double totalAmount, double taxRate
    ) {

        // The label is picked from isExclusive at display time, so it always matches the mode used
        // for this calculation.
        String taxTypeContent =
                getString(isExclusive ? NPFog.d(2130774410) : R.string.tax_inclusive);

        taxResultCard.setVisibility(View.VISIBLE);

        // ₹ gets a separately built pattern; any other symbol reuses decimalFormat.
        NumberFormat formatter =
                getCurrencySymbol().equals("₹")
                        ? new DecimalFormat("#,##,##0.00")
                        : decimalFormat;

        baseAmountText.setText(getCurrencySymbol() + " " + formatter.format(baseAmount));
        taxAmountText.setText(getCurrencySymbol() + " " + formatter.format(taxAmount));
        totalAmountText.setText(getCurrencySymbol() + " " + formatter.format(totalAmount));
        taxRateText.setText(getString(NPFog.d(2130774377), decimalFormat.format(taxRate)));
        taxTypeText.setText(taxTypeContent);

    }

    public final String getCurrencySymbol() {
        Object value = currencySymbol.getValue();
        return (String) value;
    }

    /**
     * The selected side gets button_background_1 with unchangeable_color_1 text, and the other
     * side gets dialog_info_background with color_1 text. The two branches mirror each other, so a
     * style change must be made in both.
     */
    public final void updateToggleButtons() {
        if (isExclusive) {

            exclusiveButton.setBackgroundResource(R.drawable.button_background_1);
            exclusiveButton.setTextColor(ContextServices.getColor(requireContext(), R.color.unchangeable_color_1));
            inclusiveButton.setBackgroundResource(R.drawable.dialog_info_background);
            inclusiveButton.setTextColor(ContextServices.getColor(requireContext(), R.color.color_1));

            return;
        }

        inclusiveButton.setBackgroundResource(R.drawable.button_background_1);
        inclusiveButton.setTextColor(ContextServices.getColor(requireContext(), R.color.unchangeable_color_1));
        exclusiveButton.setBackgroundResource(R.drawable.dialog_info_background);
        exclusiveButton.setTextColor(ContextServices.getColor(requireContext(), R.color.color_1));

    }

    @Override
    public @NonNull View onCreateView(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState
    ) {

        View view = inflater.inflate(NPFog.d(2132740763), container, false);

        amountInput = view.findViewById(NPFog.d(2132282350));
        rateInput = view.findViewById(NPFog.d(2132282349));
        exclusiveButton = view.findViewById(NPFog.d(2132282029));
        inclusiveButton = view.findViewById(NPFog.d(2132282028));
        calculateButton = view.findViewById(NPFog.d(2132282030));
        taxResultCard = view.findViewById(NPFog.d(2132282907));
        baseAmountText = view.findViewById(NPFog.d(2132282898));
        taxAmountText = view.findViewById(NPFog.d(2132282897));
        taxRateText = view.findViewById(NPFog.d(2132282896));
        totalAmountText = view.findViewById(NPFog.d(2132282901));
        taxTypeText = view.findViewById(NPFog.d(2132282903));

        // Called before the listeners are set so the first frame already reflects isExclusive.
        updateToggleButtons();

        // Modes 0, 1 and 2 map to exclusive, inclusive and calculate in TaxClickListener.
        exclusiveButton.setOnClickListener(new TaxClickListener(this, 0));
        inclusiveButton.setOnClickListener(new TaxClickListener(this, 1));
        calculateButton.setOnClickListener(new TaxClickListener(this, 2));

        return view;
    }
}
