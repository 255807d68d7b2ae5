/*
 * Publishes a decoded image to an ImageConverterFragment. It stores the bitmap as the selection
 * and, when the bitmap is present, fills the preview and the original format, size and dimension
 * texts, then swaps the upload panel for the converter panel. A null bitmap gives a failure toast
 * instead. The loading state is cleared at the end unless a missing view aborts first through
 * PropertyErrors.throwUninitialized.
 */
package app.imagetools;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.obvarel.thetoolsapp.R;

import runtimechecks.PropertyErrors;

public final class ImageLoadUpdater implements Runnable {
    public final ImageConverterFragment fragment;
    public final Bitmap bitmap;
    public final long fileSize;
    public final String formatName;
    public ImageLoadUpdater(ImageConverterFragment fragment, Bitmap bitmap, long fileSize, String formatName) {
        this.fragment = fragment;
        this.bitmap = bitmap;
        this.fileSize = fileSize;
        this.formatName = formatName;
    }

    @Override
    public final void run() {
        ImageConverterFragment fragment = this.fragment;
        Bitmap bitmap = this.bitmap;
        long fileSize = this.fileSize;
        String formatName = this.formatName;
        // Assigned before the null check, so a failed load also clears any earlier selection, and
        // the compress action in ImageToolsClickListener then finds no image.
        fragment.selectedBitmap = bitmap;
        if (bitmap != null) {
            ImageView imageView = fragment.imagePreview;
            if (imageView != null) {
                imageView.setImageBitmap(bitmap);
                TextView textView1 = fragment.originalFormatText;
                if (textView1 != null) {
                    textView1.setText(fragment.getString(R.string.original_format_placeholder, formatName));
                    TextView textView2 = fragment.originalSizeText;
                    if (textView2 != null) {
                        // Size uses binary units with two decimals and the largest unit the value
                        // reaches. 1536000 bytes is at least 1048576, so it shows as 1536000 /
                        // 1048576 = 1.46 MB; 2048 bytes shows as 2.00 KB, and 1023 bytes stays
                        // 1023 B.
                        textView2.setText(fragment.getString(R.string.file_size_placeholder,
                                fileSize >= 1073741824 ? String.format("%.2f GB", fileSize / (1024.0 * 1024 * 1024)) :
                                   fileSize >= 1048576  ? String.format("%.2f MB", fileSize / (1024.0 * 1024)) :
                                       fileSize >= 1024  ? String.format("%.2f KB", fileSize / 1024.0) :
                                           fileSize + " B"));
                        TextView textView3 = fragment.originalDimensionsText;
                        if (textView3 != null) {
                            textView3.setText(fragment.getString(R.string.dimensions_with_values, bitmap.getWidth(), bitmap.getHeight()));
                            View view = fragment.uploadPanel;
                            if (view != null) {
                                view.setVisibility(8);
                                View view2 = fragment.converterPanel;
                                if (view2 != null) {
                                    view2.setVisibility(0);
                                    // Shown only while showNewImageToast is set; action 0 of
                                    // ImageToolsClickListener clears the flag before choosing an
                                    // image.
                                    if (fragment.showNewImageToast) {
                                        Toast.makeText(fragment.requireContext(), fragment.getString(R.string.new_image_loaded), Toast.LENGTH_SHORT).show();
                                    }
                                } else {
                                    PropertyErrors.throwUninitialized("converterPanel");
                                    throw null;
                                }
                            } else {
                                PropertyErrors.throwUninitialized("uploadPanel");
                                throw null;
                            }
                        } else {
                            PropertyErrors.throwUninitialized("originalDimensionsText");
                            throw null;
                        }
                    } else {
                        PropertyErrors.throwUninitialized("originalSizeText");
                        throw null;
                    }
                } else {
                    PropertyErrors.throwUninitialized("originalFormatText");
                    throw null;
                }
            } else {
                PropertyErrors.throwUninitialized("imagePreview");
                throw null;
            }
        } else {
            Toast.makeText(fragment.requireContext(), fragment.getString(R.string.failed_to_load_image), Toast.LENGTH_SHORT).show();
        }
        // Runs for both the loaded and the null outcome, so the loading indicator the caller
        // turned on goes off once the result is handled.
        fragment.setLoading(false);
    }
}
