// Stand-in for Play Billing's timeout of a query (billing is not rebuilt here): the callback hears
// that the service timed out (-3), with no purchases.
package billingtasks;

import com.google.android.gms.internal.play_billing.v_2;

import app.dispatch.MainCallbacks;
import billing.BillingResult;
import billing.StoreBillingClient;

public final class BillingTimeoutTask implements Runnable {
    public final StoreBillingClient client;
    public final int reason;
    public final MainCallbacks callback;

    public BillingTimeoutTask(StoreBillingClient client, int reason, MainCallbacks callback) {
        this.client = client;
        this.reason = reason;
        this.callback = callback;
    }

    @Override
    public void run() {
        BillingResult timeout = new BillingResult(-3, "Timeout");
        client.logFailure(reason, 9, timeout);
        callback.onPurchaseHistoryRestored(timeout, v_2.A);
    }
}
