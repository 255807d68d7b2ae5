/*
 * Places a bitmap on the editor canvas with a position, uniform scale, rotation, per-axis scale
 * and an alpha value. The constructor resolves defaulted arguments, stores the fields and only
 * then lays out views. The overridden accessors read and write these fields directly, so the base
 * class and the editor drive the transform through them.
 */
package app.editor;

import android.graphics.Bitmap;

public final class BitmapLayer extends CanvasItem {
    public final Bitmap bitmap;
    public float x;
    public float y;
    public float scale;
    public float rotation;
    public float scaleX;
    public float scaleY;
    public float alpha;

    // Each set bit in defaults replaces the matching optional argument with its default value
    public BitmapLayer(ImageEditorFragment fragment, Bitmap bitmap, float x, float y, float scale, float rotation, float scaleX, float scaleY, int defaults) {
        super(fragment);
        bitmap.getClass();
        // Example: defaults = 2 | 8 = 10 resets x to 0 and scale to 1 whatever values were passed,
        // and keeps the given y, rotation and per-axis scales. Bit 1 is not tested.
        if ((defaults & 2) != 0) {
            x = 0.0F;
        }

        if ((defaults & 4) != 0) {
            y = 0.0F;
        }

        if ((defaults & 8) != 0) {
            scale = 1.0F;
        }

        if ((defaults & 16) != 0) {
            rotation = 0.0F;
        }

        if ((defaults & 32) != 0) {
            scaleX = 1.0F;
        }

        if ((defaults & 64) != 0) {
            scaleY = 1.0F;
        }

        this.bitmap = bitmap;
        this.x = x;
        this.y = y;
        this.scale = scale;
        this.rotation = rotation;
        this.scaleX = scaleX;
        this.scaleY = scaleY;
        // alpha is not a constructor argument and always starts fully opaque.
        this.alpha = 1.0F;
        // Runs last so the layout sees the final transform values instead of Java defaults.
        this.layoutViews();
    }

    @Override
    public final float getElevation() {
        // The elevation accessors are backed by the alpha field, not by a separate elevation
        // value.
        return this.alpha;
    }

    @Override
    public final void setElevation(float value) {
        this.alpha = value;
    }

    @Override
    public final Bitmap getBitmap() {
        return this.bitmap;
    }

    @Override
    public final float getScaleX() {
        return this.scaleX;
    }

    @Override
    public final float getScaleY() {
        return this.scaleY;
    }

    @Override
    public final void setScaleX(float value) {
        this.scaleX = value;
    }

    @Override
    public final void setScaleY(float value) {
        this.scaleY = value;
    }

    @Override
    public final float getTranslationX() {
        return this.x;
    }

    @Override
    public final void setTranslationX(float value) {
        this.x = value;
    }

    @Override
    public final float getTranslationY() {
        return this.y;
    }

    @Override
    public final void setTranslationY(float value) {
        this.y = value;
    }

    @Override
    public final float getRotation() {
        return this.rotation;
    }

    @Override
    public final void setRotation(float value) {
        this.rotation = value;
    }

    @Override
    public final float getUniformScale() {
        return this.scale;
    }

    @Override
    public final void setUniformScale(float value) {
        this.scale = value;
    }
}
