/*
 * Reacts to a finished consent-information update: any error is logged, then the activity's
 * consent state decides whether ad setup may start. The setup runs as a coroutine on the
 * background scheduler. A shared flag on the activity keeps it to one launch, however often this
 * callback fires.
 */
package app.dispatch;

import android.util.Log;

import checks.NullChecks;

import com.obvarel.thetoolsapp.MainActivity;

import consent.ConsentStatus;

import coroutines.CoroutineBuilders;
import coroutines.Schedulers;

import forms.ConsentError;

public final class ConsentFormCallback {
    public final MainActivity activity;

    public ConsentFormCallback(MainActivity activity) {
        this.activity = activity;
    }

    public final void onConsentInfoUpdated(ConsentError consentError) {
        // An error is only logged and does not return early, so a failed update still reaches the
        // canRequestAds check and can start setup if consent was already granted.
        if (consentError != null) {
            int flags = MainActivity.FLAG_NONE;
            Log.w("ConsentForm", consentError.errorCode + ": " + consentError.message);
        }

        MainActivity activity = this.activity;
        ConsentStatus consentInformation = activity.consentInformation;
        if (consentInformation == null) {
            NullChecks.throwUninitialized("consentInformation");
            throw null;
        }
        // start the setup only once, and only when ads may be requested
        if (consentInformation.canRequestAds() && !activity.consentRequested.getAndSet(true)) {
            CoroutineBuilders.launch(CoroutineBuilders.scopeOf(Schedulers.background), null,
                    new SetupCoroutine(activity, null, 0), 3);
        }
    }
}
