/*
 * Presents a width × height window of a dataWidth × dataHeight luminance buffer, one byte per
 * pixel in row-major order, taking rows from the top-left corner of the buffer. The constructor
 * rejects a window larger than the buffer; getMatrix and getRow then read through the stored
 * array.
 */
package app.luminance;

import com.google.android.gms.internal.measurement.g5_2;

import logging.Logger;

public final class CroppedLuminanceSource extends LuminanceSource {
    public final byte[] data;
    public final int dataHeight;
    public final int dataWidth;

    public CroppedLuminanceSource(byte[] data, int dataWidth, int dataHeight, int width, int height) {
        super(width, height);
        if (width <= dataWidth && height <= dataHeight) {
            this.data = data;
            this.dataWidth = dataWidth;
            this.dataHeight = dataHeight;
            return;
        }
        Logger.fail("Crop rectangle does not fit within image data.");
        throw null;
    }

    @Override
    public final byte[] getMatrix() {
        byte[] source = this.data;
        int width = this.width;
        int height = this.height;
        int dataWidth = this.dataWidth;
        // With no cropping the backing array itself is returned, so writes to it reach this
        // source.
        if (width == dataWidth && height == this.dataHeight) {
            return source;
        }
        byte[] dst = new byte[(width * height)];
        int src = 0;
        // Equal widths mean the wanted rows are contiguous, so one copy of width * height bytes
        // suffices.
        if (width == dataWidth) {
            System.arraycopy(source, 0, dst, 0, dst.length);
            return dst;
        }
        // Otherwise each row is copied separately, skipping the buffer's extra columns: with
        // dataWidth 640 and width 320, row i starts at 640 * i in data and lands at 320 * i.
        for (int i = 0; i < height; i++) {
            System.arraycopy(source, src, dst, i * width, width);
            src += this.dataWidth;
        }
        return dst;
    }

    @Override
    public final byte[] getRow(int y, byte[] row) {
        if (y >= 0 && y < this.height) {
            int width = this.width;
            // A caller's buffer is reused when it holds at least width bytes; otherwise a new one
            // is allocated.
            if (row == null || row.length < width) {
                row = new byte[width];
            }
            System.arraycopy(this.data, (this.dataWidth * y), row, 0, width);
            return row;
        }
        // Rows outside 0 to height - 1 are reported through Logger.fail and yield null.
        Logger.fail(g5_2.m("Requested row is outside the image: ", y));
        return null;
    }
}
