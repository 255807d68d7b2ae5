// Short name that the code uses for zxing-android-embedded's SourceData as its fields: the frame's
// pixels, its image format (width) and its rotation (height).
package app.scan;

public final class PlanarImageData {
    public final BitReader reader;
    public final int width;
    public final int height;

    public PlanarImageData(BitReader reader, int width, int height) {
        this.reader = reader;
        this.width = width;
        this.height = height;
    }
}
