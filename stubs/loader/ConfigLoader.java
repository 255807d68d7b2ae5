// Short name that the code uses for a Glide loader built from a LoaderConfig.
package loader;

public final class ConfigLoader implements Loader {
    public final LoaderConfig config;
    public final int kind;

    public ConfigLoader(LoaderConfig config, int kind) {
        this.config = config;
        this.kind = kind;
    }
}
