// Short name that the code uses for Glide's ModelLoader as a factory builds it.
package loader;

public interface Loader {
}
