// Short name that the code uses for Glide's ModelLoaderFactory: createResourceDecoder builds a
// loader.
package loader;

public interface LoaderFactory {
    Loader createResourceDecoder(LoaderRegistry registry);
}
