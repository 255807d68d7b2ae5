/*
 * Click handler for a BlurEditFragment where action selects one of four behaviors. Action 0 clears
 * isDirty and opens the gallery picker; 1 asks for confirmation before choosing a new image, with
 * ChooseImageListener code 4 on the continue button; 2 resets the blur to zero when an image is
 * loaded; any other value saves. Saving takes the already blurred bitmap from blurView, shows the
 * progress bar and launches a ConversionCoroutine with code 7 on the fragment's scope using the
 * background dispatcher.
 */
package app.editor;

import android.content.Intent;
import android.graphics.Bitmap;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import alert.DialogBuilder;
import app.background.ConversionCoroutine;

import com.obvarel.thetoolsapp.R;

import compat.ContextServices;
import concurrency.CoroutineBuilders;
import concurrency.CoroutineDispatchers;
import listeners.ChooseImageListener;

import np.NPFog;

public final class EditorActionListener implements View.OnClickListener {

    public final int action;

    public final BlurEditFragment fragment;

    public EditorActionListener(BlurEditFragment fragment, int action) {
        this.fragment = fragment;
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        switch(action){
            case 0: {
                BlurEditFragment fragment = this.fragment;
                // 1. Reset dirty flag
                fragment.isDirty = false;
                // 2. Open Gallery for CONTENT
                Intent galleryIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                // The picked image comes back to the fragment's own result handling with
                // REQUEST_PICK_IMAGE as the request code.
                fragment.startActivityForResult(galleryIntent, fragment.REQUEST_PICK_IMAGE);

                break;
            }
            case 1: {

                Fragment fragment = this.fragment;
                // Ask before replacing the current image
                DialogBuilder builder = new DialogBuilder(fragment.requireContext(), R.style.AlertDialogTheme);
                String title = ContextServices.getString(fragment.requireContext(), R.string.choose_new_image);
                alert.AlertParams params = (alert.AlertParams) builder.params;
                params.title = title;
                params.message = ContextServices.getString(fragment.requireContext(), R.string.unsaved_changes_text);
                // Continue hands over to ChooseImageListener; cancel passes a null listener, so
                // the dialog just closes and the current image stays.
                builder.setPositiveButton(ContextServices.getString(fragment.requireContext(), R.string.continue_text), new ChooseImageListener(fragment,4));
                builder.setNegativeButton(ContextServices.getString(fragment.requireContext(), R.string.cancel_text), null);
                builder.show();
                break;
            }
            case 2: {
                // --- Reset & Clear ---
                BlurEditFragment fragment = this.fragment;
                // Without a source bitmap there is nothing to reset, so the click does nothing.
                if (fragment.sourceBitmap != null) {
                    // Reset UI and logical state
                    fragment.blurValue = 0;
                    fragment.blurSeekbar.setProgress(0);
                    fragment.blurValueText.setText("0");

                    fragment.blurImage(0);
                    Toast.makeText(fragment.requireContext(), fragment.getString(NPFog.d(2130774569)), Toast.LENGTH_SHORT).show();
                }
                break;
            }
            default: {

                BlurEditFragment fragment = this.fragment;
                // Use the already blurred bitmap from the view
                Bitmap finalBitmap = fragment.blurView.getBlurredBitmap();

                // A null blurred bitmap means there is nothing to save; only a toast is shown and
                // no coroutine starts.
                if (finalBitmap == null) {
                    Toast.makeText(fragment.requireContext(), fragment.getString(NPFog.d(2130774222)), Toast.LENGTH_SHORT).show();
                } else {
                    // The progress bar shown here is not hidden in this class; that falls to code
                    // that runs after the conversion.
                    fragment.progressBar.setVisibility(View.VISIBLE);
                    CoroutineBuilders.launch(fragment.scope,
                            CoroutineDispatchers.background,
                            new ConversionCoroutine(fragment, finalBitmap, null, 7),2
                    );
                }
            }
        }
    }
}
