/*
 * Handles two UploadFragment buttons, with kind choosing the action. Kind 0 opens the gallery
 * picker through galleryLauncher with the request built by p1_2.a(). Any other kind saves
 * imageCopper's cropped bitmap with ImageSaver.saveImageWithDefaults and the label "Rounded".
 * Exceptions thrown while cropping or saving become a long toast.
 */
package app.editor;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.Toast;

import com.google.android.gms.internal.play_billing.p1_2;
import com.obvarel.thetoolsapp.ExternalLibs.CropImage.CropImageView;

import checks.NullChecks;
import app.util2.ImageSaver;

public final class SaveClickListener implements View.OnClickListener {

    public final int kind;
    public final UploadFragment owner;

    public SaveClickListener(UploadFragment owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                owner.galleryLauncher.launch(p1_2.a());
                break;
            default:
                try {
                    CropImageView cropImageView = owner.imageCopper;
                    if (cropImageView != null) {
                        Bitmap croppedBitmap = cropImageView.getCroppedBitmap();
                        // A null crop result means nothing is saved and no message is shown.
                        if (croppedBitmap != null) {
                            // The application context is passed so the save is not tied to this
                            // fragment's activity.
                            Context applicationContext = owner.requireContext().getApplicationContext();
                            applicationContext.getClass();
                            ImageSaver.saveImageWithDefaults(applicationContext, croppedBitmap, "Rounded", 0, 16);
                        }
                    } else {
                        NullChecks.throwUninitialized("imageCopper");
                        throw null;
                    }
                } catch (Exception e) {
                    // getMessage() may be null, and then the toast reads "Error: null".
                    Toast.makeText(owner.getContext(), ("Error: " + e.getMessage()), Toast.LENGTH_LONG).show();
                }
                break;
        }
    }

}
