// Stand-in for Play Billing's ProductDetails: the product's id, its one-time offer and its
// subscription offers.
package billing;

import java.util.ArrayList;

public final class ProductInfo {
    public final String productId;
    public final OneTimeOffer oneTimeOffer;
    public final ArrayList subscriptionOffers;

    public ProductInfo(String productId, OneTimeOffer oneTimeOffer, ArrayList subscriptionOffers) {
        this.productId = productId;
        this.oneTimeOffer = oneTimeOffer;
        this.subscriptionOffers = subscriptionOffers;
    }

    public OneTimeOffer getOneTimeOffer() {
        return oneTimeOffer;
    }
}
