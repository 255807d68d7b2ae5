/*
 * Lets the user pixelate parts of an image by dragging over it. setSourceBitmap keeps the source
 * as is and paints into a working copy; computeFit builds a matrix that scales and centres the
 * image, and its inverse turns touches into bitmap pixels. Each touch stamps a square whose cells
 * take the source's average color, and onDraw shows the working copy in imageRect. Lifting the
 * finger inside the image pushes a copy onto a bounded history.
 */
package com.obvarel.thetoolsapp.Views;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.Objects;

/**
 * Custom view that handles image display + drawing mosaic on touch.
 * The view is scaled via matrix, and touch coords are inverse-mapped
 * back to bitmap coords for drawing.
 */
public final class MosaicTouchView extends View {

    /**
     * Mutable copies of mosaicBitmap, oldest first; saveSnapshot recycles index 0 when a new copy
     * takes the count past maxHistory.
     */
    public final ArrayList<Bitmap> undoStack = new ArrayList<>();
    public final int maxHistory = 20;
    /**
     * Maps bitmap pixels to view pixels, scaling by fitScale and then shifting by the offsets;
     * inverseMatrix reverses it for touches.
     */
    public final Matrix imageMatrix = new Matrix();
    public final Matrix inverseMatrix = new Matrix();
    public final RectF imageRect = new RectF();
    public final Path strokePath = new Path();
    public final Paint cellPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public Bitmap sourceBitmap;
    public Bitmap mosaicBitmap;
    public Canvas mosaicCanvas;
    public int mosaicIntensity = 15;           // clamped to 3..50 by setMosaicIntensity
    /**
     * In view pixels; applyMosaicAt divides by fitScale to reach bitmap pixels.
     */
    public float brushSize = 30f;
    public float fitScale = 1f;
    public float offsetX;
    public float offsetY;
    public boolean hasSource = false;
    public float lastX;
    public float lastY;

    public MosaicTouchView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);

        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeCap(Paint.Cap.ROUND);
        strokePaint.setStrokeJoin(Paint.Join.ROUND);

    }

    public final void setSourceBitmap(Bitmap bitmap) {
        sourceBitmap = bitmap;
        // Cells are painted on this copy while the source keeps its pixels, so averages always
        // come from the unedited image.
        mosaicBitmap = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        mosaicCanvas = new Canvas(Objects.requireNonNull(mosaicBitmap));
        mosaicCanvas.drawBitmap(bitmap, 0f, 0f, null);
        hasSource = true;
        // Before layout computeFit returns early; hasSource, already set, lets onSizeChanged redo
        // the fit.
        computeFit();
        saveSnapshot();
        invalidate();
    }

    public final Bitmap getMosaicBitmap() {
        return mosaicBitmap;
    }

    public final void setBrushSize(float size) {
        brushSize = size;
        strokePaint.setStrokeWidth(size);
    }

    public final void setMosaicIntensity(int mosaicIntensity) {
        // Example: 1 becomes 3, 100 becomes 50, and 15 stays 15.
        this.mosaicIntensity = Math.max(3, Math.min(50, mosaicIntensity));
    }

    public final void computeFit() {
        Bitmap bmp = sourceBitmap;
        if (bmp == null) return;

        int vw = getWidth();
        int vh = getHeight();
        if (vw <= 0 || vh <= 0) return;

        float bw = bmp.getWidth();
        float bh = bmp.getHeight();

        // View 1080×1920 and bitmap 2000×1000 give scales 0.54 and 1.92; the smaller fits both
        // sides, showing 1080×540 with offsets (0, 690).
        fitScale = Math.min(vw / bw, vh / bh);
        float displayW = bw * fitScale;
        float displayH = bh * fitScale;
        offsetX = (vw - displayW) / 2f;
        offsetY = (vh - displayH) / 2f;

        imageRect.set(offsetX, offsetY, offsetX + displayW, offsetY + displayH);

        imageMatrix.reset();
        imageMatrix.postScale(fitScale, fitScale);
        imageMatrix.postTranslate(offsetX, offsetY);
        imageMatrix.invert(inverseMatrix);
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (hasSource) computeFit();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawColor(-16777216);
        Bitmap bitmap = mosaicBitmap;
        if (bitmap != null) {
            canvas.drawBitmap(bitmap, (Rect) null, imageRect, (Paint) null);
        }
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        if (!hasSource || sourceBitmap == null) return false;

        // Map screen coords → bitmap coords via matrix
        float screenX = event.getX();
        float screenY = event.getY();

        // A move that leaves the image is ignored, and the next move inside interpolates from the
        // last point used inside.
        if (!imageRect.contains(screenX, screenY)) return false;

        float[] pts = new float[]{screenX, screenY};
        // With fitScale 0.54 and offsets (0, 690), view point (540, 960) maps to bitmap point
        // (1000, 500).
        inverseMatrix.mapPoints(pts);
        float bx = pts[0];
        float by = pts[1];

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                strokePath.reset();
                strokePath.moveTo(bx, by);
                lastX = bx;
                lastY = by;
                applyMosaicAt(bx, by);
                invalidate();
                return true;

            case MotionEvent.ACTION_MOVE:
                float dx = bx - lastX;
                float dy = by - lastY;
                float dist = (float) Math.sqrt((dx * dx) + (dy * dy));
                // Moves of 5 bitmap pixels or less leave lastX and lastY alone, so small moves add
                // up until the gap exceeds 5.
                if (dist > 5f) {
                    // Each segment ends at the midpoint, with the previous point as control,
                    // smoothing the recorded stroke.
                    strokePath.quadTo(lastX, lastY, (bx + lastX) / 2f, (by + lastY) / 2f);
                    // Stamps are spaced about half a brush apart: distance 45 with brush 30 gives
                    // 3 steps, so stamps land at t = 0, 1/3, 2/3 and 1; a shorter move takes one
                    // step, stamping both ends.
                    int steps = Math.max(1, (int) (dist / (brushSize / 2f)));
                    // i runs from 0 to steps inclusive, so the first stamp repeats the previous
                    // end point.
                    if (0 <= steps) {
                        int i = 0;
                        while (true) {
                            float t = (float) i / steps;
                            applyMosaicAt((t * dx) + lastX, (t * dy) + lastY);
                            if (i == steps) {
                                break;
                            }
                            i++;
                        }
                    }
                    lastX = bx;
                    lastY = by;
                    invalidate();
                }
                return true;

            case MotionEvent.ACTION_UP:
                strokePath.lineTo(lastX, lastY);
                // One snapshot per lifted finger makes a whole stroke a single history entry.
                saveSnapshot();
                return true;

            default:
                return super.onTouchEvent(event);
        }
    }

    /**
     * Apply mosaic pixelation at the given bitmap coordinates.
     * Divides the brush area into cells and fills each cell with its average color.
     */
    public final void applyMosaicAt(float cx, float cy) {
        if (sourceBitmap == null || mosaicCanvas == null) return;

        // The square reaches brushSize/fitScale on each side, so it spans twice that: brush 30 at
        // fitScale 0.5 gives 60 and a region up to 120×120.
        float halfBrush = brushSize / fitScale;  // convert brush size to bitmap pixels
        int startX = (int) Math.max(0, cx - halfBrush);
        int startY = (int) Math.max(0, cy - halfBrush);
        // Clamped to the bitmap, so near an edge the region shrinks, and a point far enough
        // outside it leaves the region empty.
        int endX = (int) Math.min(sourceBitmap.getWidth(), cx + halfBrush);
        int endY = (int) Math.min(sourceBitmap.getHeight(), cy + halfBrush);

        if (endX <= startX || endY <= startY) return;
        if (sourceBitmap == null || mosaicCanvas == null) return;

        int intensity = mosaicIntensity;

        // For each cell in the grid, sample average color from source and paint it
        for (int y = startY; y < endY; y += intensity) {
            for (int x = startX; x < endX; x += intensity) {

                int rightEdge = Math.min(x + intensity, endX);
                int bottomEdge = Math.min(y + intensity, endY);

                if (rightEdge <= x || bottomEdge <= y) continue;

                // Compute average color of this cell from source bitmap
                int totalR = 0, totalG = 0, totalB = 0;
                int count = 0;

                for (int cy2 = y; cy2 < bottomEdge; cy2++) {
                    for (int cx2 = x; cx2 < rightEdge; cx2++) {
                        if (cx2 >= 0 && cx2 < sourceBitmap.getWidth()
                                && cy2 >= 0 && cy2 < sourceBitmap.getHeight()) {
                            // A cell holds at most 50×50 pixels, so channel sums stay well inside
                            // int range.
                            int pixel = sourceBitmap.getPixel(cx2, cy2);
                            totalR += Color.red(pixel);
                            totalG += Color.green(pixel);
                            totalB += Color.blue(pixel);
                            count++;
                        }
                    }
                }

                int avgColor;
                if (count == 0) {
                    avgColor = 0;
                } else {
                    // Integer division truncates each channel, and Color.rgb yields an opaque
                    // color, dropping the source alpha.
                    avgColor = Color.rgb(totalR / count, totalG / count, totalB / count);
                }

                // Paint the cell with the average color on the mosaic canvas
                cellPaint.setColor(avgColor);
                mosaicCanvas.drawRect((float) x, (float) y, (float) rightEdge, (float) bottomEdge, cellPaint);
            }
        }

    }

    // ── Undo history ──

    public final void saveSnapshot() {
        Bitmap bmp = mosaicBitmap;
        if (bmp == null) return;

        Bitmap.Config config = bmp.getConfig();
        if (config == null) {
            config = Bitmap.Config.ARGB_8888;
        }
        // getConfig can return null, hence the ARGB_8888 fallback; true asks for a mutable copy.
        Bitmap copy = bmp.copy(config, true);

        Objects.requireNonNull(copy);
        undoStack.add(copy);
        if (undoStack.size() > maxHistory) {
            Bitmap b2 = undoStack.remove(0);
            b2.recycle();
        }

    }
}
