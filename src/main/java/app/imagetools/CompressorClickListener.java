/*
 * Handles the image compressor's buttons, and the mode given at construction selects the action:
 * pick an image, confirm replacing the current one, start compression, or reset to the original.
 * The compress and reset actions share state with CompressUiUpdater. isBusy and previewBitmap
 * decide whether compression starts from the original or from the last compressed result. The
 * reset path clears both, so the next run starts over.
 */
package app.imagetools;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.obvarel.thetoolsapp.R;

import dialogs.ConfirmNewImageListener;
import services.ServiceLocator;
import threads.CompressionThread;

import kotlin.jvm.internal.Intrinsics;

public final class CompressorClickListener implements View.OnClickListener {
    public final int mode;
    public final ImageCompressorFragment host;

    public CompressorClickListener(ImageCompressorFragment imageCompressorFragment, int i) {
        mode = i;
        host = imageCompressorFragment;
    }

    @Override
    public final void onClick(View view) {
        // Constant 0 is passed to CompressTask when the original bitmap is compressed for the
        // first time.
        int i = 0;
        int i2 = mode;
        ImageCompressorFragment imageCompressorFragment = host;
        switch (i2) {
            case 0:
                // Clearing isSaving keeps CompressUiUpdater from showing its new-image toast for
                // this plain pick.
                imageCompressorFragment.isSaving = false;
                imageCompressorFragment.pickImage();
                return;
            case 1:
                // In the confirmation dialog only the continue button acts, through
                // ConfirmNewImageListener; cancel has no listener and just dismisses it.
                w2.l_2 builder = new w2.l_2(imageCompressorFragment.requireContext(), R.style.AlertDialogTheme);
                ((e.f) builder.x).d = ServiceLocator.getString(imageCompressorFragment.requireContext(), R.string.choose_new_image);
                ((e.f) builder.x).f = ServiceLocator.getString(imageCompressorFragment.requireContext(), R.string.unsaved_changes_text);
                builder.l(ServiceLocator.getString(imageCompressorFragment.requireContext(), R.string.continue_text), new ConfirmNewImageListener(imageCompressorFragment, 5));
                builder.k(ServiceLocator.getString(imageCompressorFragment.requireContext(), R.string.cancel_text), null);
                builder.o();
                return;
            case 2:
                Bitmap bitmap = imageCompressorFragment.originalBitmap;
                if (bitmap != null) {
                    // While isBusy is false, the original is compressed with CompressTask mode 0.
                    // Once CompressUiUpdater has set isBusy, the stored previewBitmap is
                    // compressed with mode 1 instead.
                    if (!imageCompressorFragment.isBusy) {
                        // Loading is switched on before the worker thread starts.
                        // CompressUiUpdater and ToastRunnable each switch it off when they run.
                        imageCompressorFragment.setLoading(true);
                        new CompressionThread(new CompressTask(imageCompressorFragment, bitmap, i), 1).start();
                        return;
                    } else {
                        Bitmap bitmap2 = imageCompressorFragment.previewBitmap;
                        if (bitmap2 != null) {
                            imageCompressorFragment.setLoading(true);
                            new CompressionThread(new CompressTask(imageCompressorFragment, bitmap2, 1), 1).start();
                            return;
                        }
                    }
                }
                // Reached when no original is loaded, and also when isBusy is set but
                // previewBitmap is null.
                Toast.makeText(imageCompressorFragment.requireContext(), imageCompressorFragment.getString(R.string.no_image_selected), 0).show();
                return;
            default:
                // In the reset path, a missing original makes the click return silently without a
                // toast.
                int i4 = imageCompressorFragment.defaultQuality;
                Bitmap bitmap3 = imageCompressorFragment.originalBitmap;
                if (bitmap3 != null) {
                    ImageView imageView = imageCompressorFragment.imagePreview;
                    if (imageView != null) {
                        imageView.setImageBitmap(bitmap3);
                        ProgressBar progressBar = imageCompressorFragment.qualitySeekbar;
                        if (progressBar != null) {
                            progressBar.setProgress(i4);
                            TextView textView = imageCompressorFragment.qualityValueText;
                            if (textView != null) {
                                // The quality label is the number followed by a percent sign, e.g.
                                // 80 gives "80%".
                                textView.setText(i4 + "%");
                                // Clearing isBusy and previewBitmap makes the next compress click
                                // start again from originalBitmap.
                                imageCompressorFragment.isBusy = false;
                                imageCompressorFragment.previewBitmap = null;
                                TextView textView2 = imageCompressorFragment.btnCompressAndSave;
                                if (textView2 != null) {
                                    textView2.setText(imageCompressorFragment.getString(R.string.compress_and_save));
                                    imageCompressorFragment.updateCompressedSizeEstimate(i4);
                                    Toast.makeText(imageCompressorFragment.requireContext(), imageCompressorFragment.getString(R.string.reset_to_original), 0).show();
                                    return;
                                }
                                Intrinsics.throwUninitializedPropertyAccessException("btnCompressAndSave");
                                throw null;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("qualityValueText");
                            throw null;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("qualitySeekbar");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("imagePreview");
                    throw null;
                }
                return;
        }
    }
}
