// Stand-in for Play Billing's QueryProductDetailsParams.Product, under the name that the main
// screen uses (the same product as w2.i_2): its id and type.
package billing;

public class ProductEntry extends w2.i_2 {
    public ProductEntry(String productId, String productType) {
        super(productId, productType);
    }
}
