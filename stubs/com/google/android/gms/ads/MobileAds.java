// Stand-in for the ads SDK's entry point: there is no ad network here, so initialization finishes
// at once and the listener hears of it straight away.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import initstatus.InitializationState;

public final class MobileAds {
    private MobileAds() {
    }

    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        // The listener runs synchronously here; the real SDK reports asynchronously later.
        listener.dispatchOnUi(new InitializationState());
    }

    /** The short name that the main screen's setup calls. */
    public static void a(Context context, OnInitializationCompleteListener listener) {
        initialize(context, listener);
    }
}
