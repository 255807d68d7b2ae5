// Short name that the code uses for Glide's MultiModelLoaderFactory, which a factory may ask for
// other loaders.
package loader;

public class LoaderRegistry {
}
