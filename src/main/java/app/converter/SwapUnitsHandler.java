/*
 * Handles two clicks for the currency converter, chosen by kind. Kind 0 swaps the from and to
 * codes, saves them and reconverts the typed amount; any other kind opens the picker for the from
 * currency. It writes straight into the owner's fields and returns UnitResult.INSTANCE either way.
 */
package app.converter;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import cf.ClickCallback;

import df.NullChecks;

import java.util.Locale;

import lf.DoubleParser;
import lf.StringSearchKt;

import app.dialogs.CurrencyPickerDialog;

import pe.UnitResult;

public final class SwapUnitsHandler implements ClickCallback {
    public final int kind;
    public final CurrencyConverterFragment owner;

    public SwapUnitsHandler(CurrencyConverterFragment owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object p0) {
        int kind = this.kind;
        // The argument is cast to View before the switch, so an argument that is not a View fails
        // here whichever kind runs.
        View v = (View) p0;
        switch (kind) {
            case 0:
                v.getClass();
                CurrencyConverterFragment fragment = this.owner;
                // The old from text is held in temp so the two labels can exchange values; the
                // fields are then rebuilt from the labels, trimmed and upper-cased as in
                // onUnitSelected.
                String temp = fragment.getFromUnitTV().getText().toString();
                fragment.getFromUnitTV().setText(fragment.getToUnitTV().getText().toString());
                fragment.getToUnitTV().setText(temp);
                String upperCase = StringSearchKt.trim(fragment.getFromUnitTV().getText().toString()).toString().toUpperCase(Locale.ROOT);
                upperCase.getClass();
                fragment.fromCurrency = upperCase;
                String upperCase2 = StringSearchKt.trim(fragment.getToUnitTV().getText().toString()).toString().toUpperCase(Locale.ROOT);
                upperCase2.getClass();
                fragment.toCurrency = upperCase2;
                SharedPreferences sharedPreferences = fragment.prefs;
                if (sharedPreferences == null) {
                    NullChecks.throwUninitialized("sharedPreferences");
                    throw null;
                }
                sharedPreferences.edit()
                        .putString("last_from_currency", fragment.fromCurrency)
                        .putString("last_to_currency", fragment.toCurrency)
                        .apply();
                TextView tvInput = fragment.amountTV;
                // The amount is parsed afresh from amountTV. The conversion runs only if that
                // parse gives a number and rates are loaded; otherwise resultTV keeps its old
                // text.
                Double processInput = DoubleParser.toDoubleOrNull(String.valueOf(tvInput != null ? tvInput.getText() : null));
                if (processInput != null && fragment.exchangeRates != null) {
                    double result = fragment.convert(fragment.fromCurrency, fragment.toCurrency, (double) processInput);
                    String formatted = CurrencyConverterFragment.formatAmount(result);
                    TextView tvResult = fragment.resultTV;
                    if (tvResult != null) {
                        tvResult.setText(formatted);
                        return UnitResult.INSTANCE;
                    }
                }
                return UnitResult.INSTANCE;
            // Kind 1, and any kind besides 0, opens the picker with "FromCurrency", the value
            // onUnitSelected checks before updating the from label.
            default:
                v.getClass();
                CurrencyPickerDialog dialog = new CurrencyPickerDialog();
                Bundle args = new Bundle();
                args.putString("currency_type", "FromCurrency");
                dialog.setArguments(args);
                dialog.show(owner.getChildFragmentManager(), "fromCurrencyDialog");
                return UnitResult.INSTANCE;
        }
    }
}
