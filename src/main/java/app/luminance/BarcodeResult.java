/*
 * Holds one decoded barcode: its text, raw bytes, located points and format, plus an optional
 * metadata map that stays null until the first putMetadata call creates it.
 */
package app.luminance;

import java.util.EnumMap;
import java.util.Map;

public final class BarcodeResult {
    public final BarcodeFormat format;
    public Map resultMetadata;
    public ResultPoint[] resultPoints;
    public final byte[] rawBytes;
    public final String text;

    /**
     * The trailing int is not stored; the four-argument constructor passes 0.
     */
    public BarcodeResult(String text, byte[] rawBytes, ResultPoint[] resultPoints, BarcodeFormat format, int i) {
        this.text = text;
        this.rawBytes = rawBytes;
        this.resultPoints = resultPoints;
        this.format = format;
        this.resultMetadata = null;
    }

    /**
     * Keys are ColorPickClickListener constants in an EnumMap; putting the same key again replaces
     * its value.
     */
    public final void putMetadata(ColorPickClickListener colorPickClickListener, Object obj) {
        if (this.resultMetadata == null) {
            this.resultMetadata = new EnumMap(ColorPickClickListener.class);
        }
        this.resultMetadata.put(colorPickClickListener, obj);
    }

    public final String toString() {
        return this.text;
    }

    public BarcodeResult(String text, byte[] rawBytes, ResultPoint[] resultPoints, BarcodeFormat format) {
        this(text, rawBytes, resultPoints, format, 0);
    }
}
