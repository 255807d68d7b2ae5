/*
 * Runs a currency conversion screen driven by an on-screen keypad. At view creation it restores
 * the last from and to currency codes from the "prefs" store, falling back to USD and INR. It then
 * binds the keypad and unit views, attaches listener objects that each hold this fragment plus an
 * index, and requests the latest rates. When a unit is picked, onUnitSelected updates the labels,
 * saves both codes, and either recomputes the target amount from the loaded rates or requests them
 * again. convert works on the shared exchangeRates response, and formatAmount renders the results.
 */
package app.tax;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.obvarel.thetoolsapp.R;
import com.obvarel.thetoolsapp.network.ExchangeRateResponse;

import app.callback.RatesLoadedCallback;
import app.network.ExchangeRateService;
import app.search.SearchTextWatcher;

import kotlin.jvm.internal.Intrinsics;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;
import java.util.Map;

public final class CurrencyConverterFragment extends Fragment {
    public TextView fromUnitText;
    public TextView toUnitText;
    public TextView fromNumberText;
    public TextView toNumberText;
    public RelativeLayout fromUnitsContainer;
    public RelativeLayout toUnitsContainer;
    public RelativeLayout progressLayout;
    /**
     * The amount onUnitSelected converts; this class only reads it, and it starts at 0.0.
     */
    public double amount;
    public String selectionType;
    
    public TextView pointButton, twoZeroButton, zeroButton, oneButton, twoButton, threeButton, fourButton;
    public TextView fiveButton, sixButton, sevenButton, eightButton, nineButton;
    public ImageView clearButton, backspaceButton, negativeButton;
    
    public String fromCurrency = "USD";
    public String toCurrency = "INR";
    public SharedPreferences sharedPreferences;
    /**
     * Null until a response is stored. While it is null, convert returns 0 and onUnitSelected
     * requests rates instead of converting.
     */
    public ExchangeRateResponse exchangeRates;

    public final void onUnitSelected(String unit, String unitType) {
        unit.getClass();
        unitType.getClass();
        
        // Any other unitType changes neither label, yet both codes are still read back and saved
        // below.
        if (unitType.equals("FromCurrency")) {
            getFromUnitText().setText(unit);
        } else if (unitType.equals("ToCurrency")) {
            getToUnitText().setText(unit);
        }
        
        // The codes are read back from the labels, passed through lf.g_2.r0 and upper-cased with
        // Locale.ROOT, so the device language's casing rules don't affect them.
        this.fromCurrency = lf.g_2.r0(this.getFromUnitText().getText().toString()).toString().toUpperCase(Locale.ROOT);
        this.toCurrency = lf.g_2.r0(this.getToUnitText().getText().toString()).toString().toUpperCase(Locale.ROOT);
        
        SharedPreferences preferences = this.sharedPreferences;
        if (preferences == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sharedPreferences");
            throw null;
        }
        // Save selection to SharedPreferences
        preferences.edit()
                .putString("last_from_currency", this.fromCurrency)
                .putString("last_to_currency", this.toCurrency)
                .apply();

        // Converts the stored amount into the newly chosen pair; the target text is only updated
        // if that view was bound.
        if (this.exchangeRates != null) {
            double result = this.convert(this.fromCurrency, this.toCurrency, this.amount);
            String str = CurrencyConverterFragment.formatAmount(result);
            if (this.toNumberText != null) {
                this.toNumberText.setText(str);
            }
        } else {
            this.fetchLatestRates();
        }
    }

    public final void fetchLatestRates() {
        RelativeLayout layout = this.progressLayout;
        if (layout == null) {
            Intrinsics.throwUninitializedPropertyAccessException("layoutProgress");
            throw null;
        }
        // 0 is View.VISIBLE, so the progress layout is shown before the request is made.
        layout.setVisibility(0);
        ExchangeRateService.getInstance().getLatestRates().a(new RatesLoadedCallback(this, 22));
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        layoutInflater.getClass();
        View rootView = layoutInflater.inflate(R.layout.fragment_currency_converter, viewGroup, false);
        
        Context context = getContext();
        // Without an attached context the preferences stay null and the getClass check below
        // throws NullPointerException, so the fragment must be attached here.
        this.sharedPreferences = context != null ? context.getSharedPreferences("prefs", 0) : null;
        this.sharedPreferences.getClass();
        
        this.fromUnitsContainer = rootView.findViewById(R.id.fromUnitOnclick);
        this.toUnitsContainer = rootView.findViewById(R.id.toUnitOnclick);
        this.progressLayout = rootView.findViewById(R.id.layout_progress);

        this.fromUnitText = rootView.findViewById(R.id.tv_converter_from_unit);
        this.toUnitText = rootView.findViewById(R.id.tv_converter_to_unit);

        // Saved codes override the USD and INR defaults; the null checks keep the defaults if the
        // store returns null.
        String lastFrom = this.sharedPreferences.getString("last_from_currency", this.fromCurrency);
        this.fromCurrency = lastFrom == null ? this.fromCurrency : lastFrom;
        String lastTo = this.sharedPreferences.getString("last_to_currency", this.toCurrency);
        this.toCurrency = lastTo == null ? this.toCurrency : lastTo;

        this.getFromUnitText().setText(this.fromCurrency);
        this.getToUnitText().setText(this.toCurrency);

        this.fromNumberText = rootView.findViewById(R.id.tv_converter_from_number);
        this.toNumberText = rootView.findViewById(R.id.tv_converter_to_number);

        this.pointButton = rootView.findViewById(R.id.point);
        this.twoZeroButton = rootView.findViewById(R.id.twozero);
        this.zeroButton = rootView.findViewById(R.id.zero);
        this.oneButton = rootView.findViewById(R.id.one);
        this.twoButton = rootView.findViewById(R.id.two);
        this.threeButton = rootView.findViewById(R.id.three);
        this.fourButton = rootView.findViewById(R.id.four);
        this.fiveButton = rootView.findViewById(R.id.five);
        this.sixButton = rootView.findViewById(R.id.six);
        this.sevenButton = rootView.findViewById(R.id.seven);
        this.eightButton = rootView.findViewById(R.id.eight);
        this.nineButton = rootView.findViewById(R.id.nine);
        this.clearButton = rootView.findViewById(R.id.clearOnClick);
        this.backspaceButton = rootView.findViewById(R.id.backspaceOnClick);
        this.negativeButton = rootView.findViewById(R.id.negativeOnClick);

        ImageView ivInterchange = rootView.findViewById(R.id.iv_interchange);
        com.bumptech.glide.c_2.o(ivInterchange, new UnitClickListener(this, 0));

        RelativeLayout relativeFrom = this.fromUnitsContainer;
        if (relativeFrom == null) {
            Intrinsics.throwUninitializedPropertyAccessException("fromUnitsContainer");
            throw null;
        }
        com.bumptech.glide.c_2.o(relativeFrom, new UnitClickListener(this, 1));

        // Indexes match the buttons: 0 is the target unit container and digit d uses d + 1, so
        // zero is 1 and nine is 10. After that, 11 is double zero, 12 is the point, 13 is clear,
        // 14 is backspace and 15 is negative.
        this.toUnitsContainer.setOnClickListener(new ReverseClickListener(this, 0));
        this.zeroButton.setOnClickListener(new ReverseClickListener(this, 1));
        this.oneButton.setOnClickListener(new ReverseClickListener(this, 2));
        this.twoButton.setOnClickListener(new ReverseClickListener(this, 3));
        this.threeButton.setOnClickListener(new ReverseClickListener(this, 4));
        this.fourButton.setOnClickListener(new ReverseClickListener(this, 5));
        this.fiveButton.setOnClickListener(new ReverseClickListener(this, 6));
        this.sixButton.setOnClickListener(new ReverseClickListener(this, 7));
        this.sevenButton.setOnClickListener(new ReverseClickListener(this, 8));
        this.eightButton.setOnClickListener(new ReverseClickListener(this, 9));
        this.nineButton.setOnClickListener(new ReverseClickListener(this, 10));
        this.twoZeroButton.setOnClickListener(new ReverseClickListener(this, 11));
        this.pointButton.setOnClickListener(new ReverseClickListener(this, 12));
        this.clearButton.setOnClickListener(new ReverseClickListener(this, 13));
        this.backspaceButton.setOnClickListener(new ReverseClickListener(this, 14));
        this.negativeButton.setOnClickListener(new ReverseClickListener(this, 15));

        // The watcher is attached only if the source number view exists in the layout.
        if (this.fromNumberText != null) {
            this.fromNumberText.addTextChangedListener(new SearchTextWatcher(this, 6));
        }

        // Rates are requested on every view creation, after all views and listeners are bound.
        this.fetchLatestRates();
        return rootView;
    }

    /**
     * All rates in the map share one base, so the amount is divided by the source rate and
     * multiplied by the target rate. For example, with EUR at 0.92 and INR at 83.0, 10 EUR gives
     * 10 / 0.92 × 83 ≈ 902.17. A missing code, map or response gives 0.0.
     */
    public final double convert(String from, String to, double amount) {
        Double fromRate = null;
        if (this.exchangeRates != null) {
            Map<String, Double> rates = this.exchangeRates.getConversion_rates();
            if (rates != null) fromRate = rates.get(from);
        }
        Double toRate = null;
        if (this.exchangeRates != null) {
            Map<String, Double> rates = this.exchangeRates.getConversion_rates();
            if (rates != null) toRate = rates.get(to);
        }
        if (fromRate == null || toRate == null) return 0.0;
        return (amount / fromRate) * toRate;
    }

    /**
     * Allows at most two decimals, adds no grouping, drops trailing zeros and always uses a '.'
     * separator through Locale.US. FLOOR rounds toward negative infinity: 902.1739 gives "902.17",
     * 830.0 gives "830" and -1.231 gives "-1.24". Any formatting exception is logged and "0.00" is
     * returned.
     */
    public static String formatAmount(double d) {
        try {
            DecimalFormat df = new DecimalFormat("#.##");
            df.setRoundingMode(RoundingMode.FLOOR);
            df.setDecimalFormatSymbols(new DecimalFormatSymbols(Locale.US));
            return df.format(d);
        } catch (Exception e) {
            Log.e("CurrencyConverter", "Error formatting: " + d, e);
            return "0.00";
        }
    }

    /**
     * Throws the Kotlin uninitialized-property exception if called before onCreateView binds the
     * label.
     */
    public final TextView getFromUnitText() {
        TextView tv = this.fromUnitText;
        if (tv != null) return tv;
        Intrinsics.throwUninitializedPropertyAccessException("fromUnitTV");
        throw null;
    }

    /**
     * Same contract as getFromUnitText, for the target label.
     */
    public final TextView getToUnitText() {
        TextView tv = this.toUnitText;
        if (tv != null) return tv;
        Intrinsics.throwUninitializedPropertyAccessException("toUnitTV");
        throw null;
    }
}
