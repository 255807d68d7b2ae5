/*
 * Drives a pick-then-crop flow for ResizeFragment, choosing its role from mode. With mode 0 it
 * receives the Uri of a picked image, builds a UCrop intent that writes into a new cache file, and
 * launches it through the fragment's pickLauncher. That launcher's result returns to an instance
 * with another mode, which reads the crop output, measures it, swaps the fragment from its upload
 * panel to its settings and image panels, and resets the resize percent. Both roles only read and
 * write the owner fragment's public fields.
 */
package app.editor;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.core.content.ContextCompat;

import com.yalantis.ucrop.UCrop;
import com.obvarel.thetoolsapp.R;

import java.io.File;
import java.io.InputStream;

public final class CropResultHandler2 implements ActivityResultCallback {
    /**
     * 0 handles a picked Uri; every other value handles the crop ActivityResult in the default
     * branch.
     */
    public final int mode;
    public final ResizeFragment owner;

    public CropResultHandler2(ResizeFragment resizeFragment, int n) {
        this.mode = n;
        this.owner = resizeFragment;
    }

    @Override
    public final void onActivityResult(Object object) {
        switch (this.mode) {
            default: {
                ActivityResult result = (ActivityResult) object;
                int n = result.getResultCode();
                Intent intent = result.getData();
                ResizeFragment resizeFragment = this.owner;
                // -1 is Activity.RESULT_OK, so only a finished crop is applied.
                if (n == -1) {
                    Uri uRI2 = UCrop.getOutput(intent);
                    if (uRI2 != null) {
                        // Stored before decoding, so the URI is kept even if the steps below
                        // throw.
                        resizeFragment.fileUri = uRI2;
                        try {
                            // Only the bounds are decoded here, to learn the cropped image size.
                            BitmapFactory.Options options = new BitmapFactory.Options();
                            options.inJustDecodeBounds = true;
                            InputStream inputStream = resizeFragment.requireContext().getContentResolver().openInputStream(uRI2);
                            if (inputStream != null) {
                                try (InputStream stream = inputStream) {
                                    BitmapFactory.decodeStream(stream, null, options);
                                }
                            }
                            // These are full-size dimensions: updatePercentageText scales them,
                            // and a restore skips the image unless both are positive.
                            resizeFragment.imageWidth = options.outWidth;
                            resizeFragment.imageHeight = options.outHeight;
                            resizeFragment.uploadPanel.setVisibility(8);
                            resizeFragment.settingPanel.setVisibility(0);
                            resizeFragment.imagePanel.setVisibility(0);
                            // The preview is subsampled to at most 1024 per side, while the size
                            // fields keep the real dimensions.
                            resizeFragment.imageContent.setImageBitmap(resizeFragment.loadScaledBitmap(uRI2, 1024));
                            resizeFragment.setResizePercent(100);
                        }
                        catch (Exception exception) {
                            Toast.makeText(resizeFragment.getContext(), "Error: " + exception.getMessage(), 0).show();
                        }
                    }
                    return;
                }
                // 96 is UCrop.RESULT_ERROR; any other code, such as a cancel, is ignored.
                if (n != 96) return;
                Throwable throwable = UCrop.getError(intent);
                Toast.makeText(resizeFragment.getContext(), "Crop error: " + (throwable != null ? throwable.getMessage() : null), 0).show();
                return;
            }
            case 0: {
                Uri uRI = (Uri) object;
                ResizeFragment resizeFragment = this.owner;
                if (uRI != null) {
                    // The timestamp gives each crop its own output file in the app cache.
                    File file = new File(resizeFragment.requireContext().getCacheDir(), "cropped_" + System.currentTimeMillis() + ".jpg");
                    UCrop crop = UCrop.of(uRI, Uri.fromFile(file)).withAspectRatio(0.0f, 0.0f).withMaxResultSize(4096, 4096);
                    UCrop.Options options = new UCrop.Options();
                    options.setToolbarColor(ContextCompat.getColor(resizeFragment.requireContext(), R.color.color_5));
                    options.setStatusBarColor(ContextCompat.getColor(resizeFragment.requireContext(), R.color.color_5));
                    options.setActiveControlsWidgetColor(ContextCompat.getColor(resizeFragment.requireContext(), R.color.color_5));
                    Intent intent = crop.withOptions(options).getIntent(resizeFragment.requireContext());
                    // The result goes to the mode 1 handler that ResizeFragment registered for
                    // pickLauncher.
                    resizeFragment.pickLauncher.launch(intent);
                    return;
                }
                Toast.makeText(resizeFragment.getContext(), "No image selected", 0).show();
                return;
            }
        }
    }
}
