// Short name that the code uses for OkHttp's OkHttpClient; holds the real one.
package http;

import okhttp3.OkHttpClient;

public final class HttpClient {
    public final OkHttpClient client = new OkHttpClient();
}
