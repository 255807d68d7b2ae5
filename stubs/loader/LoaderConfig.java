// Short name that the code uses for the settings that a Glide loader is built with.
package loader;

public final class LoaderConfig {
    public final int kind;

    public LoaderConfig(int kind) {
        this.kind = kind;
    }
}
