/*
 * LazyValue is given the constructor reference to make the holder. analytics starts null, and
 * nothing here assigns it.
 */
package be;

import com.google.firebase.analytics.FirebaseAnalytics;

import pe.LazyValue;

/** The process-wide holder of the analytics client, made on first use. */
public final class AnalyticsHolder {
    public static final LazyValue lazyInstance = new LazyValue(AnalyticsHolder::new);
    public FirebaseAnalytics analytics;
}
