/*
 * Runs a currency converter screen. onCreateView restores the last chosen pair of currency codes
 * from shared preferences, binds a keypad, unit labels and result views, wires each control to a
 * KeypadClickListener or SwapUnitsHandler chosen by an integer kind, and then requests rates.
 * Those listeners and onUnitSelected work through this fragment's public fields, writing the
 * amount text, the code pair and the preferences directly. Conversions go through convert and are
 * shown through formatAmount. The code pair is kept twice, as label text and as trimmed upper-case
 * fields, and each change rewrites both and saves them.
 */
package app.converter;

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

import df.NullChecks;

import app.widget.InputTextWatcher;

import com.obvarel.thetoolsapp.network.RetrofitClient;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;
import java.util.Map;

import l0.ActionTarget;

import lf.StringSearchKt;

public final class CurrencyConverterFragment extends Fragment {
    public TextView amountTV;
    public TextView btnPoint, btn00, btn0, btn1, btn2, btn3, btn4, btn5, btn6, btn7, btn8, btn9,
            fromUnitTV, toUnitTV;
    public ImageView btnClear, btnBackspace, btnNegative;

    /**
     * Text most recently read from amountTV by a KeypadClickListener; every entry handler except
     * clear refreshes it before choosing what to write.
     */
    public String currentInput;
    /**
     * Defaults used when the preferences hold no saved code; onCreateView overwrites both with the
     * stored last_from_currency and last_to_currency values.
     */
    public String fromCurrency = "USD";
    public String toCurrency = "INR";

    public RelativeLayout fromUnitsContainer, toUnitsContainer;

    /**
     * Not assigned anywhere in this class; while it is null, convert returns 0.0 and
     * onUnitSelected requests rates instead of converting.
     */
    public ExchangeRateResponse exchangeRates;

    public RelativeLayout layoutProgress;
    public TextView resultTV;
    public SharedPreferences prefs;

    /**
     * Amount that onUnitSelected converts; unlike SwapUnitsHandler it does not re-read amountTV,
     * and as a double field it starts at 0.0.
     */
    public double amount;

    /**
     * Truncates toward negative infinity at two decimals and drops trailing zeros: 12.349 gives
     * "12.34", 2.5 gives "2.5", 5.0 gives "5" and -1.234 gives "-1.24". US symbols keep the
     * separator a dot whatever the device locale.
     */
    public static String formatAmount(double amount) {
        try {
            DecimalFormat df = new DecimalFormat("#.##");
            df.setRoundingMode(RoundingMode.FLOOR);
            df.setDecimalFormatSymbols(new DecimalFormatSymbols(Locale.US));
            String formatted = df.format(amount);
            formatted.getClass();
            return formatted;
        } catch (Exception e) {
            Log.e("CurrencyConverter", "Error formatting: " + amount, e);
            // Any exception while formatting is logged with the amount and shown as "0.00", a form
            // the "#.##" pattern itself never produces.
            return "0.00";
        }
    }

    /**
     * Shows the progress layout, then enqueues the latest-rates request on the shared Retrofit
     * client. enqueue returns at once, and the ActionTarget built with this fragment and code 22
     * receives the response later in a callback. This must run after onCreateView has bound
     * layoutProgress, otherwise the uninitialized branch throws.
     */
    public void fetchRates() {
        RelativeLayout progress = layoutProgress;
        if (progress == null) {
            NullChecks.throwUninitialized("layoutProgress");
            throw null;
        }
        progress.setVisibility(View.VISIBLE);
        RetrofitClient.INSTANCE.getInstance().getLatestRates().enqueue(
                new ActionTarget(this,22)
        );
    }

    /**
     * Both rates are looked up in getConversion_rates(), and the formula treats each as units of
     * that currency per one common base unit. With fromRate 2.0, toRate 80.0 and amount 10, the
     * result is 10 / 2.0 * 80.0 = 400.0. A missing map or an unknown code yields 0.0 rather than
     * an exception.
     */
    public double convert(String fromCode, String toCode, double amount) {
        Map<String, Double> fromRates = exchangeRates != null ? exchangeRates.getConversion_rates() : null;
        Double fromRate = fromRates != null ? fromRates.get(fromCode) : null;
        Map<String, Double> toRates = exchangeRates != null ? exchangeRates.getConversion_rates() : null;
        Double toRate = toRates != null ? toRates.get(toCode) : null;
        if (fromRate == null || toRate == null) return 0.0;
        return (amount / fromRate) * toRate;
    }

    /**
     * Returns the label, or ends through throwUninitialized when onCreateView has not yet set it;
     * getToUnitTV below does the same for the other label.
     */
    public TextView getFromUnitTV() {
        TextView textView = fromUnitTV;
        if (textView == null) {
            NullChecks.throwUninitialized("fromUnitTV");
            throw null;
        }

        return textView;
    }

    public TextView getToUnitTV() {
        TextView textView = toUnitTV;
        if (textView == null) {
            NullChecks.throwUninitialized("toUnitTV");
            throw null;
        }

        return textView;
    }

    /**
     * Called with a code and the type "FromCurrency" or "ToCurrency", the same values the pickers
     * receive under currency_type. Any other type leaves both labels unchanged but still re-reads,
     * saves and converts.
     */
    public void onUnitSelected(String currencyCode, String currencyType) {
        currencyCode.getClass();
        currencyType.getClass();

        if (currencyType.equals("FromCurrency")) {
            getFromUnitTV().setText(currencyCode);
        } else if (currencyType.equals("ToCurrency")) {
            getToUnitTV().setText(currencyCode);
        }

        // The codes are read back from the labels rather than taken from the argument, so both
        // fields match what is shown. Trimming and upper-casing with Locale.ROOT turn " usd " into
        // "USD" on any device locale.
        String upperCase = StringSearchKt.trim(
                getFromUnitTV().getText().toString()).toString().toUpperCase(Locale.ROOT);
        upperCase.getClass();
        fromCurrency = upperCase;

        String upperCase2 = StringSearchKt.trim(
                getToUnitTV().getText().toString()).toString().toUpperCase(Locale.ROOT);
        upperCase2.getClass();
        toCurrency = upperCase2;

        SharedPreferences sharedPreferences = prefs;
        if (sharedPreferences == null) {
            NullChecks.throwUninitialized("sharedPreferences");
            throw null;
        }

        // apply() updates the in-memory preferences at once and writes to disk in the background,
        // so the next onCreateView reads these codes.
        sharedPreferences.edit()
                .putString("last_from_currency", fromCurrency)
                .putString("last_to_currency", toCurrency)
                .apply();

        // With rates loaded the result is recomputed right away; otherwise a fetch is started and
        // resultTV keeps its old text.
        if (exchangeRates != null) {
            double convertedValue = convert(fromCurrency, toCurrency, amount);
            String formattedResult = formatAmount(convertedValue);

            TextView resultTextView = resultTV;
            if (resultTextView != null) {
                resultTextView.setText(formattedResult);
            }
        } else {
            fetchRates();
        }
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState) {

        inflater.getClass();

        View view = inflater.inflate(R.layout.activity_input, container, false);

        Context context = getContext();

        // Mode 0 is Context.MODE_PRIVATE. Without a context prefs stays null, and the getClass()
        // call below throws a NullPointerException.
        prefs = context != null
                ? context.getSharedPreferences("prefs", 0) :
                null;
        prefs.getClass();

        View viewById = view.findViewById(R.id.fromUnitsContainer);
        viewById.getClass();
        fromUnitsContainer = (RelativeLayout) viewById;

        viewById = view.findViewById(R.id.toUnitsContainer);
        viewById.getClass();
        toUnitsContainer = (RelativeLayout) viewById;

        viewById = view.findViewById(R.id.layoutProgress);
        viewById.getClass();
        layoutProgress = (RelativeLayout) viewById;

        viewById = view.findViewById(R.id.tvFromUnit);
        viewById.getClass();
        fromUnitTV = (TextView) viewById;

        viewById = view.findViewById(R.id.tvToUnit);
        viewById.getClass();
        toUnitTV = (TextView) viewById;

        SharedPreferences sharedPreferences = prefs;
        if (sharedPreferences != null) {
            // The current field values serve as defaults, so a first run shows USD and INR; the
            // null checks keep those values if a null comes back.
            String lastFrom = sharedPreferences.getString("last_from_currency", fromCurrency);
            fromCurrency = (lastFrom != null ? lastFrom : fromCurrency);

            SharedPreferences sharedPreferences2 = prefs;
            if (sharedPreferences2 != null) {
                String lastTo = sharedPreferences2.getString("last_to_currency", toCurrency);
                toCurrency = (lastTo != null ? lastTo : toCurrency);
            } else {
                NullChecks.throwUninitialized("sharedPreferences");
                throw null;
            }
        } else {
            NullChecks.throwUninitialized("sharedPreferences");
            throw null;
        }

        getFromUnitTV().setText(fromCurrency);
        getToUnitTV().setText(toCurrency);


        // These two are not checked like the other views and may stay null; every later use of
        // amountTV or resultTV in this screen tests for null first.
        amountTV = view.findViewById(R.id.tvInput);
        resultTV = view.findViewById(R.id.tvResult);
        viewById = view.findViewById(R.id.btn_point);
        viewById.getClass();
        btnPoint = (TextView) viewById;

        viewById = view.findViewById(R.id.btn_00);
        viewById.getClass();
        btn00 = (TextView) viewById;

        viewById = view.findViewById(R.id.btn_0);
        viewById.getClass();
        btn0 = (TextView) viewById;

        viewById = view.findViewById(R.id.btn_1);
        viewById.getClass();
        btn1 = (TextView) viewById;

        viewById = view.findViewById(R.id.btn_2);
        viewById.getClass();
        btn2 = (TextView) viewById;

        viewById = view.findViewById(R.id.btn_3);
        viewById.getClass();
        btn3 = (TextView) viewById;

        viewById = view.findViewById(R.id.btn_4);
        viewById.getClass();
        btn4 = (TextView) viewById;

        viewById = view.findViewById(R.id.btn_5);
        viewById.getClass();
        btn5 = (TextView) viewById;

        viewById = view.findViewById(R.id.btn_6);
        viewById.getClass();
        btn6 = (TextView) viewById;

        viewById = view.findViewById(R.id.btn_7);
        viewById.getClass();
        btn7 = (TextView) viewById;

        viewById = view.findViewById(R.id.btn_8);
        viewById.getClass();
        btn8 = (TextView) viewById;

        viewById = view.findViewById(R.id.btn_9);
        viewById.getClass();
        btn9 = (TextView) viewById;

        viewById = view.findViewById(R.id.btn_clear);
        viewById.getClass();
        btnClear = (ImageView) viewById;

        viewById = view.findViewById(R.id.btn_backspace);
        viewById.getClass();
        btnBackspace = (ImageView) viewById;

        viewById = view.findViewById(R.id.btn_nigative);
        viewById.getClass();
        btnNegative = (ImageView) viewById;

        viewById = view.findViewById(R.id.cpSwap);
        viewById.getClass();

        // The swap icon gets SwapUnitsHandler kind 0, which exchanges the two codes and
        // reconverts.
        com.bumptech.glide.c_2.o((ImageView) viewById, new SwapUnitsHandler(this,0));

        RelativeLayout relativeLayout = fromUnitsContainer;
        if (relativeLayout == null) {
            NullChecks.throwUninitialized("fromUnitsContainer");
            throw null;
        }

        // The from-currency container gets kind 1, which takes that handler's default branch and
        // opens the picker for FromCurrency.
        com.bumptech.glide.c_2.o(relativeLayout, new SwapUnitsHandler(this,1));


        RelativeLayout toUnitsContainerView = toUnitsContainer;
        if (toUnitsContainerView == null) {
            NullChecks.throwUninitialized("toUnitsContainer");
            throw null;
        }

        // Kind 0 of KeypadClickListener opens the picker for ToCurrency, so the two containers use
        // different listener classes for the same job.
        toUnitsContainerView.setOnClickListener(

                new KeypadClickListener(this,0));

        TextView btn0View = btn0;
        if (btn0View == null) {
            NullChecks.throwUninitialized("btn_0");
            throw null;
        }

        // Digit buttons use the digit plus one as their kind: 0 is kind 1, up to 9 as kind 10.
        btn0View.setOnClickListener(

                new KeypadClickListener(this,1));

        TextView btn1View = btn1;
        if (btn1View == null) {
            NullChecks.throwUninitialized("btn_1");
            throw null;
        }

        btn1View.setOnClickListener(

                new KeypadClickListener(this,2));

        TextView btn2View = btn2;
        if (btn2View == null) {
            NullChecks.throwUninitialized("btn_2");
            throw null;
        }

        btn2View.setOnClickListener(

                new KeypadClickListener(this,3));

        TextView btn3View = btn3;
        if (btn3View == null) {
            NullChecks.throwUninitialized("btn_3");
            throw null;
        }

        btn3View.setOnClickListener(

                new KeypadClickListener(this,4));

        TextView btn4View = btn4;
        if (btn4View == null) {
            NullChecks.throwUninitialized("btn_4");
            throw null;
        }

        btn4View.setOnClickListener(

                new KeypadClickListener(this,5));

        TextView btn5View = btn5;
        if (btn5View== null) {
            NullChecks.throwUninitialized("btn_5");
            throw null;
        }

        btn5View.setOnClickListener(

                new KeypadClickListener(this,6));

        TextView btn6View = btn6;
        if (btn6View == null) {
            NullChecks.throwUninitialized("btn_6");
            throw null;
        }

        btn6View.setOnClickListener(

                new KeypadClickListener(this,7));

        TextView btn7View = btn7;
        if (btn7View == null) {
            NullChecks.throwUninitialized("btn_7");
            throw null;
        }

        btn7View.setOnClickListener(

                new KeypadClickListener(this,8));

        TextView btn8View = btn8;
        if (btn8View == null) {
            NullChecks.throwUninitialized("btn_8");
            throw null;
        }

        btn8View.setOnClickListener(

                new KeypadClickListener(this,9));

        TextView btn9View = btn9;
        if (btn9View == null) {
            NullChecks.throwUninitialized("btn_9");
            throw null;
        }

        btn9View.setOnClickListener(

                new KeypadClickListener(this,10));

        TextView btn00View = btn00;
        if (btn00View == null) {
            NullChecks.throwUninitialized("btn_00");
            throw null;
        }

        // Kinds 11 to 15 follow for "00", point, clear, backspace and sign; kind 15 has no case of
        // its own and runs the listener's default branch.
        btn00View.setOnClickListener(

                new KeypadClickListener(this,11));

        TextView btnPointView = btnPoint;
        if (btnPointView == null) {
            NullChecks.throwUninitialized("btn_point");
            throw null;
        }

        btnPointView.setOnClickListener(

                new KeypadClickListener(this,12));

        ImageView btnClearView = btnClear;
        if (btnClearView == null) {
            NullChecks.throwUninitialized("btn_clear");
            throw null;
        }

        btnClearView.setOnClickListener(

                new KeypadClickListener(this,13));

        ImageView btnBackspaceView = btnBackspace;
        if (btnBackspaceView == null) {
            NullChecks.throwUninitialized("btn_backspace");
            throw null;
        }

        btnBackspaceView.setOnClickListener(

                new KeypadClickListener(this,14));

        ImageView btnNegativeView = btnNegative;
        if (btnNegativeView == null) {
            NullChecks.throwUninitialized("btn_nigative");
            throw null;
        }

        btnNegativeView.setOnClickListener(

                new KeypadClickListener(this,15));

        // The text watcher is attached only when the input view was found.
        if (amountTV != null) {

            amountTV.addTextChangedListener(

                    new InputTextWatcher(this,6));
        }

        // Rates are requested last, after layoutProgress is bound, because fetchRates needs it.
        fetchRates();
        return view;

    }

}
