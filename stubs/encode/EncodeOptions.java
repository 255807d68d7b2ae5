// Short name that the code uses for Glide's Options, handed to an encoder.
package encode;

public final class EncodeOptions {
}
