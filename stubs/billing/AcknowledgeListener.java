// Stand-in for Play Billing's AcknowledgePurchaseResponseListener (billing is not rebuilt here):
// told the result of acknowledging a purchase.
package billing;

public interface AcknowledgeListener {
    void showBillingError(BillingResult result);
}
