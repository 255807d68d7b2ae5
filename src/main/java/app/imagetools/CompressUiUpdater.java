/*
 * Applies the result of a background image job to an ImageCompressorFragment's screen, and the
 * mode chosen at construction picks which result it reports. Mode 0 shows a freshly compressed
 * bitmap, marks the fragment busy and reports how much space was saved. Any other mode installs a
 * newly loaded original, resets the preview and swaps the upload panel for the compressor panel.
 * Both paths write the fragment fields (originalBitmap, previewBitmap, isBusy, originalSize) that
 * CompressorClickListener reads to decide what to compress next. If a view field is still null,
 * the path ends in an UninitializedPropertyAccessException.
 */
package app.imagetools;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.obvarel.thetoolsapp.R;

import kotlin.jvm.internal.Intrinsics;

/**
 * It reads and changes the fragment's views directly, so run() must execute on the main thread,
 * since Android views may only be changed there.
 */
public final class CompressUiUpdater implements Runnable {
    /**
     * Selects the branch in run(): 0 for a compressed result, any other value for a loaded
     * original.
     */
    public final int mode;
    public final Bitmap bitmap;
    public final ImageCompressorFragment host;
    /**
     * Size shown through formatSize: the compressed size in mode 0, the original size otherwise.
     */
    public final long size;

    public CompressUiUpdater(ImageCompressorFragment imageCompressorFragment, Bitmap bitmap, long j, int i) {
        mode = i;
        host = imageCompressorFragment;
        this.bitmap = bitmap;
        size = j;
    }

    @Override
    public final void run() {
        int i = mode;
        long j = size;
        Bitmap bitmap = this.bitmap;
        ImageCompressorFragment imageCompressorFragment = host;
        switch (i) {
            case 0:
                // Storing the result as previewBitmap and setting isBusy make the next compress
                // click in CompressorClickListener work on this result rather than on
                // originalBitmap.
                imageCompressorFragment.previewBitmap = bitmap;
                imageCompressorFragment.isBusy = true;
                TextView textView3 = imageCompressorFragment.btnCompressAndSave;
                if (textView3 != null) {
                    textView3.setText(imageCompressorFragment.getString(R.string.save_another_copy));
                    ImageView imageView2 = imageCompressorFragment.imagePreview;
                    if (imageView2 != null) {
                        imageView2.setImageBitmap(bitmap);
                        TextView textView4 = imageCompressorFragment.compressedSizeText;
                        if (textView4 != null) {
                            textView4.setText(imageCompressorFragment.getString(R.string.compressed_label, ImageCompressorFragment.formatSize(j)));
                            long j2 = imageCompressorFragment.originalSize;
                            // The saving is computed only when the original size is known and
                            // positive, which also keeps the division away from zero.
                            if (j2 > 0) {
                                // Integer division truncates. An original of 2,000,000 and a
                                // compressed size of 500,000 give (1,500,000 × 100) / 2,000,000 =
                                // 75. A compressed size larger than the original yields a negative
                                // number.
                                long j3 = ((j2 - j) * 100) / j2;
                                // Duration 1 is Toast.LENGTH_LONG.
                                Toast.makeText(imageCompressorFragment.requireContext(), imageCompressorFragment.getString(R.string.image_compressed_saved, Long.valueOf(j3)), 1).show();
                            }
                            imageCompressorFragment.setLoading(false);
                            return;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("compressedSizeText");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("imagePreview");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("btnCompressAndSave");
                throw null;
            default:
                // originalBitmap and originalSize are overwritten before the null check, so a
                // failed load with a null bitmap also drops the earlier original.
                imageCompressorFragment.originalBitmap = bitmap;
                int i3 = imageCompressorFragment.defaultQuality;
                imageCompressorFragment.originalSize = j;
                if (bitmap != null) {
                    ImageView imageView = imageCompressorFragment.imagePreview;
                    if (imageView != null) {
                        imageView.setImageBitmap(bitmap);
                        TextView textView = imageCompressorFragment.originalSizeText;
                        if (textView != null) {
                            textView.setText(imageCompressorFragment.getString(R.string.original_label, ImageCompressorFragment.formatSize(j)));
                            TextView textView2 = imageCompressorFragment.originalDimensionsText;
                            if (textView2 != null) {
                                // Dimensions show as width x height in pixels, e.g. "4000 x 3000".
                                textView2.setText(bitmap.getWidth() + " x " + bitmap.getHeight());
                                // Clearing previewBitmap discards any compressed result from the
                                // previous image.
                                imageCompressorFragment.previewBitmap = null;
                                ProgressBar progressBar = imageCompressorFragment.qualitySeekbar;
                                if (progressBar != null) {
                                    progressBar.setProgress(i3);
                                    // The size estimate is recomputed for the same quality that
                                    // the seekbar now shows.
                                    imageCompressorFragment.updateCompressedSizeEstimate(i3);
                                    View view = imageCompressorFragment.uploadPanel;
                                    if (view != null) {
                                        // Visibility 8 is View.GONE and 0 is View.VISIBLE, so the
                                        // upload panel is replaced by the compressor panel.
                                        view.setVisibility(8);
                                        View view2 = imageCompressorFragment.compressorPanel;
                                        if (view2 != null) {
                                            view2.setVisibility(0);
                                            // The new-image toast appears only while isSaving is
                                            // set; the plain pick button in
                                            // CompressorClickListener clears it before picking.
                                            if (imageCompressorFragment.isSaving) {
                                                Toast.makeText(imageCompressorFragment.requireContext(), imageCompressorFragment.getString(R.string.new_image_loaded), 0).show();
                                            }
                                        } else {
                                            Intrinsics.throwUninitializedPropertyAccessException("compressorPanel");
                                            throw null;
                                        }
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("uploadPanel");
                                        throw null;
                                    }
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("qualitySeekbar");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("originalDimensionsText");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("originalSizeText");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("imagePreview");
                        throw null;
                    }
                } else {
                    // A null bitmap gets only a short failure toast, and the panels stay as they
                    // were.
                    Toast.makeText(imageCompressorFragment.requireContext(), imageCompressorFragment.getString(R.string.failed_to_load_image), 0).show();
                }
                // Reached from both the success path and the null-bitmap path, so the loading
                // indicator is cleared in either case.
                imageCompressorFragment.setLoading(false);
                return;
        }
    }
}
