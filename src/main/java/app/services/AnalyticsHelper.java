/*
 * Keeps one process-wide AnalyticsHelper through an AnalyticsTracker whose factory is
 * ServiceProvider mode 0. Events are logged by name, each with one string parameter, through
 * Firebase Analytics.
 */
package app.services;

import android.os.Bundle;

import com.google.android.gms.internal.measurement.f1_2;
import com.google.android.gms.internal.measurement.w0_2;
import com.google.firebase.analytics.FirebaseAnalytics;

import analytics.AnalyticsTracker;

public final class AnalyticsHelper {
    public static final AnalyticsTracker shared;
    public FirebaseAnalytics firebaseAnalytics;

    static {
        ServiceProvider serviceProvider = new ServiceProvider(0);
        shared = new AnalyticsTracker(serviceProvider);
    }

    /** The process-wide helper that shared holds. */
    public static AnalyticsHelper getInstance() {
        return (AnalyticsHelper) shared.getValue();
    }

    public final void logEvent(String eventName, String param) {
        Bundle bundle = new Bundle();
        bundle.putString(param, param);
        // While firebaseAnalytics is null, the bundle is built but the event is dropped, with no
        // error.
        FirebaseAnalytics firebaseAnalytics = this.firebaseAnalytics;
        if (firebaseAnalytics != null) {
            f1_2 client = firebaseAnalytics.a;
            client.getClass();
            client.b(new w0_2(client, null, eventName, bundle, false));
        }
    }
}
