/*
 * Abstract grayscale image of fixed width and height, read whole with getMatrix or a row at a time
 * with getRow; by default it refuses cropping and rotation.
 */
package app.luminance;

public abstract class LuminanceSource {
    public final int width;
    public final int height;

    public LuminanceSource(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public abstract byte[] getMatrix();

    public abstract byte[] getRow(int y, byte[] row);

    public boolean isCropSupported() {
    return false;
    }

    public LuminanceSource rotateCounterClockwise() {
        throw new UnsupportedOperationException("This luminance source does not support rotation by 90 degrees.");
    }

    public final String toString() {
        int width = this.width;
        byte[] row = new byte[width];
        int height = this.height;
        // Capacity covers each row's characters plus its newline.
        StringBuilder sb = new StringBuilder((width + 1) * height);
        for (int y = 0; y < height; y++) {
            row = getRow(y, row);
            for (int x = 0; x < width; x++) {
                // Masking with 255 turns the signed byte into 0 to 255; for example byte -56
                // becomes 200, which prints as a space, while 100 prints as +.
                int luminance = row[x] & 255;
                sb.append(luminance < 64 ? '#' : luminance < 128 ? '+' : luminance < 192 ? '.' : ' ');
            }
            sb.append('\n');
        }
        return sb.toString();
    }
}
