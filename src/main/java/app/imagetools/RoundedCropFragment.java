/*
 * Shows a circular cropper. Taps on the upload panel and on the save button go to
 * CropClickListener objects, and the constructor registers two activity-result launchers with
 * CropResultCallback objects as their callbacks. loadImage swaps the upload panel for the crop
 * view and save button, then fills the crop view with a bitmap that decodeBitmap scales to roughly
 * the screen width. onCreateView must bind rootView, uploadPanel, cropView and saveButton before
 * loadImage runs, which is why the restore of the saved fileUri comes after that binding.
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

import cropimage.CropMode;

import kotlin.jvm.internal.Intrinsics;

import java.io.InputStream;

public final class RoundedCropFragment extends Fragment {

    public final ActivityResultLauncher pickImageLauncher;
    public final ActivityResultLauncher pickContentLauncher;
    public ImageButton saveButton;
    public View rootView;
    public CropImageView cropView;
    public LinearLayout uploadPanel;
    /**
     * Written to saved state under fileUri and read back in onCreateView; in this class only that
     * restore assigns it.
     */
    public Uri imageUri;

    /**
     * The launchers are registered in the constructor because registerForActivityResult may only
     * be called before the fragment reaches CREATED; registering later throws
     * IllegalStateException.
     */
    public RoundedCropFragment() {
        ActivityResultLauncher pickImageLauncher = registerForActivityResult(
            new androidx.fragment.app.c1_2(2),
            new CropResultCallback(this, 0)
        );

        ActivityResultLauncher pickContentLauncher = registerForActivityResult(
            new androidx.fragment.app.c1_2(5),
            new CropResultCallback(this, 1)
        );
        
        this.pickImageLauncher = pickImageLauncher;
        this.pickContentLauncher = pickContentLauncher;
    }

    /**
     * Decodes in two passes: bounds only, then a real decode with a power-of-two inSampleSize
     * taken from the longer side against the screen width, or 1080 if there is no context or
     * metrics. Example: a 4000x3000 image on a 1080-wide screen gives a scale of about 3.70, floor
     * 3, highestOneBit 2, so it decodes at 2000x1500. A 900-wide image keeps scale 1 and decodes
     * at full size.
     */
    public final Bitmap decodeBitmap(Uri uri, View view) {
        try {
            ContentResolver contentResolver = view.getContext().getContentResolver();
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;

            try (InputStream stream = contentResolver.openInputStream(uri)) {
                if (stream != null) {
                    BitmapFactory.decodeStream(stream, null, options);
                }
            }
            
            int width = options.outWidth;
            int height = options.outHeight;
            // BitmapFactory reports -1 for a size it could not read, so an unreadable stream
            // returns null here instead of being decoded again.
            if (width == -1 || height == -1) {
                return null;
            }

            int maxPixels = height > width ? height : width;
            
            // Get screen width
            Context context = this.getContext();
            int screenWidth = 1080;
            if (context != null) {
                Resources res = context.getResources();
                if (res != null) {
                    DisplayMetrics metrics = res.getDisplayMetrics();
                    if (metrics != null) {
                        screenWidth = metrics.widthPixels;
                    }
                }
            }

            double scaleFactor = maxPixels > screenWidth ? (double) maxPixels / (double) screenWidth : 1.0;

            BitmapFactory.Options opts2 = new BitmapFactory.Options();
            // highestOneBit rounds down to a power of two, so when the longer side exceeds the
            // screen width, the decoded longer side ends up between the screen width and twice it.
            // The zero check falls back to a sample size of 1.
            int sampleSize = Integer.highestOneBit((int) Math.floor(scaleFactor));
            opts2.inSampleSize = sampleSize == 0 ? 1 : sampleSize;
            opts2.inPreferredConfig = Bitmap.Config.ARGB_8888;

            try (InputStream stream = contentResolver.openInputStream(uri)) {
                if (stream != null) {
                    return BitmapFactory.decodeStream(stream, null, opts2);
                }
            }
            return null;
        } catch (Throwable thrown) {
            // Any throwable, including an IOException from the streams, is rethrown unchanged and
            // unwrapped; loadImage catches those that are Exceptions.
            throw rethrow(thrown);
        }
    }

    /**
     * The panels are switched before decoding, so a null bitmap leaves the cropper shown with
     * whatever it held, plus a short toast. Exceptions, including those rethrown by decodeBitmap,
     * become a long toast with their message.
     */
    public final void loadImage(Uri uri) {
        try {
            // Hide the upload panel and show the cropper
            LinearLayout layer6 = this.uploadPanel;
            if (layer6 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("uploadPanel");
                throw null;
            }
            layer6.setVisibility(View.GONE);
            
            CropImageView copper = this.cropView;
            if (copper == null) {
                Intrinsics.throwUninitializedPropertyAccessException("imageCopper");
                throw null;
            }
            copper.setVisibility(View.VISIBLE);
            
            ImageButton saveBtn = this.saveButton;
            if (saveBtn == null) {
                Intrinsics.throwUninitializedPropertyAccessException("saveImage");
                throw null;
            }
            saveBtn.setVisibility(View.VISIBLE);

            View this_ = this.rootView;
            if (this_ == null) {
                Intrinsics.throwUninitializedPropertyAccessException("thisView");
                throw null;
            }

            Bitmap bitmap = decodeBitmap(uri, this_);
            if (bitmap != null) {
                CropImageView copper2 = this.cropView;
                if (copper2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("imageCopper");
                    throw null;
                }
                copper2.setImageBitmap(bitmap);
            } else {
                Toast.makeText(this.getContext(), "Could not load image", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            Toast.makeText(this.getContext(), "Error: " + e.getMessage(), Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // rootView is assigned first because the remaining lookups and the return value all go
        // through it.
        View view = inflater.inflate(
                R.layout.fragment_image_tools_rounded_crop_pictures,
                container,
                false
        );
        this.rootView = view;

        // Get views
        View layer6 = view.findViewById(R.id.upload_panel);
        this.uploadPanel = (LinearLayout) layer6;

        View view2 = this.rootView;
        if (view2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("thisView");
            throw null;
        }
        View copper = view2.findViewById(R.id.crop_img);
        this.cropView = (CropImageView) copper;

        View view3 = this.rootView;
        if (view3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("thisView");
            throw null;
        }
        View saveImg = view3.findViewById(R.id.save_image);
        this.saveButton = (ImageButton) saveImg;

        // Configure crop view
        CropImageView copper2 = this.cropView;
        if (copper2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("imageCopper");
            throw null;
        }
        copper2.setCropMode(CropMode.CIRCLE);

        CropImageView copper3 = this.cropView;
        if (copper3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("imageCopper");
            throw null;
        }
        copper3.setInitialFrameScale(0.5f);

        // Click listeners
        LinearLayout layer8 = this.uploadPanel;
        if (layer8 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("uploadPanel");
            throw null;
        }
        layer8.setOnClickListener(new CropClickListener(this, 0));

        ImageButton saveBtn = this.saveButton;
        if (saveBtn == null) {
            Intrinsics.throwUninitializedPropertyAccessException("saveImage");
            throw null;
        }
        saveBtn.setOnClickListener(new CropClickListener(this, 1));

        // A missing bundle or an absent fileUri, as saved when no image URI was set, skips the
        // reload.
        if (savedInstanceState != null) {
            String uriString = savedInstanceState.getString("fileUri");
            if (uriString != null) {
                this.imageUri = Uri.parse(uriString);
                Uri savedUri = this.imageUri;
                this.loadImage(savedUri);
            }
        }

        View view4 = this.rootView;
        if (view4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("thisView");
            throw null;
        }
        return view4;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // A null URI is stored as null, so the restore finds no string and loads nothing.
        String path = this.imageUri != null ? this.imageUri.toString() : null;
        outState.putString("fileUri", path);
    }

    // Rethrows any throwable, checked or not, without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
