/*
 * Handles clicks for ImagePickerFragment in one of two modes. Mode 0 launches pickImageLauncher
 * with the request from p1_2.a(). Any other mode saves the fragment's current bitmap through
 * ImageSaver, or shows a toast when there is none.
 */
package app.editor;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.Toast;

import app.util2.ImageSaver;

import com.google.android.gms.internal.play_billing.p1_2;

public final class SaveClickListener2 implements View.OnClickListener {
    public final ImagePickerFragment owner;
    public final int mode;

    public SaveClickListener2(ImagePickerFragment owner, int i) {
        this.mode = i;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                this.owner.pickImageLauncher.launch(p1_2.a());
                return;
            default:
                ImagePickerFragment fragment = this.owner;
                Bitmap bitmap = fragment.bitmap;
                // bitmap is null until the fragment assigns it, and then only the "No image to
                // save" toast is shown.
                if (bitmap != null) {
                    // The save call gets the application context, and getClass() rejects a null
                    // one with NullPointerException before saving.
                    Context context = fragment.requireContext().getApplicationContext();
                    context.getClass();
                    ImageSaver.saveImageWithDefaults(context, bitmap, "Trimmed", 0, 16);
                } else {
                    Toast.makeText(fragment.getContext(), "No image to save", Toast.LENGTH_SHORT).show();
                }
        }
    }
}
