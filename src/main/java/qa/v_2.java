/*
 * Holds image bytes with their resolution and two extra ints, and rejects data too short for the
 * stated size.
 */
package qa;

import android.graphics.Rect;

public final class v_2 {
    public Rect d;
    public boolean e;
    public final q_2 a;
    public final int c;
    public final int b;

    public v_2(byte[] data,
               int dataWidth, int dataHeight, int b, int c) {
        this.a = new q_2(data, dataWidth, dataHeight);
        this.c = c;
        this.b = b;
        // E.g. 100x100 over 5000 bytes throws, and the message ends "100x100 > 5000".
        if (dataWidth * dataHeight > data.length) {
            throw new IllegalArgumentException("Image data does not match the resolution. "
                    + dataWidth + "x" + dataHeight + " > " + data.length);
        }
    }


}
