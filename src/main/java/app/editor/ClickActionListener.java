/*
 * Handles the two buttons of CropFragment, with the mode given at construction choosing the
 * action: mode 0 starts the fragment's cropLauncher, and any other mode saves the current crop.
 * The save path reads the cropped bitmap from the fragment's crop view and passes it to ImageSaver
 * with the application context. A null bitmap saves nothing, and any exception is shown in a long
 * toast.
 */
package app.editor;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.Toast;

import app.util2.ImageSaver;

import com.google.android.gms.internal.play_billing.p1_2;

public final class ClickActionListener implements View.OnClickListener {
    public final int mode;
    public final CropFragment fragment;

    public ClickActionListener(CropFragment cropFragment, int i) {
        this.mode = i;
        this.fragment = cropFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                // The launcher's result reaches CropResultCallback mode 0, which is registered
                // with cropLauncher in CropFragment.
                this.fragment.cropLauncher.launch(p1_2.a());
                break;
            default:
                CropFragment cropFragment = this.fragment;
                try {
                    // getCropView throws if onCreateView has not bound the crop view yet; the
                    // catch below turns that into a toast.
                    Bitmap croppedBitmap = cropFragment.getCropView().getCroppedBitmap();
                    if (croppedBitmap != null) {
                        Context applicationContext = cropFragment.requireContext().getApplicationContext();
                        ImageSaver.saveImageWithDefaults(applicationContext, croppedBitmap, "Cropped", 0, 24);
                    }
                    break;
                } catch (Exception e) {
                    // getMessage() can be null, and string concatenation then prints "null".
                    Toast.makeText(cropFragment.getContext(), "Error: " + e.getMessage(), 1).show();
                    break;
                }
        }
    }
}
