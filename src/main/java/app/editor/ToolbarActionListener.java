/*
 * Handles the compressor screen's taps, with the mode chosen at construction. Mode 0 clears
 * isCropping and opens the picker. Mode 1 asks for confirmation before a new image is chosen. Mode
 * 2 runs the two-step compress-then-save flow on a background TaskThread, and the default mode
 * resets the screen to the original image. The isSaving flag and compressedBitmap, set by
 * CompressResultRunnable mode 0, decide which step mode 2 takes, and the reset clears both.
 */
package app.editor;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.obvarel.thetoolsapp.R;

import alert.DialogBuilder;
import alert.AlertParams;
import content.ContextServices;
import listeners.ChooseImageListener;
import np.NPFog;
import checks.NullChecks;
import worker.TaskThread;

// Click handler for the compressor screen's buttons, chosen by mode
public final class ToolbarActionListener implements View.OnClickListener {
    public final int mode;
    public final ImageCompressFragment fragment;

    public ToolbarActionListener(final ImageCompressFragment compressorFragment, final int mode) {
        this.mode = mode;
        this.fragment = compressorFragment;
    }

    @Override
    public final void onClick(final View view) {
        final int mode = this.mode;
        final ImageCompressFragment fragment = this.fragment;
        switch (mode) {
            case 0: {
                final ImageCompressFragment fragment4 = fragment;
                fragment4.isCropping = false;
                fragment4.launchImagePicker();
                return;
            }
            case 1: {
                final ImageCompressFragment fragment3 = fragment;
                final DialogBuilder dialogBuilder = new DialogBuilder(fragment3.requireContext(), R.style.AlertDialogTheme);
                final String title = ContextServices.getString(fragment3.requireContext(), R.string.choose_new_image);
                final AlertParams params = (AlertParams)dialogBuilder.params;
                params.title = title;
                params.message = ContextServices.getString(fragment3.requireContext(), R.string.unsaved_changes_text);
                // The positive button hands off to ChooseImageListener mode 5; the negative button
                // has no listener, so it only closes the dialog.
                dialogBuilder.setPositiveButton(ContextServices.getString(fragment3.requireContext(), R.string.continue_text), new ChooseImageListener(fragment3, 5));
                dialogBuilder.setNegativeButton(ContextServices.getString(fragment3.requireContext(), R.string.cancel_text), null);
                dialogBuilder.show();
                return;
            }
            case 2: {
                final ImageCompressFragment fragment2 = fragment;
                final Bitmap originalBitmap = fragment2.originalBitmap;
                if (originalBitmap != null) {
                    Thread thread;
                    // The first press (isSaving false) compresses originalBitmap. Once
                    // CompressResultRunnable mode 0 has set isSaving, the next press saves
                    // compressedBitmap as it is.
                    if (!fragment2.isSaving) {
                        // Loading goes on before the worker starts, so it stays on for the whole
                        // task.
                        fragment2.setLoadingState(true);
                        final CompressTask compressTask = new CompressTask(fragment2, originalBitmap, 0);
                        thread = new TaskThread(compressTask, 1);
                        thread.start();
                    }
                    else {
                        final Bitmap compressedBitmap = fragment2.compressedBitmap;
                        if (compressedBitmap != null) {
                            fragment2.setLoadingState(true);
                            final CompressTask compressTask2 = new CompressTask(fragment2, compressedBitmap, 1);
                            thread = new TaskThread(compressTask2, 1);
                            thread.start();
                        }
                        else {
                            // isSaving without a compressed bitmap leaves thread null and falls
                            // through to the toast.
                            thread = null;
                        }
                    }
                    if (thread != null) {
                        return;
                    }
                }
                // Reached when there is no original bitmap or nothing to save.
                Toast.makeText(fragment2.requireContext(), fragment2.getString(NPFog.d(2130774223)), 0).show();
                return;
            }
            default: {
                final ImageCompressFragment fragment5 = fragment;
                // The reset puts the preview, slider and label back to the original image and
                // DEFAULT_QUALITY; for example, a quality of 80 makes the label read "80%".
                final int progress = fragment5.DEFAULT_QUALITY;
                final Bitmap originalBitmap = fragment5.originalBitmap;
                // Without an original image the reset does nothing and shows no message.
                if (originalBitmap != null) {
                    final ImageView imagePreview = fragment5.previewImage;
                    if (imagePreview == null) {
                        NullChecks.fail("imagePreview");
                        throw null;
                    }
                    imagePreview.setImageBitmap(originalBitmap);
                    final ProgressBar qualitySeekbar = fragment5.qualitySeekbar;
                    if (qualitySeekbar != null) {
                        qualitySeekbar.setProgress(progress);
                        final TextView qualityValueText = fragment5.qualityValueText;
                        if (qualityValueText != null) {
                            qualityValueText.setText(progress + "%");
                            // Clearing isSaving and compressedBitmap sends the next mode 2 press
                            // back to compressing.
                            fragment5.isSaving = false;
                            fragment5.compressedBitmap = null;
                            final TextView btnCompressAndSave = fragment5.btnCompressAndSave;
                            if (btnCompressAndSave != null) {
                                btnCompressAndSave.setText(fragment5.getString(NPFog.d(2130774782)));
                                // The compressed-size text is refreshed for the default quality
                                // before the confirmation toast.
                                fragment5.updateCompressedSizeText(progress);
                                Toast.makeText(fragment5.requireContext(), fragment5.getString(NPFog.d(2130774391)), 0).show();
                            }
                            else {
                                NullChecks.fail("btnCompressAndSave");
                                throw null;
                            }
                        }
                        else {
                            NullChecks.fail("qualityValueText");
                            throw null;
                        }
                    }
                    else {
                        NullChecks.fail("qualitySeekbar");
                        throw null;
                    }
                }
                return;
            }
        }
    }
}
