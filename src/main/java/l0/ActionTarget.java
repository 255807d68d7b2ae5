/*
 * Retrofit calls onResponse for every HTTP answer, whether its status is a success or an error. It
 * calls onFailure when no usable answer arrived, such as a network or decoding error. Both first
 * hide the overlay, then work directly on the fragment's fields.
 */
package l0;

import android.view.View;
import android.widget.Toast;

import app.converter.CurrencyConverterFragment;

import com.obvarel.thetoolsapp.network.ExchangeRateResponse;

import java.util.HashSet;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Answer handler of the rate requests; mode picks what target is. 22: the keypad currency
 * converter, which keeps the rates, caches the currency codes in its prefs and hides the progress
 * overlay. An error answer or a failed request hides it too and shows a toast.
 */
public final class ActionTarget implements Callback<ExchangeRateResponse> {
    public final Object target;
    public final int mode;

    public ActionTarget(Object target, int mode) {
        this.target = target;
        this.mode = mode;
    }

    @Override
    public final void onResponse(Call<ExchangeRateResponse> call, Response<ExchangeRateResponse> response) {
        CurrencyConverterFragment fragment = (CurrencyConverterFragment) target;
        // The overlay is hidden on every outcome, before the body is looked at.
        fragment.layoutProgress.setVisibility(View.GONE);
        if (response.isSuccessful()) {
            // A null body leaves exchangeRates null, so the next selection fetches again.
            fragment.exchangeRates = response.body();
            // The stored set holds the rate keys, the currency codes: rates for USD, EUR and JPY
            // store those three strings. A null body stores an empty set, replacing any earlier
            // list.
            fragment.prefs.edit().putStringSet("currency_list", fragment.exchangeRates != null
                    ? new HashSet<>(fragment.exchangeRates.getConversion_rates().keySet()) : new HashSet<>()).apply();
        } else if (fragment.getContext() != null) {
            // The context check skips the toast once the fragment is detached, where
            // requireContext would throw.
            Toast.makeText(fragment.requireContext(), "API Error: " + response.code(), Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public final void onFailure(Call<ExchangeRateResponse> call, Throwable t) {
        CurrencyConverterFragment fragment = (CurrencyConverterFragment) target;
        fragment.layoutProgress.setVisibility(View.GONE);
        // The message comes from the thrown error and can be null, which the concatenation prints
        // as "null".
        if (fragment.getContext() != null) {
            Toast.makeText(fragment.requireContext(), "Failed to get data: " + t.getMessage(), Toast.LENGTH_LONG).show();
        }
    }
}
