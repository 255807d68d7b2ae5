/*
 * Handles two results for ImagePickerFragment, chosen by mode. Mode 0 takes a picked image Uri,
 * builds a UCrop request that writes to a new cache file, and launches it through the fragment's
 * pickFilesLauncher. Any other mode treats the incoming object as the crop activity's result. On
 * success it configures a non-cancelable progress dialog, hides the upload panel, shows the
 * preview card and save button, and hands the cropped Uri to DispatchTask on a new thread. On a
 * UCrop error it shows a toast with the error message.
 */
package app.editor;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import app.dispatch.DispatchTask;

import com.yalantis.ucrop.UCrop;
import com.obvarel.thetoolsapp.R;

import androidx.core.content.ContextCompat;
import kotlin.jvm.internal.Intrinsics;

import java.io.File;

public final class CropResultCallback2 implements androidx.activity.result.c_2 {
    public final ImagePickerFragment owner;
    public final int mode;

    public CropResultCallback2(ImagePickerFragment owner, int i) {
        // Mode 0 handles the picked Uri; every other value takes the default branch.
        this.mode = i;
        this.owner = owner;
    }

    @Override
    public final void c(Object obj) {
        switch (this.mode) {
            case 0:
                Uri sourceUri = (Uri) obj;
                // A null Uri returns without starting a crop.
                if (sourceUri != null) {
                    ImagePickerFragment fragment = this.owner;

                    UCrop uCrop = UCrop.of(
                            sourceUri,
                            Uri.fromFile(new File(fragment.requireContext().getCacheDir(),
                                    "cropped_" + System.currentTimeMillis() + ".jpg"))
                    );

                    UCrop.Options options = new UCrop.Options();
                    options.setToolbarColor(ContextCompat.getColor(fragment.requireContext(), R.color.color_5));
                    options.setStatusBarColor(ContextCompat.getColor(fragment.requireContext(), R.color.color_5));
                    options.setActiveControlsWidgetColor(ContextCompat.getColor(fragment.requireContext(), R.color.color_5));


                    // Free aspect ratio, result size capped at 4096
                    uCrop.withAspectRatio(0, 0).withMaxResultSize(4096, 4096);
                    uCrop.withOptions(options);

                    // Get the intent for cropping
                    Intent cropIntent = uCrop.getIntent(fragment.requireContext());

                    // Launch the crop activity
                    fragment.pickFilesLauncher.launch(cropIntent);
                }
                return;
            default:
                androidx.activity.result.b_2 result = (androidx.activity.result.b_2) obj;
                int resultCode = result.w;
                Intent data = result.x;
                ImagePickerFragment fragment = this.owner;
                // -1 is the value of Activity.RESULT_OK.
                if (resultCode == -1) {

                    // getClass() fails with NullPointerException on a null Intent before UCrop
                    // reads the output Uri.
                    data.getClass();
                    Uri croppedUri = UCrop.getOutput(data);
                    // A successful result without an output Uri does nothing.
                    if (croppedUri != null) {
                        // Dialog arguments go in under SimpleDialog.* keys, with html and
                        // cancelable stored as booleans in the dialog's Bundle, before m is called
                        // with the fragment and its tag.
                        ke.h_2<ke.i_2> dialogFragment = new ke.i_2();
                        dialogFragment.j("SimpleDialog.title", "Progress");
                        dialogFragment.i().putBoolean("SimpleDialog.html", false);
                        dialogFragment.j("SimpleDialog.message", "Please Wait ...)");
                        dialogFragment.i().putBoolean("SimpleDialog.cancelable", false);
                        dialogFragment.m(fragment, fragment.tag);
                        // The three views are checked in this order. The first uninitialized one
                        // throws, and then no later view changes and the worker thread is not
                        // started.
                        View uploadPanel = fragment.uploadPanel;
                        if (uploadPanel != null) {
                            uploadPanel.setVisibility(View.GONE);
                            View card = fragment.card;
                            if (card != null) {
                                card.setVisibility(View.VISIBLE);
                                View saveButton = fragment.saveButton;
                                if (saveButton != null) {
                                    saveButton.setVisibility(View.VISIBLE);
                                    // DispatchTask gets index 20 and the cropped Uri and runs on
                                    // its own Thread, so this callback returns without waiting for
                                    // it.
                                    Thread thread = new Thread((Runnable) (new DispatchTask(fragment, 20, croppedUri)));
                                    thread.start();
                                    return;
                                }

                                Intrinsics.throwUninitializedPropertyAccessException("saveImage");
                                throw null;
                            }

                            Intrinsics.throwUninitializedPropertyAccessException("previewCard");
                            throw null;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("uploadPanel");
                        throw null;
                    }
                } else if (resultCode == UCrop.RESULT_ERROR) {
                    data.getClass();
                    Throwable cropError = UCrop.getError(data);
                    // When UCrop gives no Throwable, the toast reads "Crop error: null".
                    Toast.makeText(fragment.getContext(), "Crop error: " + (cropError != null ? cropError.getMessage() : null), Toast.LENGTH_SHORT).show();
                }
        }
    }
}
