/*
 * Positions a TextEditorFragment's text overlay when run. A stored offset pair that is
 * non-negative is applied directly; otherwise the overlay is centered inside the editor's image
 * container.
 */
package app.editor;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holds the offsets and editor until run, which reads view sizes, so centering is correct only
 * once both views have been measured.
 */
public final class OverlayPositioner implements Runnable {
    public final float offsetX;
    public final float offsetY;
    public final TextEditorFragment editor;
    public OverlayPositioner(float offsetX, float offsetY, TextEditorFragment editor) {
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.editor = editor;
    }
    @Override
    public final void run() {
        // Without a valid saved position the overlay is centered in the image container
        if (!(offsetX >= 0.0F && offsetY >= 0.0F)) {
            View view = editor.textOverlay;
            if (view == null) {
                Intrinsics.throwUninitializedPropertyAccessException("textOverlay");
            }
            // Centering halves the container size minus the overlay size: a 1080-wide container
            // and a 300-wide overlay give x = 390.
            float x = (float) (editor.imageContainer.getWidth() - view.getWidth()) / 2.0F;
            View view3 = editor.textOverlay;
            if (view3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("textOverlay");
            }
            view3.setX(x);
            float y = (float) (editor.imageContainer.getHeight() - view3.getHeight()) / 2.0F;
            View view4 = editor.textOverlay;
            if (view4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("textOverlay");
            }
            view4.setY(y);
        } else {
            // Reached only when both offsets are 0 or more; a single negative offset sends the
            // overlay to the centered branch instead.
            View view5 = editor.textOverlay;
            if (view5 != null) {
                view5.setX(offsetX);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("textOverlay");
            }
            View view6 = editor.textOverlay;
            if (view6 != null) {
                view6.setY(offsetY);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("textOverlay");
            }
        }
    }
}
