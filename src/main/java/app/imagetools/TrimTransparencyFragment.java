/*
 * Registers two result launchers in the constructor and binds an upload panel, a preview card and
 * a save button to TrimClickListener modes 0 and 1. decodeSampledBitmap reads a picked image in
 * two passes. The first pass reads bounds only. The second reads pixels at a power-of-two sample
 * size scaled to the screen width.
 */
package app.imagetools;

import android.content.ContentResolver;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;

import com.obvarel.thetoolsapp.R;

import java.io.IOException;
import java.io.InputStream;

public final class TrimTransparencyFragment extends Fragment {

    public Bitmap bitmap;

    public CardView previewCard;
    public ImageView previewImage;
    public LinearLayout uploadPanel;
    public ImageButton saveButton;

    public View rootView;

    public final String tag = "SimpleProgressDialog";

    public final ActivityResultLauncher pickImageLauncher;

    public final ActivityResultLauncher pickFolderLauncher;

    /**
     * registerForActivityResult must be called before the fragment is created, so both launchers
     * are set up here, with result modes 0 and 1 going to the first and second in that order.
     */
    public TrimTransparencyFragment() {
        pickImageLauncher = registerForActivityResult(new androidx.fragment.app.c1_2(2), new TrimResultCallback(this, 0));
        pickFolderLauncher = registerForActivityResult(new androidx.fragment.app.c1_2(5), new TrimResultCallback(this, 1));
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_image_tools_trim_transparency, container, false);

        uploadPanel = rootView.findViewById(R.id.upload_panel);
        previewCard = rootView.findViewById(R.id.preview_card);
        previewImage = rootView.findViewById(R.id.preview_image);
        saveButton = rootView.findViewById(R.id.save_image);

        uploadPanel.setOnClickListener(new TrimClickListener(this, 0));

        saveButton.setOnClickListener(new TrimClickListener(this, 1));

        return rootView;
    }

    /**
     * Returns null when the bounds cannot be read or the second stream cannot be opened, and
     * rethrows IOException unchecked.
     */
    public final Bitmap decodeSampledBitmap(Uri uri, @NonNull View view) {
        try {
            ContentResolver contentResolver = view.getContext().getContentResolver();

            // First decode with inJustDecodeBounds=true to check dimensions
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;

            // Each pass opens its own stream because the bounds pass consumes the first;
            // try-with-resources closes both.
            try (InputStream inputStream = contentResolver.openInputStream(uri)) {
                if (inputStream != null) {
                    BitmapFactory.decodeStream(inputStream, null, options);
                }
            }

            // Calculate inSampleSize
            int width = options.outWidth;
            int height = options.outHeight;

            // BitmapFactory reports -1 for a size it could not decode.
            if (width == -1 || height == -1) {
                return null;
            }

            double scaleSize = 1; // default: no downscaling
            // Despite its name this holds the larger side, which is compared with the system
            // screen width.
            int minDimension = Math.max(width, height);
            if (minDimension > Resources.getSystem().getDisplayMetrics().widthPixels) {
                // A 4000 by 3000 image on a 1080-pixel-wide screen gives 4000 / 1080 ≈ 3.70,
                // floored to 3 with highest one bit 2, so it decodes at 2000 by 1500.
                scaleSize = (double) minDimension / Resources.getSystem().getDisplayMetrics().widthPixels;
            }

            // Largest power of two not above scaleSize, at least 1
            BitmapFactory.Options options2 = new BitmapFactory.Options();
            // An image whose larger side fits the screen keeps a scale of 1, which floors to 1 and
            // decodes at full size.
            options2.inSampleSize = Integer.highestOneBit((int) Math.floor(scaleSize));
            if (options2.inSampleSize == 0) {
                options2.inSampleSize = 1;
            }
            // ARGB_8888 keeps an alpha channel at 8 bits per channel.
            options2.inPreferredConfig = Bitmap.Config.ARGB_8888;

            // Decode the actual bitmap with the computed sample size
            try (InputStream inputStream = contentResolver.openInputStream(uri)) {
                if (inputStream != null) {
                    return BitmapFactory.decodeStream(inputStream, null, options2);
                }
            }
            // Reached when the second open returns no stream.
            return null;
        } catch (IOException e) {
            throw sneakyThrow(e);
        }
    }

    // Rethrows a checked exception without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased at run time, so the original IOException propagates unchanged. The
        // RuntimeException return type only lets callers write throw; the method never returns.
        throw (T) thrown;
    }
}
