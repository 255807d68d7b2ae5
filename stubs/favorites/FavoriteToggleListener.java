// Short name that the code uses for Retrofit's Retrofit as its fields: client, base URL, factory
// lists and callback executor.
package favorites;

import java.util.List;
import java.util.concurrent.Executor;

import http.HttpClient;
import http.ParsedUrl;

public final class FavoriteToggleListener {
    public final HttpClient client;
    public final ParsedUrl baseUrl;
    public final List converterFactories;
    public final List callAdapterFactories;
    public final Executor callbackExecutor;

    public FavoriteToggleListener(HttpClient client, ParsedUrl baseUrl, List converterFactories,
                                  List callAdapterFactories, Executor callbackExecutor) {
        this.client = client;
        this.baseUrl = baseUrl;
        this.converterFactories = converterFactories;
        this.callAdapterFactories = callAdapterFactories;
        this.callbackExecutor = callbackExecutor;
    }
}
