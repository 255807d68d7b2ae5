/*
 * Shows a bitmap scaled to fit and centered in the view, optionally blurred with a stack blur.
 * Setting a source or a radius reruns blur() and then invalidates, so the blurred copy is rebuilt
 * before the next onDraw. blur() writes blurredBitmap, which onDraw and getBlurredBitmap prefer,
 * falling back to sourceBitmap when it is null. The blur works on a mutable copy, so the source
 * bitmap's pixels are never written.
 */
package com.obvarel.thetoolsapp.Views;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import kotlin.ranges.RangesKt;

public final class BlurView extends View {
    public final Paint paint = new Paint(3);
    public Bitmap sourceBitmap;
    /**
     * Result of the last blur(): the source bitmap itself when the radius truncates below 1,
     * otherwise a separate mutable copy holding the blurred pixels.
     */
    public Bitmap blurredBitmap;
    /**
     * Only setBlurRadius clamps this value. blur() allocates a divide table of (radius+1)^2*256
     * ints, which is 30976 ints for the default of 10.
     */
    public float blurRadius = 10.0f;

    /**
     * Reblurs right away with the current radius. With a null source, blur() does nothing, so
     * blurredBitmap keeps whatever it held before.
     */
    public final void setSourceBitmap(Bitmap bitmap) {
        this.sourceBitmap = bitmap;
        this.blur();
        this.invalidate();
    }

    /**
     * The radius is clamped to 0..25 before blurring: 40 becomes 25 and -3 becomes 0. A value such
     * as 0.7 passes the clamp but truncates to 0 in blur(), so the unblurred source is shown.
     */
    public final void setBlurRadius(float radius) {
        this.blurRadius = RangesKt.coerceIn(radius, 0.0f, 25.0f);
        this.blur();
        this.invalidate();
    }

    // Stack blur on a mutable copy of the source bitmap; without a usable radius the source is shown as is
    public final void blur() {
        Bitmap bitmap = this.sourceBitmap;
        if (bitmap != null) {
            float radiusValue = this.blurRadius;
            if (radiusValue > 0.0f) {
                // Truncation, not rounding: 1.9 becomes 1.
                int radius = (int) radiusValue;
                if (radius >= 1) {
                    Bitmap.Config config = bitmap.getConfig();
                    // Copies with the source's config, or ARGB_8888 when getConfig() returns null.
                    // The copy is mutable so that setPixels below can write into it.
                    bitmap = bitmap.copy(config == null ? Bitmap.Config.ARGB_8888 : config, true);
                    int width = bitmap.getWidth();
                    int height = bitmap.getHeight();
                    int size = width * height;
                    int[] pix = new int[size];
                    bitmap.getPixels(pix, 0, width, 0, 0, width, height);
                    int wm = width - 1;
                    int hm = height - 1;
                    // The sliding window holds div = 2*radius+1 pixels, so radius 2 gives a window
                    // of 5.
                    int diameter = radius + radius;
                    int div = diameter + 1;
                    // These arrays hold the horizontal pass result per pixel, and the vertical
                    // pass reads only from them. The two passes must therefore run in this order.
                    int[] red = new int[size];
                    int[] green = new int[size];
                    int[] blue = new int[size];
                    // vmin caches clamped lookahead positions: column indices in the horizontal
                    // pass and row offsets in the vertical pass. It is sized for the longer side
                    // so both fit.
                    int[] vmin = new int[Math.max(width, height)];
                    // divsum equals radius+1, and the triangular weights r1-|i| add up to its
                    // square: radius 2 gives weights 1,2,3,2,1, totalling 9. dv maps a weighted
                    // channel sum straight to its average, e.g. dv[2295] = 2295/9 = 255. Its
                    // 256*divsum^2 entries cover the largest possible sum, 255*9.
                    int divsum = diameter + 2 >> 1;
                    int divsumSquared = divsum * divsum;
                    int dvSize = divsumSquared * 256;
                    int[] dv = new int[dvSize];
                    for (int i = 0; i < dvSize; i++) {
                        dv[i] = i / divsumSquared;
                    }
                    // Circular buffer holding the div pixels currently in the window, one RGB
                    // triple each. stackpointer marks the center entry.
                    int[][] stack = new int[div][];
                    for (int i = 0; i < div; i++) {
                        stack[i] = new int[3];
                    }
                    int r1 = radius + 1;
                    int yi = 0;
                    int yw = 0;
                    // Horizontal pass
                    for (int y = 0; y < height; y++) {
                        // rsum is the weighted window sum. The out sums hold the channels of the
                        // left half including the center, and the in sums hold the right half.
                        // Sliding one pixel subtracts the out sum and adds the in sum, which
                        // shifts every weight by one.
                        int rsum = 0;
                        int gsum = 0;
                        int bsum = 0;
                        int routsum = 0;
                        int goutsum = 0;
                        int boutsum = 0;
                        int rinsum = 0;
                        int ginsum = 0;
                        int binsum = 0;
                        for (int i = -radius; i <= radius; i++) {
                            // Indices are clamped to 0..wm, so positions left of the row repeat
                            // its first pixel. Only RGB is extracted here; alpha is not blurred.
                            int p = pix[Math.min(wm, Math.max(i, 0)) + yi];
                            int[] sir = stack[i + radius];
                            sir[0] = (p & 0xff0000) >> 16;
                            sir[1] = (p & 0xff00) >> 8;
                            sir[2] = p & 0xff;
                            int rbs = r1 - Math.abs(i);
                            rsum += sir[0] * rbs;
                            gsum += sir[1] * rbs;
                            bsum += sir[2] * rbs;
                            if (i > 0) {
                                rinsum += sir[0];
                                ginsum += sir[1];
                                binsum += sir[2];
                            } else {
                                routsum += sir[0];
                                goutsum += sir[1];
                                boutsum += sir[2];
                            }
                        }
                        int stackpointer = radius;
                        for (int x = 0; x < width; x++) {
                            red[yi] = dv[rsum];
                            green[yi] = dv[gsum];
                            blue[yi] = dv[bsum];
                            // Drops one weight from each left-side pixel, then removes the oldest
                            // window pixel from the out sums. Its stack slot is reused for the
                            // incoming pixel.
                            rsum -= routsum;
                            gsum -= goutsum;
                            bsum -= boutsum;
                            int[] sir = stack[(stackpointer - radius + div) % div];
                            routsum -= sir[0];
                            goutsum -= sir[1];
                            boutsum -= sir[2];
                            // vmin depends only on x, so it is filled on the first row and reused
                            // for every later row. The lookahead index stops at the last column.
                            if (y == 0) {
                                vmin[x] = Math.min(x + radius + 1, wm);
                            }
                            int p = pix[yw + vmin[x]];
                            sir[0] = (p & 0xff0000) >> 16;
                            sir[1] = (p & 0xff00) >> 8;
                            sir[2] = p & 0xff;
                            rinsum += sir[0];
                            ginsum += sir[1];
                            binsum += sir[2];
                            rsum += rinsum;
                            gsum += ginsum;
                            bsum += binsum;
                            // The pointer moves to the next center pixel. That pixel changes
                            // sides, so its channels move from the in sums to the out sums.
                            stackpointer++;
                            stackpointer %= div;
                            sir = stack[stackpointer % div];
                            routsum += sir[0];
                            goutsum += sir[1];
                            boutsum += sir[2];
                            rinsum -= sir[0];
                            ginsum -= sir[1];
                            binsum -= sir[2];
                            yi++;
                        }
                        yw += width;
                    }
                    // Vertical pass
                    for (int x = 0; x < width; x++) {
                        // yp starts radius rows above the top. Math.max(0, yp) makes those rows
                        // read row 0, repeating the top edge.
                        int yp = -radius * width;
                        int rsum = 0;
                        int gsum = 0;
                        int bsum = 0;
                        int routsum = 0;
                        int goutsum = 0;
                        int boutsum = 0;
                        int rinsum = 0;
                        int ginsum = 0;
                        int binsum = 0;
                        for (int i = -radius; i <= radius; i++) {
                            int index = Math.max(0, yp) + x;
                            int[] sir = stack[i + radius];
                            sir[0] = red[index];
                            sir[1] = green[index];
                            sir[2] = blue[index];
                            int rbs = r1 - Math.abs(i);
                            rsum += red[index] * rbs;
                            gsum += green[index] * rbs;
                            bsum += blue[index] * rbs;
                            if (i > 0) {
                                rinsum += sir[0];
                                ginsum += sir[1];
                                binsum += sir[2];
                            } else {
                                routsum += sir[0];
                                goutsum += sir[1];
                                boutsum += sir[2];
                            }
                            if (i < hm) {
                                yp += width;
                            }
                        }
                        int pos = x;
                        int stackpointer = radius;
                        for (int y = 0; y < height; y++) {
                            // Every output pixel gets alpha 0xff, so the blurred bitmap is fully
                            // opaque whatever the source alpha.
                            pix[pos] = dv[rsum] << 16 | 0xff000000 | dv[gsum] << 8 | dv[bsum];
                            rsum -= routsum;
                            gsum -= goutsum;
                            bsum -= boutsum;
                            int[] sir = stack[(stackpointer - radius + div) % div];
                            routsum -= sir[0];
                            goutsum -= sir[1];
                            boutsum -= sir[2];
                            if (x == 0) {
                                // Row offsets clamped to the last row. They are filled during the
                                // first column and reused for all the others.
                                vmin[y] = Math.min(y + r1, hm) * width;
                            }
                            int p = vmin[y] + x;
                            sir[0] = red[p];
                            sir[1] = green[p];
                            sir[2] = blue[p];
                            rinsum += sir[0];
                            ginsum += sir[1];
                            binsum += sir[2];
                            rsum += rinsum;
                            gsum += ginsum;
                            bsum += binsum;
                            stackpointer++;
                            stackpointer %= div;
                            sir = stack[stackpointer];
                            routsum += sir[0];
                            goutsum += sir[1];
                            boutsum += sir[2];
                            rinsum -= sir[0];
                            ginsum -= sir[1];
                            binsum -= sir[2];
                            pos += width;
                        }
                    }
                    bitmap.setPixels(pix, 0, width, 0, 0, width, height);
                }
            }
            // When the radius was below 1, this stores the source bitmap itself rather than a
            // copy.
            this.blurredBitmap = bitmap;
        }
    }

    /** Drops both bitmaps, so the view draws nothing until a new source is set. */
    public final void clear() {
        this.sourceBitmap = null;
        this.blurredBitmap = null;
        invalidate();
    }

    public final Bitmap getBlurredBitmap() {
        Bitmap bitmap = this.blurredBitmap;
        return bitmap == null ? this.sourceBitmap : bitmap;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Bitmap bitmap = this.blurredBitmap;
        if (bitmap == null) {
            if (this.sourceBitmap != null) {
                bitmap = this.sourceBitmap;
            } else {
                return;
            }
        }
        // Fit-center scaling: the smaller of the two ratios keeps the whole bitmap visible. A
        // 1000x500 view with a 200x200 bitmap gives ratios 5 and 2.5. It is drawn at 500x500, at
        // left 250 and top 0.
        float currentWidth = (float)this.getWidth() / (float)bitmap.getWidth();
        float currentHeight = (float)this.getHeight() / (float)bitmap.getHeight();
        float f = currentWidth > currentHeight ? currentHeight : currentWidth;
        float xRatio = f;
        float yRatio = f;
        float newWidth = (float)bitmap.getWidth() * xRatio;
        float newHeight = (float)bitmap.getHeight() * yRatio;
        float x = (float)this.getWidth() - newWidth;
        float left = x /= 2.0f;
        float top = ((float)this.getHeight() - newHeight) / 2.0f;
        canvas.drawBitmap(bitmap, null, new RectF(left, top, newWidth + left, newHeight + top), this.paint);
    }

    public BlurView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
    }
}
