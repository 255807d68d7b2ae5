/*
 * Fragment that shows a chosen image in a crop view set to free ratio. onCreateView inflates the
 * layout, caches the upload panel, crop view and save button, and attaches listeners to the panel
 * and the button; the constructor registers two activity-result launchers. loadImage swaps the
 * upload panel for the cropper and save button, then decodes through decodeSampledBitmap, which
 * reads the bounds first and reopens the stream for a power-of-two downsampled decode. The chosen
 * URI lives in fileUri and round-trips through the saved-instance bundle, so the image reloads
 * after recreation.
 */
package app.imagetools;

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
import androidx.fragment.app.Fragment;

import com.obvarel.thetoolsapp.ExternalLibs.CropImage.CropImageView;
import com.obvarel.thetoolsapp.R;

import java.io.InputStream;

import cropmode.CropFrameMode;
import runtimechecks.PropertyErrors;

public final class ImageCropFragment extends Fragment {

    /**
     * URI of the image being shown, saved under the key fileUri and restored in onCreateView.
     */
    public Uri fileUri;

    public View RootView;
    public CropImageView imageCropper;
    public LinearLayout uploadPanel;
    public ImageButton saveButton;
    public final ActivityResultLauncher pickImageLauncher;
    public final ActivityResultLauncher pickDocumentLauncher;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstance) {
        // These getClass() calls act as null checks that throw NullPointerException.
        inflater.getClass();
        View view = inflater.inflate(R.layout.fragment_image_tools_crop_pictures, container, false);
        view.getClass();
        this.RootView = view;

        View view1 = getRootView().findViewById(R.id.upload_panel);
        view1.getClass();
        this.uploadPanel = (LinearLayout) view1;

        View  view2 = getRootView().findViewById(R.id.crop_img);
        view2.getClass();
        this.imageCropper = (CropImageView) view2;

        View view3 = getRootView().findViewById(R.id.save_image);
        view3.getClass();
        this.saveButton = (ImageButton) view3;
        getImageCropper().setCropMode(CropFrameMode.RATIO_FREE);
        getImageCropper().setInitialFrameScale(0.5f);

        LinearLayout view4 = this.uploadPanel;
        if (view4 == null) {
            PropertyErrors.throwUninitialized("uploadPanel");
            throw null;
        }
        view4.setOnClickListener(new CounterCheckListener(this, 0));
        ImageButton view5 = this.saveButton;
        if (view5 == null) {
            PropertyErrors.throwUninitialized("saveImage");
            throw null;
        }
        view5.setOnClickListener(new CounterCheckListener(this, 1));
        // Restoring runs only after the views are cached, because loadImage needs the panel,
        // button and cropper. A missing key or a saved null leaves the upload panel showing.
        if (savedInstance != null) {
            String str = savedInstance.getString("fileUri");
            if (str != null) {
                Uri uri = Uri.parse(str);
                this.fileUri = uri;
                uri.getClass();
                loadImage(uri);
            }
        }
        return getRootView();
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        bundle.getClass();
        super.onSaveInstanceState(bundle);
        Uri uri = this.fileUri;
        bundle.putString("fileUri", uri != null ? uri.toString() : null);
    }

    /**
     * Fails through PropertyErrors.throwUninitialized when called before onCreateView; the
     * trailing throw null means the method never ends without returning or throwing.
     */
    public final View getRootView() {
        Object obj = this.RootView;
        if (obj != null) {
            return (View) obj;
        }
        PropertyErrors.throwUninitialized("thisView");
        throw null;
    }

    public final CropImageView getImageCropper() {
        Object obj = this.imageCropper;
        if (obj != null) {
            return (CropImageView) obj;
        }
        PropertyErrors.throwUninitialized("imageCopper");
        throw null;
    }

    /**
     * Shows the cropper and save button before decoding, so they stay visible even when no bitmap
     * comes back. A null bitmap gives a short toast; any exception, including one rethrown by
     * decodeSampledBitmap, gives a long toast with its message.
     */
    public final void loadImage(Uri uri) {
        try {
            LinearLayout panel = this.uploadPanel;
            if (panel != null) {
                panel.setVisibility(8);
                getImageCropper().setVisibility(0);
                ImageButton saveImageButton = this.saveButton;
                if (saveImageButton != null) {
                    saveImageButton.setVisibility(0);
                    Bitmap bitmap = this.decodeSampledBitmap(uri, this.getRootView());
                    if (bitmap != null) {
                        this.getImageCropper().setImageBitmap(bitmap);
                    } else {
                        Toast.makeText(getContext(), "Could not load image", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    PropertyErrors.throwUninitialized("saveImage");
                    throw null;
                }
            } else {
                PropertyErrors.throwUninitialized("uploadPanel");
                throw null;
            }
        } catch (Exception e) {
            Toast.makeText(getContext(), "Error: " + e.getMessage(), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Opens the URI twice, because the bounds pass consumes its stream. Returns null when the
     * bounds are unreadable or the resolver gives no stream for the second pass; other failures
     * are rethrown unchanged through rethrowUnchecked.
     */
    public final Bitmap decodeSampledBitmap(Uri uri, View view) {
        try {
            ContentResolver contentResolver = view.getContext().getContentResolver();

            BitmapFactory.Options opts = new BitmapFactory.Options();
            opts.inJustDecodeBounds = true;
            opts.inPreferredConfig = Bitmap.Config.ARGB_8888;

            InputStream inputStream1 = contentResolver.openInputStream(uri);
            if (inputStream1 != null) {
                try (InputStream boundsStream = inputStream1) {
                    BitmapFactory.decodeStream(boundsStream, null, opts);
                }
            }

            int width = opts.outWidth;
            int height = opts.outHeight;
            // BitmapFactory reports -1 dimensions when the header cannot be decoded.
            if (width == -1 || height == -1) {
                return null;
            }

            int maxDimension = Math.max(width, height);

            // 1080 is the fallback when the fragment has no context or display metrics.
            int screenWidth = 1080;
            Context context = getContext();
            if (context != null) {
                Resources resources = context.getResources();
                if (resources != null) {
                    DisplayMetrics metrics = resources.getDisplayMetrics();
                    if (metrics != null) {
                        screenWidth = metrics.widthPixels;
                    }
                }
            }

            // Downsample so the larger side roughly fits the screen width
            double scale = maxDimension > screenWidth ? (double) maxDimension / screenWidth : 1.0;

            BitmapFactory.Options opts2 = new BitmapFactory.Options();
            // inSampleSize is the largest power of two not above the floored scale, with a minimum
            // of 1. A 4000x3000 image on a 1080-pixel-wide screen gives scale 3.70, floored to 3,
            // and highestOneBit(3) is 2, so it decodes at about 2000x1500. Images whose larger
            // side fits the screen decode at full size.
            int flooredScale = (int) Math.floor(scale);
            opts2.inSampleSize = Integer.highestOneBit(flooredScale != 0 ? flooredScale : 1);
            opts2.inPreferredConfig = opts.inPreferredConfig;

            InputStream inputStream2 = contentResolver.openInputStream(uri);
            if (inputStream2 != null) {
                try (InputStream decodeStream = inputStream2) {
                    return BitmapFactory.decodeStream(decodeStream, null, opts2);
                }
            }
            return null;
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Registration sits in the constructor because activity-result launchers must be registered
     * before the fragment is created. Results go to ScoreboardStepListener with index 0 for the
     * first launcher and 1 for the second.
     */
    public ImageCropFragment() {
        ActivityResultLauncher launcher = this.registerForActivityResult(new androidx.fragment.app.c1_2(2), new ScoreboardStepListener(this, 0));
        launcher.getClass();
        this.pickImageLauncher = launcher;
        launcher = this.registerForActivityResult(new androidx.fragment.app.c1_2(5), new ScoreboardStepListener(this, 1));
        launcher.getClass();
        this.pickDocumentLauncher = launcher;
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to the type parameter goes unchecked after erasure, so the original throwable,
        // checked or not, propagates as is. The RuntimeException return type only lets callers
        // write throw in front of the call.
        throw (T) thrown;
    }

}
