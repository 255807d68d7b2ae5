package app.editor;

import android.graphics.Bitmap;
import android.net.Uri;

/**
 * Runs off the main thread. It decodes the Uri, then posts ImageUpdateTask action 2 for an import
 * (action 0) or action 1 for a replace (any other action).
 */
public final class BitmapLoadTask implements Runnable {
    public final int action;
    public final EditorFragment fragment;
    public final Uri uri;

    public BitmapLoadTask(EditorFragment fragment, Uri uri, int action) {
            this.action = action;
            this.fragment = fragment;
            this.uri = uri;
        }

    @Override
    public final void run() {
        switch (this.action) {
            case 0:  // Import: load, then open the editor panel
                Uri importUri = this.uri;
                EditorFragment f = this.fragment;
                // Load bitmap using the sampled method
                Bitmap decodedBitmap = f.decodeSampledBitmap(importUri);
                // Post an ImageUpdateTask on the main thread to set the bitmap for import
                f.mainHandler.post(new ImageUpdateTask(f, decodedBitmap, 2));
                break;

            default:  // Replace: load, then re-apply the current mode
                Uri scanUri = this.uri;
                EditorFragment scanFragment = this.fragment;
                // Load bitmap using the sampled method
                Bitmap decodedBitmap2 = scanFragment.decodeSampledBitmap(scanUri);
                // Post an ImageUpdateTask on the main thread to replace the current bitmap
                scanFragment.mainHandler.post(new ImageUpdateTask(scanFragment, decodedBitmap2, 1));
                break;
        }
    }
}
