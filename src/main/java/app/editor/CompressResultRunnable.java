/*
 * Applies a finished background result to the compressor fragment's views on the UI thread. Mode 0
 * gets the decoded JPEG and its byte count from CompressTask: it stores the bitmap, sets isSaving
 * so the next press of the compress button saves instead of compressing again, and shows the
 * preview, the new size and the saving. The other mode gets a loaded original and its file size;
 * it fills the preview and labels, resets the quality and the compressed state, and swaps panels.
 * Both end by clearing the loading state, unless a required view is missing and an exception is
 * thrown first.
 */
package app.editor;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import np.NPFog;
import checks.NullChecks;

// Updates the compressor screen on the UI thread: mode 0 after a compressed image was saved, otherwise after an image was loaded
public final class CompressResultRunnable implements Runnable {
    public final int mode;
    public final ImageCompressFragment fragment;
    public final Bitmap bitmap;
    public final long size;

    public CompressResultRunnable(final ImageCompressFragment compressorFragment, final Bitmap bitmap, final long size, final int mode) {
        this.mode = mode;
        this.fragment = compressorFragment;
        this.bitmap = bitmap;
        this.size = size;
    }

    @Override
    public final void run() {
        final int mode = this.mode;
        final long size = this.size;
        final Bitmap bitmap = this.bitmap;
        final ImageCompressFragment fragment = this.fragment;
        switch (mode) {
            case 0: {
                fragment.compressedBitmap = bitmap;
                fragment.isSaving = true;
                final TextView btnCompressAndSave = fragment.btnCompressAndSave;
                if (btnCompressAndSave == null) {
                    NullChecks.fail("btnCompressAndSave");
                    throw null;
                }
                btnCompressAndSave.setText(fragment.getString(NPFog.d(2130774293)));
                final ImageView imagePreview = fragment.previewImage;
                if (imagePreview == null) {
                    NullChecks.fail("imagePreview");
                    throw null;
                }
                imagePreview.setImageBitmap(bitmap);
                final TextView compressedSizeText = fragment.compressedSizeText;
                if (compressedSizeText == null) {
                    NullChecks.fail("compressedSizeText");
                    throw null;
                }
                compressedSizeText.setText(fragment.getString(NPFog.d(2130774781), new Object[] { ImageCompressFragment.formatFileSize(size) }));
                final long originalFileSize = fragment.originalFileSize;
                // Guards the division below; when the original size is not known, the toast is
                // skipped.
                if (originalFileSize > 0L) {
                    // Percentage saved compared with the original file size
                    final long savedPercent = (originalFileSize - size) * 100 / originalFileSize;
                    final Context context = fragment.requireContext();
                    Toast.makeText(context, fragment.getString(NPFog.d(2130775017), new Object[] { savedPercent }), 1).show();
                }
                fragment.setLoadingState(false);
                return;
            }
            default: {
                // Stored before the null check, so a failed load leaves originalBitmap null and
                // later compress presses show the no-image toast.
                fragment.originalBitmap = bitmap;
                final int defaultQuality = fragment.DEFAULT_QUALITY;
                // Kept as the baseline for the percentage that mode 0 computes.
                fragment.originalFileSize = size;
                if (bitmap != null) {
                    final ImageView imagePreview = fragment.previewImage;
                    if (imagePreview == null) {
                        NullChecks.fail("imagePreview");
                        throw null;
                    } else {
                        imagePreview.setImageBitmap(bitmap);
                        final TextView originalSizeText = fragment.originalSizeText;
                        if (originalSizeText == null) {
                            NullChecks.fail("originalSizeText");
                            throw null;
                        }
                        originalSizeText.setText(fragment.getString(NPFog.d(2130774251), new Object[] { ImageCompressFragment.formatFileSize(size) }));
                        final TextView originalDimensionsText = fragment.qualityLabel;
                        if (originalDimensionsText != null) {
                            // qualityLabel shows the pixel size, for example "1920 x 1080".
                            originalDimensionsText.setText(bitmap.getWidth() + " x " + bitmap.getHeight());
                            // Drops any earlier compressed result so that a save cannot pick up
                            // the previous image's output.
                            fragment.compressedBitmap = null;
                            ProgressBar qualitySeekbar;
                            if ((qualitySeekbar = fragment.qualitySeekbar) != null) {
                                // The slider goes back to DEFAULT_QUALITY and the compressed-size
                                // text is refreshed for that value.
                                qualitySeekbar.setProgress(defaultQuality);
                                fragment.updateCompressedSizeText(defaultQuality);
                                final View uploadPanel = fragment.rootView;
                                if (uploadPanel != null) {
                                    // Hides rootView and shows contentView.
                                    uploadPanel.setVisibility(8);
                                    final View compressorPanel = fragment.contentView;
                                    if (compressorPanel == null) {
                                        NullChecks.fail("compressorPanel");
                                        throw null;
                                    }
                                    else {
                                        compressorPanel.setVisibility(0);
                                        // isCropping adds an extra short toast;
                                        // ToolbarActionListener mode 0 clears this flag before it
                                        // opens the picker.
                                        if (fragment.isCropping) {
                                            Toast.makeText(fragment.requireContext(), fragment.getString(NPFog.d(2130774066)), 0).show();
                                        }
                                    }
                                }
                                else {
                                    NullChecks.fail("uploadPanel");
                                    throw null;
                                }
                            }
                            else {
                                NullChecks.fail("qualitySeekbar");
                                throw null;
                            }
                        }
                        else {
                            NullChecks.fail("originalDimensionsText");
                            throw null;
                        }
                    }
                }
                else {
                    // With no bitmap only a toast is shown, and the views stay as they were.
                    Toast.makeText(fragment.requireContext(), fragment.getString(NPFog.d(2130774786)), 0).show();
                }
                fragment.setLoadingState(false);
                return;
            }
        }
    }
}
