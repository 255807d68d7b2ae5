// Short name that the code uses for the throwing helper of a failed argument check: throws
// IllegalArgumentException with the message and the value.
package stickers;

public final class StickerLayer {
    private StickerLayer() {
    }

    public static void fail(String message, Object value) {
        throw new IllegalArgumentException(message + value);
    }
}
