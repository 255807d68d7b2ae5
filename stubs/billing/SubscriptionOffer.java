// Stand-in for Play Billing's ProductDetails.SubscriptionOfferDetails: its pricing phases (held in
// the short-named list holder that the code reads them from).
package billing;

import app.util2.HeadersBuilder;

public final class SubscriptionOffer {
    public final HeadersBuilder pricingPhases;

    public SubscriptionOffer(HeadersBuilder pricingPhases) {
        this.pricingPhases = pricingPhases;
    }
}
