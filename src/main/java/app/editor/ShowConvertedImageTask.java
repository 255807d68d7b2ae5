/*
 * Shows an image result in ImageConverterFragment once it runs. It stores the bitmap as the
 * fragment's preview, then fills the preview image and three text views with the format name, a
 * readable file size and the pixel dimensions. It also swaps the picker view for the converter
 * panel. A null bitmap only shows an error toast, and the loading state is turned off in both
 * cases.
 */
package app.editor;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import java.util.Arrays;

import checks.NullChecks;
import np.NPFog;

public final class ShowConvertedImageTask implements Runnable {
    public final Bitmap bitmap;
    public final long fileSize;
    public final ImageConverterFragment fragment;
    public final String formatName;

    public ShowConvertedImageTask(ImageConverterFragment imageConverterFragment, Bitmap bitmap, long j, String str) {
        this.fragment = imageConverterFragment;
        this.bitmap = bitmap;
        this.fileSize = j;
        this.formatName = str;
    }

    @Override // java.lang.Runnable
    public final void run() {
        ImageConverterFragment imageConverterFragment = this.fragment;
        Bitmap bitmap = this.bitmap;
        // Assigned before the null check, so a null result also clears the preview that
        // PanelClickListener mode 2 converts.
        imageConverterFragment.previewBitmap = bitmap;
        if (bitmap != null) {
            ImageView imageView = imageConverterFragment.previewImage;
            if (imageView == null) {
                NullChecks.throwUninitialized("imagePreview");
                throw null;
            }
            imageView.setImageBitmap(bitmap);
            TextView textView = imageConverterFragment.infoView;
            if (textView == null) {
                NullChecks.throwUninitialized("originalFormatText");
                throw null;
            }
            // formatName is the argument of a format-string resource.
            String string = imageConverterFragment.getString(NPFog.d(2130774228), this.formatName);
            textView.setText(string);
            TextView textView2 = imageConverterFragment.detailView;
            if (textView2 == null) {
                NullChecks.throwUninitialized("originalSizeText");
                throw null;
            }
            long j = this.fileSize;
            // The size uses binary units with two decimals, checked from the largest unit down.
            // Example: 1536000 bytes is below 1073741824 but at least 1048576, giving 1536000 /
            // 1048576 ≈ 1.46 "1.46 MB". 500 bytes prints as "500 B". String.format uses the
            // default locale, so the decimal separator can vary.
            String str = j >= 1073741824 ? String.format("%.2f GB", Arrays.copyOf(new Object[]{Double.valueOf(((double) j) / 1.073741824E9d)}, 1)) : j >= 1048576 ? String.format("%.2f MB", Arrays.copyOf(new Object[]{Double.valueOf(((double) j) / 1048576.0d)}, 1)) : j >= 1024 ? String.format("%.2f KB", Arrays.copyOf(new Object[]{Double.valueOf(((double) j) / 1024.0d)}, 1)) : j + " B";
            String string2 = imageConverterFragment.getString(NPFog.d(2130774803), str);
            textView2.setText(string2);
            TextView textView3 = imageConverterFragment.saveView;
            if (textView3 == null) {
                NullChecks.throwUninitialized("originalDimensionsText");
                throw null;
            }
            // Width and height are read from the bitmap itself, not from the file.
            String string3 = imageConverterFragment.getString(NPFog.d(2130774862), Integer.valueOf(bitmap.getWidth()), Integer.valueOf(bitmap.getHeight()));
            textView3.setText(string3);
            View view = imageConverterFragment.pickerView;
            if (view == null) {
                NullChecks.throwUninitialized("uploadPanel");
                throw null;
            }
            // The panels switch only on success. A failed load leaves the current panel in place.
            view.setVisibility(8);
            View view2 = imageConverterFragment.cropPanel;
            if (view2 == null) {
                NullChecks.throwUninitialized("converterPanel");
                throw null;
            }
            view2.setVisibility(0);
            // converting is cleared by PanelClickListener mode 0, so this extra toast appears only
            // when the flag was set elsewhere before this runs.
            if (imageConverterFragment.converting) {
                Toast.makeText(imageConverterFragment.requireContext(), imageConverterFragment.getString(NPFog.d(2130774066)), 0).show();
            }
        } else {
            Toast.makeText(imageConverterFragment.requireContext(), imageConverterFragment.getString(NPFog.d(2130774786)), 0).show();
        }
        // Runs on both branches, so loading always ends whether the bitmap was null or not.
        imageConverterFragment.setLoading(false);
    }
}
