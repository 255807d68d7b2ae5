// Short name that the code uses for Play Billing's AcknowledgePurchaseParams: w is the purchase
// token.
package androidx.emoji2.text;

public final class s_2 {
    public String w;
}
