/*
 * Runs EditorFragment.applyAdjustments on one bitmap with the requested and original sizes, then
 * posts the result to the fragment's main handler as an ImageUpdateTask with mode 3. All inputs
 * are final fields set in the constructor, so the task can be built on one thread and run on
 * another.
 */
package app.editor;

import android.graphics.Bitmap;

/**
 * Runs EditorFragment.applyAdjustments on a bitmap in the background and
 * posts the result to the main thread.
 */
public final class BitmapResizeTask implements Runnable {

    public final EditorFragment fragment;
    public final Bitmap originalBitmap;
    public final int newWidth;
    public final int newHeight;
    public final int originalWidth;
    public final int originalHeight;

    public BitmapResizeTask(EditorFragment fragment, Bitmap originalBitmap,
                            int newWidth, int newHeight, int originalWidth, int originalHeight) {
        this.fragment = fragment;
        this.originalBitmap = originalBitmap;
        this.newWidth = newWidth;
        this.newHeight = newHeight;
        this.originalWidth = originalWidth;
        this.originalHeight = originalHeight;
    }

    @Override
    public final void run() {
        try {
            // If applyAdjustments throws, control goes to the catch below and nothing is posted,
            // so the displayed image stays as it was.
            final Bitmap result = EditorFragment.applyAdjustments(
                    originalBitmap,
                    newWidth,
                    newHeight,
                    originalWidth,
                    originalHeight
            );

            // Update UI on main thread
            fragment.mainHandler.post(new ImageUpdateTask(fragment, result, 3));

        } catch (Exception e) {
            // Errors are ignored
        }
    }
}
