/*
 * Handles clicks for ImageConverterFragment, choosing its behavior by the action index given at
 * construction. The indices cover choosing an image, confirming a replacement image through a
 * dialog, compressing the selected bitmap on a background thread, and converting to JPEG, PNG,
 * WEBP or BMP.
 */
package app.imagetools;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.Toast;

import com.obvarel.thetoolsapp.R;

import dialogbuilder.DialogBuilder;
import dialoglisteners.ConfirmNewImageListener;
import dialogparams.DialogParams;
import resourceutil.ResourceStrings;
import threads.CompressionThread;

public final class ImageToolsClickListener implements View.OnClickListener {
    public final int actionId;
    public final ImageConverterFragment fragment;
    public ImageToolsClickListener(ImageConverterFragment imageConverterFragment, int i) {
        this.actionId = i;
        this.fragment = imageConverterFragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.actionId;
        ImageConverterFragment imageConverterFragment = this.fragment;
        switch (i) {
            case 0:
                // Clearing the flag keeps ImageLoadUpdater from showing the new-image toast for
                // this pick.
                imageConverterFragment.showNewImageToast = false;
                imageConverterFragment.chooseImage();
                break;
            case 1:
                // Asks before replacing the image because unsaved changes would be lost. Only the
                // positive button acts, through ConfirmNewImageListener; cancel just closes the
                // dialog.
                DialogBuilder builder = new DialogBuilder(imageConverterFragment.requireContext(), R.style.AlertDialogTheme);
                ((DialogParams) builder.params).title = ResourceStrings.getString(imageConverterFragment.requireContext(), R.string.choose_new_image);
                ((DialogParams) builder.params).message = ResourceStrings.getString(imageConverterFragment.requireContext(), R.string.unsaved_changes_text);
                builder.setPositiveButton(ResourceStrings.getString(imageConverterFragment.requireContext(), R.string.continue_text), new ConfirmNewImageListener(imageConverterFragment, 7));
                builder.setNegativeButton(ResourceStrings.getString(imageConverterFragment.requireContext(), R.string.cancel_text), null);
                builder.show();
                break;
            case 2:
                Bitmap bitmap1 = imageConverterFragment.selectedBitmap;
                if (bitmap1 != null) {
                    // Loading shows before the thread starts. The callback holds the bitmap
                    // reference captured here, so a later change to selectedBitmap does not change
                    // what gets compressed.
                    imageConverterFragment.setLoading(true);
                    new CompressionThread(new CompressResultCallback(imageConverterFragment, 2, bitmap1), 1).start();
                } else {
                    Toast.makeText(imageConverterFragment.requireContext(), imageConverterFragment.getString(R.string.no_image_selected), 0).show();
                }
                break;
            case 3:
                imageConverterFragment.convertTo("JPEG");
                break;
            case 4:
                imageConverterFragment.convertTo("PNG");
                break;
            case 5:
                imageConverterFragment.convertTo("WEBP");
                break;
            // Every index outside 0 to 5 falls here, so any unknown value converts to BMP.
            default:
                imageConverterFragment.convertTo("BMP");
                break;
        }
    }
}
