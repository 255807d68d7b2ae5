/*
 * Fragment that lets the user choose an image and shows it in a circular CropImageView. Clicks on
 * the upload panel and the save button go to SaveClickListener with codes 0 and 1, and two result
 * launchers feed CropLauncherCallback with codes 0 and 1. loadImage swaps the upload panel for the
 * cropper and save button and fills the cropper with a bitmap that decodeSampledBitmap has shrunk
 * toward the screen width. fileUri is written in onSaveInstanceState and reloaded in onCreateView
 * after recreation.
 */
package app.editor;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.obvarel.thetoolsapp.ExternalLibs.CropImage.CropImageView;

import crop.CropShape;

import java.io.IOException;
import java.io.InputStream;

import np.NPFog;

public final class UploadFragment extends Fragment {

    public View thisView;
    public LinearLayout uploadPanel;
    public Uri fileUri;
    public CropImageView imageCopper;
    public ImageButton saveImage;

    // Launchers
    public final ActivityResultLauncher galleryLauncher = registerForActivityResult(
            new androidx.fragment.app.c1_2(2),
            new CropLauncherCallback(this, 0));

    public final ActivityResultLauncher documentLauncher = registerForActivityResult(
            new androidx.fragment.app.c1_2(5),
            new CropLauncherCallback(this, 1));

    @Override
    public final View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState
    ) {
        thisView = inflater.inflate(NPFog.d(2132740861), container, false);

        // Initialize Views
        uploadPanel = thisView.findViewById(NPFog.d(2132283068));
        imageCopper = thisView.findViewById(NPFog.d(2132282142));
        saveImage = thisView.findViewById(NPFog.d(2132281738));

        // Setup CropImageView
        imageCopper.setCropMode(CropShape.CIRCLE);
        imageCopper.setInitialFrameScale(0.5f);

        // Upload button click
        uploadPanel.setOnClickListener(new SaveClickListener(this, 0));

        // Save button click
        saveImage.setOnClickListener(new SaveClickListener(this, 1));

        // Restore saved URI
        if (savedInstanceState != null) {
            // A saved Uri exists only on recreation; it is parsed and loaded again so the user
            // sees the same image.
            String uriString = savedInstanceState.getString("fileUri");
            if (uriString != null) {
                fileUri = Uri.parse(uriString);
                loadImage(fileUri);
            }
        }

        return thisView;
    }

    /**
     * Decodes in two passes: first only the bounds, to size the image, then the pixels with an
     * inSampleSize derived from them.
     */
    public final Bitmap decodeSampledBitmap(Uri uri, View thisView) {
        try {
            ContentResolver resolver = thisView.getContext().getContentResolver();
            BitmapFactory.Options bounds = new BitmapFactory.Options();
            bounds.inJustDecodeBounds = true;
            try (InputStream is = resolver.openInputStream(uri)) {
                if (is != null) {
                    BitmapFactory.decodeStream(is, null, bounds);
                }
            }
            int imageWidth = bounds.outWidth;
            int imageHeight = bounds.outHeight;
            // BitmapFactory reports -1 when the bounds could not be read; then null is returned
            // and loadImage shows a toast.
            if (imageWidth == -1 || imageHeight == -1) {
                return null;
            }

            // We work with larger dimension
            int initialSize = Math.max(imageHeight, imageWidth);

            // Calculate scale factor based on the screen width (default 1080)
            Context context = getContext();
            // 1080 is used only when the context or its display metrics are unavailable.
            int targetSize = 1080;
            Resources resources;
            DisplayMetrics displayMetrics;

            if (context != null && (resources = context.getResources()) != null
                    && (displayMetrics = resources.getDisplayMetrics()) != null) {
                targetSize = displayMetrics.widthPixels;
            }
            
            double scaleFactor = 1.0;

            // Worked example: a 4000x3000 image on a 1080-pixel-wide screen gives 4000/1080 = 3.7,
            // floor 3, highestOneBit 2, so it decodes at 2000x1500. Images no larger than the
            // target keep factor 1 and sample size 1.
            if (initialSize > targetSize) {
                scaleFactor = (double) initialSize / targetSize;
            }

            // Decode with sampleSize
            BitmapFactory.Options decodeOptions = new BitmapFactory.Options();
            // highestOneBit rounds down to a power of two, matching the sample sizes the decoder
            // works in, so the result is never smaller than the target.
            int sampleSize = Integer.highestOneBit((int) Math.floor(scaleFactor));
            decodeOptions.inSampleSize = sampleSize != 0 ? sampleSize : 1;
            // ARGB_8888 keeps full color and alpha at 4 bytes per pixel.
            decodeOptions.inPreferredConfig = Bitmap.Config.ARGB_8888;

            Bitmap bitmap = null;
            // A second stream is opened because the bounds pass used up the first.
            try (InputStream is = resolver.openInputStream(uri)) {
                if (is != null) {
                    bitmap = BitmapFactory.decodeStream(is, null, decodeOptions);
                }
            }
            return bitmap;
        } catch (IOException e) {
            // Propagate the checked exception unchanged
            throw rethrowUnchecked(e);
        }
    }

    public final void loadImage(Uri uri) {
        try {
            // The views are switched before decoding, so a failed load leaves an empty cropper
            // visible beside the toast.
            uploadPanel.setVisibility(View.GONE);
            imageCopper.setVisibility(View.VISIBLE);
            saveImage.setVisibility(View.VISIBLE);

            // Load into CropImageView
            Bitmap thumbnail = decodeSampledBitmap(uri, thisView);
            if (thumbnail != null){
                imageCopper.setImageBitmap(thumbnail);
            } else {
                Toast.makeText(getContext(), "Could not load image", Toast.LENGTH_SHORT).show();
            }

        } catch (Exception e) {
            Toast.makeText(getContext(), "Error: " + e.getMessage(), Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public final void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // A null fileUri stores null, which onCreateView then skips on restore.
        outState.putString("fileUri", fileUri != null ? fileUri.toString() : null);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
