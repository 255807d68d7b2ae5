/*
 * Exposes each layer's state through getters only. Implementations supply every getter except
 * getScale, whose default returns getUniformScale.
 */
package app.editor;

import android.graphics.Bitmap;

/**
 * A layer of the collage canvas as the collage is drawn onto one bitmap: its bitmap, its
 * transform and its elevation.
 */
public interface ImageTransformer {
    Bitmap getBitmap();

    float getTranslationX();

    float getTranslationY();

    float getRotation();

    float getScaleX();

    float getScaleY();

    float getElevation();

    float getUniformScale();

    /** The uniform scale, applied on top of the per-axis scales. */
    default float getScale() {
        return getUniformScale();
    }
}
