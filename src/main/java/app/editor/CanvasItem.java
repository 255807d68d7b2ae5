package app.editor;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Matrix;
import android.widget.FrameLayout;
import android.widget.ImageView;

import java.util.Objects;

/**
 * Represents a single transformable image layer on the canvas.
 * Manages its own sub-views and applies transform matrices directly.
 */
public abstract class CanvasItem implements ImageTransformer {

    public final FrameLayout container;
    public final ImageView  imageView;
    public final CropOverlayView  overlay;

    // Cached matrices — rebuilt whenever transform changes
    public final Matrix transformMatrix = new Matrix();  // image space → view space
    public final Matrix inverseMatrix   = new Matrix();  // view space  → image space

    /**
     * requireContext() throws unless the owner is attached. Child clipping is off so the overlay's
     * padded box and rotate handle can draw outside the bitmap bounds.
     */
    public CanvasItem(ImageEditorFragment owner) {
        // Container FrameLayout
        container = new FrameLayout(owner.requireContext());
        container.setClipChildren(false);
        container.setClipToPadding(false);
        // Nothing here is clickable, so touches reach the parent, which can hit-test with
        // isInsideBounds and isOpaqueAt.
        container.setClickable(false);
        container.setFocusable(false);

        // ImageView — MATRIX scale type so setImageMatrix works directly
        imageView = new ImageView(owner.requireContext());
        imageView.setScaleType(ImageView.ScaleType.MATRIX);
        imageView.setClickable(false);
        imageView.setFocusable(false);

        // Overlay — draws the selection box for this item
        overlay = new CropOverlayView(owner, Objects.requireNonNull(owner.requireContext()), this);
    }

    public abstract Bitmap getBitmap();
    
    public abstract float getTranslationX();
    public abstract void setTranslationX(float tx);
    
    public abstract float getTranslationY();
    public abstract void setTranslationY(float ty);
    
    public abstract float getRotation();
    public abstract void setRotation(float r);
    public abstract float getScaleX();
    public abstract void setScaleX(float s);
    public abstract float getScaleY();
    public abstract void setScaleY(float s);
    public abstract float getElevation();
    public abstract void setElevation(float e);

    public abstract float getUniformScale();
    public abstract void setUniformScale(float s);
    /**
     * Call once per item. addView throws if imageView or overlay already has a parent. getBitmap()
     * must be non-null.
     */
    public final void layoutViews() {
        // Size container and subviews to bitmap dimensions
        FrameLayout.LayoutParams ivLp = new FrameLayout.LayoutParams(
                getBitmap().getWidth(), getBitmap().getHeight());
        imageView.setLayoutParams(ivLp);
        imageView.setImageBitmap(getBitmap());

        FrameLayout.LayoutParams ovLp = new FrameLayout.LayoutParams(
                getBitmap().getWidth(), getBitmap().getHeight());
        overlay.setLayoutParams(ovLp);
        overlay.setClickable(false);
        overlay.setFocusable(false);

        FrameLayout.LayoutParams fpLp = new FrameLayout.LayoutParams(
                getBitmap().getWidth(), getBitmap().getHeight());
        container.setLayoutParams(fpLp);
        container.addView(imageView);
        // The overlay is added last, so it draws above the image.
        container.addView(overlay);
    }

    /**
     * Rebuilds imageView matrix + container position from current layer state.
     */
    public final void applyTransform() {
        // Scale, then uniform scale, then rotation, all about the bitmap center. With a 100 x 100
        // bitmap at scale 2, the corner (0,0) maps to (-50,-50) before translation.
        float iW = getBitmap().getWidth();
        float iH = getBitmap().getHeight();
        float px = iW / 2f;
        float py = iH / 2f;

        // 1. ImageView Content Transform (Pivot is center of the bitmap)
        Matrix mat = new Matrix();
        mat.postScale(getScaleX(), getScaleY(), px, py); // Apply non-uniform scale
        mat.postScale(getUniformScale(), getUniformScale(), px, py); // Apply uniform scale
        mat.postRotate(getRotation(), px, py);          // Apply rotation
        imageView.setImageMatrix(mat);

        // 2. Container (Parent) Translation
        container.setTranslationX(getTranslationX());
        // Translation lives on the container, not the image matrix, so the overlay inside moves
        // with it.
        container.setTranslationY(getTranslationY());
        container.setElevation(getElevation());

        // 3. Cache Matrices for Hit-Testing
        // transformMatrix maps from image-local space (0,0) to view-space
        transformMatrix.set(mat);
        // Adding the container translation makes the cached matrix map to the parent's
        // coordinates, the space that touch points arrive in.
        transformMatrix.postTranslate(getTranslationX(), getTranslationY());

        // If the matrix is singular (a scale of 0), invert() leaves inverseMatrix unchanged, so
        // hit tests use the last invertible state.
        transformMatrix.invert(inverseMatrix);

        // Keep overlay on top of subviews
        overlay.bringToFront();
        overlay.invalidate();
    }

    /**
     * Returns true if the given view-space touch point is INSIDE the current
     * image bounds (after rotation + scale), accounting for tolerance margin.
     */
    public final boolean isInsideBounds(float x, float y) {
        float[] pt = {x, y};
        inverseMatrix.mapPoints(pt);        // view-space → image-local space
        // The margin is in image-local pixels, so its on-screen size follows the scale: 24 at
        // scale 2 covers 48 view pixels.
        float hw = 24f;                  // tolerance margin
        return pt[0] >= -hw
                && pt[1] >= -hw
                && pt[0] <  getBitmap().getWidth()  + hw
                && pt[1] <  getBitmap().getHeight() + hw;
    }

    /**
     * Returns true if the image pixel at the touch point is opaque enough
     * (alpha > 10), accounting for rotation and scale.
     */
    public boolean isOpaqueAt(float x, float y) {
        float[] pt = {x, y};
        inverseMatrix.mapPoints(pt);        // view-space → image-local space
        float rx = pt[0];
        float ry = pt[1];

        // Reject if outside the bitmap
        if (rx < 0 || ry < 0 || rx >= getBitmap().getWidth() || ry >= getBitmap().getHeight()) return false;

        // The float coordinates are truncated to a pixel. Alpha must exceed 10 of 255, so
        // near-transparent edges do not select the item.
        return Color.alpha(getBitmap().getPixel((int) rx, (int) ry)) > 10;
    }
}
