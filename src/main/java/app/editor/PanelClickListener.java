/*
 * Routes clicks in ImageConverterFragment, with the constructor mode choosing the action. Mode 0
 * clears the converting flag and opens the image picker. Mode 1 asks for confirmation before a new
 * image is chosen. Mode 2 converts the preview bitmap on a TaskThread. Modes 3 to 5 select JPEG,
 * PNG or WEBP, and any other value selects BMP.
 */
package app.editor;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.obvarel.thetoolsapp.R;

import alert.AlertParams;
import compat.ContextServices;
import alert.DialogBuilder;
import listeners.ChooseImageListener;
import np.NPFog;
import worker.TaskThread;

public final class PanelClickListener implements View.OnClickListener {
    public final int mode;
    public final ImageConverterFragment fragment;

    public PanelClickListener(ImageConverterFragment imageConverterFragment, int i) {
        this.mode = i;
        this.fragment = imageConverterFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                // The flag is cleared before picking, so ShowConvertedImageTask does not show its
                // converted toast for a freshly picked image.
                this.fragment.converting = false;
                this.fragment.openImagePicker();
                break;
            case 1:
                Fragment hostFragment = this.fragment;
                DialogBuilder dialogBuilder = new DialogBuilder(hostFragment.requireContext(), R.style.AlertDialogTheme);
                String title = ContextServices.getString(hostFragment.requireContext(), R.string.choose_new_image);
                AlertParams alertParams = (AlertParams) dialogBuilder.params;
                alertParams.title = title;
                alertParams.message = ContextServices.getString(hostFragment.requireContext(), R.string.unsaved_changes_text);
                // Only the positive button acts, through ChooseImageListener. The negative button
                // has no listener and just dismisses the dialog.
                dialogBuilder.setPositiveButton(ContextServices.getString(hostFragment.requireContext(), R.string.continue_text), new ChooseImageListener(hostFragment, 7));
                dialogBuilder.setNegativeButton(ContextServices.getString(hostFragment.requireContext(), R.string.cancel_text), null);
                dialogBuilder.show();
                break;
            case 2:
                ImageConverterFragment imageConverterFragment = this.fragment;
                Bitmap bitmap = imageConverterFragment.previewBitmap;
                // Without a preview bitmap, no thread starts and the loading state stays
                // unchanged. ShowConvertedImageTask and ShowErrorTask each end loading with
                // setLoading(false).
                if (bitmap != null) {
                    imageConverterFragment.setLoading(true);
                    // The conversion runs off the main thread. ImageTask receives the fragment and
                    // the bitmap read here.
                    new TaskThread(new ImageTask(imageConverterFragment, 2, bitmap), 1).start();
                } else {
                    Toast.makeText(imageConverterFragment.requireContext(), imageConverterFragment.getString(NPFog.d(2130774223)), 0).show();
                }
                break;
            case 3:
                this.fragment.selectFormat("JPEG");
                break;
            case 4:
                this.fragment.selectFormat("PNG");
                break;
            case 5:
                this.fragment.selectFormat("WEBP");
                break;
            // Every mode value outside 0 to 5 falls into this branch, so a new format needs its
            // own case above it.
            default:
                this.fragment.selectFormat("BMP");
                break;
        }
    }
}
