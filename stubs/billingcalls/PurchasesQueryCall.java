// Stand-in for Play Billing's purchases query (billing is not rebuilt here): the stand-in client
// has no purchases, so the callback hears success with an empty list.
package billingcalls;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import app.dispatch.MainCallbacks;
import billing.BillingResult;
import billing.StoreBillingClient;

public final class PurchasesQueryCall implements Callable<Object> {
    public final StoreBillingClient client;
    public final MainCallbacks callback;
    public final String productType;

    public PurchasesQueryCall(StoreBillingClient client, MainCallbacks callback, String productType) {
        this.client = client;
        this.callback = callback;
        this.productType = productType;
    }

    @Override
    public Object call() {
        client.callbackHandler().post(() -> callback.onPurchaseHistoryRestored(new BillingResult(0, ""), new ArrayList()));
        return null;
    }
}
