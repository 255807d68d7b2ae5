/*
 * Applies results of background image work to the editor fragment. ImageUpdateTask instances
 * posted by BitmapLoadTask use action 2 for an import and 1 for a replacement, both carrying the
 * decoded bitmap or null. Action 0 saves the bitmap and posts an ErrorTask or a progress-bar hide
 * back to the main handler. Every other action swaps in a new preview. Bitmaps replaced here are
 * recycled before the fragment fields are pointed at the new ones, so the fragment owns the bitmap
 * it is handed.
 */
package app.editor;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import np.NPFog;

import runtime.NullChecks;

import app.util2.ImageSaver;

public final class ImageUpdateTask implements Runnable {
    public final int action;
    public final EditorFragment fragment;
    public final Bitmap bitmap;

    public ImageUpdateTask(EditorFragment fragment, Bitmap bitmap, int action) {
        this.action = action;
        this.fragment = fragment;
        this.bitmap = bitmap;
    }

    @Override
    public final void run() {
        switch (this.action) {
            case 0: {
                // Save the image, then report back on the main thread
                EditorFragment fragment = this.fragment;
                // The application context passed to the saver is not tied to this fragment's
                // lifetime.
                Context appContext = fragment.requireContext().getApplicationContext();
                appContext.getClass();
                boolean saved = ImageSaver.saveImageWithDefaults(appContext, this.bitmap, "Enhanced", 95, 8);
                // ErrorTask action 0 hides the progress bar and shows the done toast, so the save
                // itself never touches views. After a failed save, which ImageSaver has already
                // reported, only the progress bar is hidden.
                fragment.mainHandler.post(saved ? new ErrorTask(fragment, 0) : () -> fragment.progressBar.setVisibility(View.GONE));
                break;
            }
            case 1: {
                // Replace both bitmaps and re-apply the current mode
                EditorFragment fragment = this.fragment;
                // The progress bar is hidden first, whether or not decoding produced a bitmap.
                View progressBar = fragment.progressBar;
                if (progressBar == null) {
                    NullChecks.throwUninitialized("progressBar");
                    throw null;
                }
                progressBar.setVisibility(View.GONE);
                Bitmap bitmap = this.bitmap;
                // A null bitmap means decoding failed; the old bitmaps stay in place and only an
                // error message is shown.
                if (bitmap != null) {
                    Bitmap currentSourceBitmap = fragment.sourceBitmap;
                    if (currentSourceBitmap != null) {
                        // Recycling frees pixel memory, so both old bitmaps must be replaced
                        // before anything draws them again; mainImage is reassigned a few lines
                        // below.
                        currentSourceBitmap.recycle();
                    }
                    Bitmap currentPreviewBitmap = fragment.previewBitmap;
                    if (currentPreviewBitmap != null) {
                        currentPreviewBitmap.recycle();
                    }
                    fragment.sourceBitmap = bitmap;
                    // The preview is a mutable ARGB_8888 copy, so later edits to it leave
                    // sourceBitmap untouched.
                    Bitmap previewBitmap = fragment.previewBitmap = bitmap.copy(Bitmap.Config.ARGB_8888, true);
                    ImageView mainImage = fragment.mainImage;
                    if (mainImage == null) {
                        NullChecks.throwUninitialized("mainImage");
                        throw null;
                    }
                    mainImage.setImageBitmap(previewBitmap);
                    // Re-selecting the current mode re-applies it to the newly loaded image.
                    fragment.selectMode(fragment.currentMode);
                    String toastMsg = fragment.getString(NPFog.d(2130774066));
                    toastMsg.getClass();
                    fragment.showToast(toastMsg);
                } else {
                    String errorMsg = fragment.getString(NPFog.d(2130774889));
                    errorMsg.getClass();
                    fragment.showToast(errorMsg);
                }
                break;
            }
            case 2: {
                // Show the editor panel with the newly loaded image
                EditorFragment fragment = this.fragment;
                View progressBar = fragment.progressBar;
                if (progressBar == null) {
                    NullChecks.throwUninitialized("progressBar");
                    throw null;
                }
                progressBar.setVisibility(View.GONE);
                Bitmap bitmap = this.bitmap;
                if (bitmap != null) {
                    Bitmap currentSourceBitmap = fragment.sourceBitmap;
                    if (currentSourceBitmap != null) {
                        currentSourceBitmap.recycle();
                    }
                    fragment.sourceBitmap = bitmap;
                    Bitmap previewBitmap = fragment.previewBitmap = bitmap.copy(Bitmap.Config.ARGB_8888, true);
                    ImageView mainImage = fragment.mainImage;
                    if (mainImage == null) {
                        NullChecks.throwUninitialized("mainImage");
                        throw null;
                    }
                    mainImage.setImageBitmap(previewBitmap);
                    // The top panel is hidden and the bottom panel shown, switching the screen
                    // from picking an image to editing it.
                    View uploadPanel = fragment.topPanel;
                    if (uploadPanel == null) {
                        NullChecks.throwUninitialized("uploadPanel");
                        throw null;
                    }
                    uploadPanel.setVisibility(View.GONE);
                    View editorPanel = fragment.bottomPanel;
                    if (editorPanel == null) {
                        NullChecks.throwUninitialized("editorPanel");
                        throw null;
                    }
                    editorPanel.setVisibility(View.VISIBLE);
                    // Adjustments are reset only after the new bitmaps and views are in place.
                    fragment.resetAdjustments();
                } else {
                    String errorMsg = fragment.getString(NPFog.d(2130774889));
                    errorMsg.getClass();
                    fragment.showToast(errorMsg);
                }
                break;
            }
            default: {
                // Show the new preview if the fragment is still attached
                EditorFragment f = this.fragment;
                // When the fragment is no longer attached, nothing is changed.
                if (f.isAdded()) {
                    Bitmap currentPreviewBitmap = f.previewBitmap;
                    if (currentPreviewBitmap != null) currentPreviewBitmap.recycle();
                    // The previous preview is recycled before this bitmap takes its place in both
                    // the field and the image view.
                    Bitmap newPreviewBitmap = f.previewBitmap = this.bitmap;
                    ImageView mainImage = f.mainImage;
                    if (mainImage == null) {
                        NullChecks.throwUninitialized("mainImage");
                        throw null;
                    }
                    mainImage.setImageBitmap(newPreviewBitmap);
                }
            }
        }
    }
}
