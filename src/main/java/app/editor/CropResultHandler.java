/*
 * Handles two kinds of activity result for a FlipFragment, chosen by kind. With kind 0 the result
 * is a picked image Uri, which becomes a uCrop request writing a JPEG into the app cache and is
 * started through the fragment's documentLauncher. With any other kind the result is an
 * ActivityResult whose uCrop output Uri shows a progress dialog, switches the fragment to its
 * preview views and starts a DispatchTask with code 14 on a new thread; a uCrop error result shows
 * a toast instead.
 */
package app.editor;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import app.dispatch.DispatchTask;

import com.yalantis.ucrop.UCrop;
import com.obvarel.thetoolsapp.R;

import compat.ContextServices;
import dialogs.BaseDialog;
import dialogs.ProgressDialogFragment;

import java.io.File;

public final class CropResultHandler implements ActivityResultCallback {

    /**
     * Picks the branch in onActivityResult and decides which cast is applied to the incoming
     * object.
     */
    public final int kind;
    public final FlipFragment fragment;

    public CropResultHandler(FlipFragment fragment,int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onActivityResult(Object any){
        // The raw Object is cast per branch, so a handler whose kind does not match what its
        // launcher delivers fails with ClassCastException.
        switch (this.kind){
            case 0:
                Uri originalUri = (Uri) any;
                // A null Uri, as when the picker is closed without a choice, ends the handler
                // without launching the crop screen.
                if (originalUri != null) {
                    // Setup the destination file for the cropped image
                    Uri destinationUri = Uri.fromFile(new File(fragment.requireContext().getCacheDir(), "cropped_" + System.currentTimeMillis() + ".jpg"));

                    // Configure uCrop
                    UCrop.Options options = new UCrop.Options();
                    // The same color_5 resource tints the crop screen's toolbar, status bar and
                    // active controls.
                    options.setToolbarColor(ContextServices.getColor(fragment.requireContext(),R.color.color_5));
                    options.setStatusBarColor(ContextServices.getColor(fragment.requireContext(),R.color.color_5));
                    options.setActiveControlsWidgetColor(ContextServices.getColor(fragment.requireContext(),R.color.color_5));

                    // The destination name carries the current time in milliseconds, so each crop
                    // writes its own cache file; withMaxResultSize caps the output at 4096 pixels
                    // on each side.
                    UCrop uCrop = UCrop.of(originalUri, destinationUri)
                            .withAspectRatio(0, 0)
                            .withMaxResultSize(4096, 4096)
                            .withOptions(options);

                    // Launch the crop screen
                     Intent cropIntent = uCrop.getIntent(fragment.requireContext());
                     fragment.documentLauncher.launch(cropIntent);
                }
                break;

            default:
                ActivityResult result = (ActivityResult) any;

                // Only RESULT_OK goes on to load the image; a cancelled crop matches neither
                // branch and is ignored.
                if ((result.getResultCode()) == Activity.RESULT_OK) {
                    Intent data = result.getData();
                    // Retrieve the URI from the uCrop intent
                    Uri finalImageUri = UCrop.getOutput(data);

                    // Without an output Uri in the returned intent nothing is shown or started.
                    if (finalImageUri != null) {

                        // The dialog is not cancelable and is shown under fragment.progressTag,
                        // the tag by which it can be found again.
                        BaseDialog<ProgressDialogFragment> dialog = new ProgressDialogFragment();
                        dialog.putArg("SimpleDialog.title", "Progress");
                        dialog.getArgs().putBoolean("SimpleDialog.html", false);
                        dialog.putArg("SimpleDialog.message", "Please Wait ...)");
                        dialog.getArgs().putBoolean("SimpleDialog.cancelable", false);
                        dialog.show(fragment, fragment.progressTag);

                        // Update the preview UI
                        fragment.uploadPanel.setVisibility(View.GONE);
                        fragment.previewCard.setVisibility(View.VISIBLE);
                        fragment.saveButton.setVisibility(View.VISIBLE);
                        fragment.flipControls.setVisibility(View.VISIBLE);


                        // The cropped Uri is passed to DispatchTask with code 14 on a plain new
                        // thread, so that work runs off the main thread after the preview views
                        // are already visible.
                        Runnable action = new DispatchTask(fragment,14,
                                finalImageUri);
                        new Thread(action).start();
                    }
                } else if (result.getResultCode() == UCrop.RESULT_ERROR) {
                    // Handle crop error
                    final var data = result.getData();
                    final var cropError = UCrop.getError(data);
                    // When getError returns null the toast reads "Crop error: null".
                    Toast.makeText(fragment.getContext(), "Crop error: " + (cropError != null ? cropError.getMessage() : null), Toast.LENGTH_SHORT).show();
                }
        }
    }
}
