// Short name that the code uses for a pool's factory (AndroidX's Pools / Glide's FactoryPools
// Factory): buildBarcodeResult creates a new instance.
package source;

public interface SourceCallback {
    Object buildBarcodeResult();
}
