// Short name that the code uses for OkHttp's HttpUrl.Builder: e parses a URL (against a base, when
// one is given), b builds it.
package com.google.android.gms.internal.ads;

import http.ParsedUrl;
import okhttp3.HttpUrl;

public final class yd_2 {
    public final int kind;
    private HttpUrl url;

    public yd_2(int kind) {
        this.kind = kind;
    }

    public void e(HttpUrl base, String input) {
        url = base == null ? HttpUrl.get(input) : base.resolve(input);
    }

    public ParsedUrl b() {
        return new ParsedUrl(url);
    }
}
