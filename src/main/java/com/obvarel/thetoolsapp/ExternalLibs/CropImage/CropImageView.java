/*
 * Keeps the frame in bitmap pixels and maps it through the image matrix only when drawing, so it
 * stays on the same part of the picture however the view is scaled. Drags are turned back into
 * bitmap pixels and clamped so that the frame never leaves the bitmap. Setting the bitmap, the
 * mode or the frame scale recentres the frame and drops any drag.
 */
package com.obvarel.thetoolsapp.ExternalLibs.CropImage;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;

/**
 * Shows a picture with a crop frame over it that a drag moves. The frame starts centred, at the
 * initial frame scale of the picture's size; in CIRCLE mode it is a square and the cropped
 * bitmap is the circle inside it, transparent around.
 */
public class CropImageView extends ImageView {
    public enum CropMode { RATIO_FREE, CIRCLE }

    private CropMode cropMode = CropMode.RATIO_FREE;
    /**
     * The default 1 makes the frame cover the whole bitmap, so drags are clamped to zero until a
     * smaller scale is set.
     */
    private float initialFrameScale = 1f;
    private Bitmap bitmap;
    /** The frame in the bitmap's pixels. */
    private final RectF frame = new RectF();
    private final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float lastX;
    private float lastY;

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.FIT_CENTER);
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setStrokeWidth(4f);
        framePaint.setColor(Color.WHITE);
    }

    public CropMode getCropMode() {
        return cropMode;
    }

    public void setCropMode(CropMode mode) {
        cropMode = mode;
        resetFrame();
    }

    public void setInitialFrameScale(float scale) {
        initialFrameScale = scale;
        resetFrame();
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        bitmap = bm;
        super.setImageBitmap(bm);
        resetFrame();
    }

    private void resetFrame() {
        if (bitmap == null) return;
        // Example: a 1000x600 bitmap at scale 0.8 gives an 800x480 frame at (100, 60); in CIRCLE
        // mode the frame is 480x480 at (260, 60).
        float width = bitmap.getWidth() * initialFrameScale;
        float height = bitmap.getHeight() * initialFrameScale;
        if (cropMode == CropMode.CIRCLE) {
            width = height = Math.min(width, height);
        }
        float left = (bitmap.getWidth() - width) / 2f;
        float top = (bitmap.getHeight() - height) / 2f;
        frame.set(left, top, left + width, top + height);
        invalidate();
    }

    /** The picture inside the frame; null before a picture is set. */
    public Bitmap getCroppedBitmap() {
        if (bitmap == null) return null;
        int left = Math.round(frame.left);
        int top = Math.round(frame.top);
        // Clamped to the bitmap's edge and to at least 1, as createBitmap rejects sizes that leave
        // the source or are not positive.
        int width = Math.max(1, Math.min(Math.round(frame.width()), bitmap.getWidth() - left));
        int height = Math.max(1, Math.min(Math.round(frame.height()), bitmap.getHeight() - top));
        Bitmap cropped = Bitmap.createBitmap(bitmap, left, top, width, height);
        if (cropMode != CropMode.CIRCLE) return cropped;
        Bitmap circle = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // With CLAMP and the shader's origin at (0, 0), the cropped pixels line up with the oval
        // drawn over the same size.
        paint.setShader(new BitmapShader(cropped, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        new Canvas(circle).drawOval(new RectF(0, 0, width, height), paint);
        return circle;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (bitmap == null) return;
        RectF shown = new RectF();
        getImageMatrix().mapRect(shown, frame);
        // The image matrix maps into the content area, which starts after the padding.
        shown.offset(getPaddingLeft(), getPaddingTop());
        if (cropMode == CropMode.CIRCLE) {
            canvas.drawOval(shown, framePaint);
        } else {
            canvas.drawRect(shown, framePaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (bitmap == null) return false;
        if (event.getAction() == MotionEvent.ACTION_MOVE) {
            // View pixels to bitmap pixels: the inverse of the image matrix's scale.
            float[] values = new float[9];
            getImageMatrix().getValues(values);
            // FIT_CENTER scales both axes alike, so the x scale serves for both; 0 falls back to 1
            // to avoid dividing by zero.
            float scale = values[Matrix.MSCALE_X] == 0 ? 1f : values[Matrix.MSCALE_X];
            // Example: in a 1000-wide bitmap with the frame from 100 to 900, a 300-pixel drag to
            // the right gives dx 100, so the frame stops at the edge.
            float dx = Math.max(-frame.left, Math.min((event.getX() - lastX) / scale, bitmap.getWidth() - frame.right));
            float dy = Math.max(-frame.top, Math.min((event.getY() - lastY) / scale, bitmap.getHeight() - frame.bottom));
            frame.offset(dx, dy);
            invalidate();
        }
        // Updated on every event, DOWN included, so the first move is measured from where the
        // finger came down.
        lastX = event.getX();
        lastY = event.getY();
        // Returning true keeps the gesture's later MOVE events coming to this view.
        return true;
    }
}
