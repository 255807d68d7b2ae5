// Short name that the code uses for zxing-android-embedded's RawImageData as its fields: the YUV
// bytes and the frame's width (bytePos) and height (bitPos).
package app.scan;

public final class BitReader {
    public final byte[] data;
    public final int bytePos;
    public final int bitPos;

    public BitReader(byte[] data, int bytePos, int bitPos) {
        this.data = data;
        this.bytePos = bytePos;
        this.bitPos = bitPos;
    }
}
