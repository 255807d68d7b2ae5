package app.background;

import android.content.SharedPreferences;

import app.dialogs.CurrencyCountry;
import app.dialogs.CurrencyPickerDialog;
import app.dialogs.CurrencyQueryListener;
import app.home.tools.CurrencyListAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Currency;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The currency picker's list load, run in its lifecycle scope (kind 1). With no currency picked in
 * the "currency_list" preference the list stays empty. Otherwise each picked code is named after
 * the first locale whose currency it is, then after the picker's own table of the codes that no
 * locale has, else "Unknown" with the code as its symbol; the rows are sorted by country, and a
 * tap on one goes to the picker's selection listener. The progress bar shows while they are made.
 */
public final class CurrencyListCoroutine implements Function2<Object, Object, Object> {
    public final CurrencyPickerDialog dialog;
    public final Object continuation;
    public final int kind;

    public CurrencyListCoroutine(CurrencyPickerDialog dialog, Object continuation, int kind) {
        this.dialog = dialog;
        this.continuation = continuation;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        CurrencyPickerDialog dialog = this.dialog;
        SharedPreferences prefs = dialog.prefs;
        Set<String> picked = prefs.getStringSet("currency_list", Collections.emptySet());
        if (picked == null || picked.isEmpty()) {
            return Unit.INSTANCE;
        }
        dialog.setLoading(true);
        Map<String, CurrencyCountry> byLocale = new HashMap<>();
        for (Locale locale : Locale.getAvailableLocales()) {
            String country = locale.getCountry();
            if (country == null || country.length() != 2) {
                continue;
            }
            try {
                Currency currency = Currency.getInstance(locale);
                String code = currency.getCurrencyCode();
                String name = locale.getDisplayCountry();
                if (!name.trim().isEmpty() && !byLocale.containsKey(code)) {
                    byLocale.put(code, new CurrencyCountry(name, currency.getSymbol(locale), code));
                }
            } catch (IllegalArgumentException e) {
                // This locale's country has no currency.
            }
        }
        Map<?, ?> ownTable = (Map<?, ?>) dialog.currencies;
        List<CurrencyCountry> rows = new ArrayList<>();
        for (String code : picked) {
            CurrencyCountry row = byLocale.get(code);
            if (row == null) {
                row = (CurrencyCountry) ownTable.get(code);
            }
            rows.add(row != null ? row : new CurrencyCountry("Unknown", code, code));
        }
        Collections.sort(rows, (first, second) -> first.country.compareTo(second.country));
        dialog.adapter = new CurrencyListAdapter(rows, new CurrencyQueryListener(dialog, 1));
        dialog.getRecyclerCurrencies().setAdapter(dialog.adapter);
        dialog.setLoading(false);
        return Unit.INSTANCE;
    }
}
