// Stand-in for Play Billing's ProductDetails.PricingPhase: its price as shown.
package billing;

public final class PricingPhase {
    public final String formattedPrice;

    public PricingPhase(String formattedPrice) {
        this.formattedPrice = formattedPrice;
    }
}
