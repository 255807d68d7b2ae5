// Stand-in for Play Billing's QueryProductDetailsParams.Product.Builder, under the name that the
// code uses: id and type set as fields, build makes the product.
package util;

import billing.ProductEntry;

public final class DirectionClickListener {
    public String productId;
    public String productType;

    public ProductEntry build() {
        if (productId == null || productType == null) {
            throw new IllegalArgumentException("Product id and type must be set");
        }
        return new ProductEntry(productId, productType);
    }
}
