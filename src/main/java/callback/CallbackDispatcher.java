/*
 * Retrofit calls onResponse for any HTTP answer and onFailure for network or conversion errors.
 * Only a 2xx answer carrying a body and a rates map reaches dispatcher.invoke. kind is stored but
 * not read here.
 */
package callback;

import com.obvarel.thetoolsapp.network.ExchangeRateResponse;

import app.dispatch.TaskDispatcher;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Answer of the latest-rates request (kind 5): the rates map of a successful answer goes to the
 * dispatcher; an error status or a failure is ignored.
 */
public final class CallbackDispatcher implements Callback<ExchangeRateResponse> {
    public final TaskDispatcher dispatcher;
    public final int kind;

    public CallbackDispatcher(TaskDispatcher dispatcher, int kind) {
        this.dispatcher = dispatcher;
        this.kind = kind;
    }

    @Override
    public void onResponse(Call<ExchangeRateResponse> call, Response<ExchangeRateResponse> response) {
        ExchangeRateResponse body = response.body();
        // The rates map is passed on as it is; this class neither copies nor checks its entries.
        if (response.isSuccessful() && body != null && body.getConversion_rates() != null) {
            this.dispatcher.invoke(body.getConversion_rates());
        }
    }

    /**
     * A failure delivers nothing, so the dispatcher is not called at all.
     */
    @Override
    public void onFailure(Call<ExchangeRateResponse> call, Throwable t) {
    }
}
