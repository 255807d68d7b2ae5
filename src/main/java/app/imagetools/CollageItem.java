/*
 * Wraps one bitmap in a FrameLayout that stacks an ImageView under a CropOverlayView, while
 * subclasses supply the bitmap and its transform values. applyTransform turns those values into
 * view state and stores a bitmap-to-parent matrix and its inverse, which the two hit tests map
 * touches back through. attachToContainer sizes and stacks the views once. applyTransform must
 * follow every value change, because the stored matrices start as identity.
 */
package app.imagetools;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Matrix;
import android.widget.FrameLayout;
import android.widget.ImageView;

import java.util.Objects;

public abstract class CollageItem {
      public final FrameLayout container;
      public final ImageView imageView;
      public final CropOverlayView overlayView;
      public final Matrix imageMatrix;
      public final Matrix inverseMatrix;

    public abstract Bitmap getBitmap();

    public abstract float getTranslationX();

    public abstract float getTranslationY();

    public abstract float getElevation();

    public abstract float getRotation();

    public abstract float getScaleX();

    public abstract float getScaleY();

    public abstract float getScaleFactor();

    public abstract void setTranslationX(float v);

    public abstract void setTranslationY(float v);

    public abstract void setRotation(float v);

    public abstract void setScaleX(float v);

    public abstract void setScaleY(float v);

    // Apply transform and keep overlay in sync
    public final void applyTransform() {
        // Scale and rotation pivot on the bitmap centre, so a 200x100 bitmap turns about (100, 50)
        // and not its corner.
        float cx = getBitmap().getWidth() / 2f;
        float cy = getBitmap().getHeight() / 2f;

        Matrix m = new Matrix();
        // Per-axis scale comes first and the uniform factor multiplies it; scaleX 2 with factor
        // 0.5 nets 1.
        m.postScale(getScaleX(), getScaleY(), cx, cy);
        m.postScale(getScaleFactor(), getScaleFactor(), cx, cy);
        m.postRotate(getRotation(), cx, cy);

        imageView.setImageMatrix(m);
        container.setTranslationX(getTranslationX());
        container.setTranslationY(getTranslationY());
        container.setElevation(getElevation());

        // The view matrix leaves out translation because the container carries it. imageMatrix
        // adds it back so the hit tests can work in the parent's space.
        imageMatrix.set(m);
        imageMatrix.postTranslate(getTranslationX(), getTranslationY());
        // If m is singular, for example at zero scale, invert returns false and leaves
        // inverseMatrix unchanged.
        imageMatrix.invert(inverseMatrix);
        overlayView.bringToFront();
        overlayView.invalidate();
    }

    public CollageItem(CollageMakerFragment fragment) {

     FrameLayout container = new FrameLayout(fragment.requireContext());
     container.setClipChildren(false);
     container.setClipToPadding(false);
     container.setClickable(false);
     container.setFocusable(false);
     this.container = container;

    // Real image
    ImageView imageView = new ImageView(fragment.requireContext());
     imageView.setScaleType(ImageView.ScaleType.MATRIX);
     imageView.setClickable(false);
     imageView.setFocusable(false);
     this.imageView = imageView;

    // Overlay
    this.overlayView = new CropOverlayView(fragment, Objects.requireNonNull(fragment.requireContext()), this);

     imageMatrix = new Matrix();
     inverseMatrix = new Matrix();
}

    /**
     * Checks if the touch hits an opaque pixel.
     */
    public boolean hasOpaquePixelAt(float x, float y) {
        // A point is mapped back to bitmap pixels. With only a translation of (50, 0), a touch at
        // (60, 10) reads pixel (10, 10).
        float[] pts = {x, y};
        inverseMatrix.mapPoints(pts);
        float bx = pts[0], by = pts[1];
        if (bx < 0 || by < 0 || bx >= getBitmap().getWidth() || by >= getBitmap().getHeight()) return false;
        // Alpha above 10 out of 255 counts as a hit, so near-transparent fringes pass touches
        // through.
        return Color.alpha(getBitmap().getPixel((int) bx, (int) by)) > 10;
    }

    public final boolean isWithinBounds(float x, float y) {
        float[] pts = {x, y};
        inverseMatrix.mapPoints(pts);
        float bx = pts[0], by = pts[1];
        // Unlike the pixel test, this accepts points up to 24 bitmap pixels outside the image.
        float pad = 24.0F;
        return bx >= -pad && by >= -pad && bx < getBitmap().getWidth() + pad && by < getBitmap().getHeight() + pad;
    }

    public final void attachToContainer() {
        container.setLayoutParams(new FrameLayout.LayoutParams(
            getBitmap().getWidth(),
            getBitmap().getHeight()
        ));

        imageView.setLayoutParams(new FrameLayout.LayoutParams(
            getBitmap().getWidth(),
            getBitmap().getHeight()
        ));
        imageView.setImageBitmap(getBitmap());

        overlayView.setLayoutParams(new FrameLayout.LayoutParams(
            getBitmap().getWidth(),
            getBitmap().getHeight()
        ));
        overlayView.setClickable(false);
        overlayView.setFocusable(false);
        // The overlay is added second so it draws above the image.
        container.addView(imageView);
        container.addView(overlayView);
    }
}
