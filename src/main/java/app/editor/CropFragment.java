/*
 * Hosts the crop screen, which starts with an upload panel that is swapped for a crop view and
 * save button once an image loads. Two launchers form a chain: cropLauncher's callback receives a
 * picked Uri and starts a UCrop intent through pickLauncher, and pickLauncher's callback stores
 * the cropped output in imageUri and calls loadImage. loadImage decodes a downscaled bitmap in
 * decodeSampledBitmap so large images fit the screen width. imageUri is written to the
 * saved-instance bundle under "fileUri", and onCreateView reloads it after the views are bound.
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
import androidx.fragment.app.Fragment;
import androidx.fragment.app.c1_2;

import com.obvarel.thetoolsapp.ExternalLibs.CropImage.CropImageView;

import checks.NullChecks;
import cropimage.CropMode;

import kotlin.io.CloseableKt;

import java.io.InputStream;

import np.NPFog;

public final class CropFragment extends Fragment {
    public Uri imageUri;
    public CropImageView cropView;
    /**
     * Both launchers are registered in field initializers, which run during construction, because
     * registerForActivityResult must be called before the fragment is started. Each one gets a
     * CropResultCallback whose mode matches the result it receives.
     */
    public final ActivityResultLauncher cropLauncher = registerForActivityResult(new c1_2(2), new CropResultCallback(this, 0));
    /**
     * Despite the name, this launcher carries the UCrop intent built in CropResultCallback mode 0,
     * and its callback (mode 1) handles the crop result.
     */
    public final ActivityResultLauncher pickLauncher = registerForActivityResult(new c1_2(5), new CropResultCallback(this, 1));
    public ImageButton saveButton;
    public View rootView;
    public LinearLayout uploadPanel;

    /**
     * Reads the image twice. The first pass decodes only the bounds, and the second decodes pixels
     * with a power-of-two inSampleSize, so the longest side ends near the screen width (1080 if no
     * display metrics are available). It returns null if the bounds can't be read or the second
     * stream can't be opened. Checked I/O exceptions are rethrown unchanged through sneakyThrow.
     */
    public final Bitmap decodeSampledBitmap(Uri uri, View view) {
        try {
            Resources resources;
            DisplayMetrics displayMetrics;
            ContentResolver contentResolver = view.getContext().getContentResolver();
            BitmapFactory.Options options = new BitmapFactory.Options();
            // With inJustDecodeBounds set, decodeStream fills outWidth and outHeight without
            // allocating pixels.
            options.inJustDecodeBounds = true;
            options.inPreferredConfig = Bitmap.Config.ARGB_8888;
            InputStream inputStreamOpenInputStream = contentResolver.openInputStream(uri);
            if (inputStreamOpenInputStream != null) {
                try {
                    BitmapFactory.decodeStream(inputStreamOpenInputStream, null, options);
                } catch (Throwable th) {
                    // closeFinally closes the stream and keeps the original throwable as the one
                    // that propagates; the normal path closes the stream on the next line.
                    CloseableKt.closeFinally(inputStreamOpenInputStream, th);
                    throw th;
                }
                inputStreamOpenInputStream.close();
            }
            // BitmapFactory sets outWidth and outHeight to -1 when the stream can't be decoded as
            // an image.
            if (options.outWidth == -1 || options.outHeight == -1) {
                return null;
            }
            double dMax = Math.max(options.outWidth, options.outHeight);
            int i = 1080;
            Context context = getContext();
            if (context != null && (resources = context.getResources()) != null && (displayMetrics = resources.getDisplayMetrics()) != null) {
                i = displayMetrics.widthPixels;
            }
            // Ratio of the longest side to the screen width, floored at 1. Example: a 4000×3000
            // image on a 1080-pixel-wide screen gives 4000/1080 ≈ 3.70.
            double d = dMax > ((double) i) ? dMax / i : 1.0d;
            BitmapFactory.Options options2 = new BitmapFactory.Options();
            // Floors the ratio and rounds it down to a power of two: 3.70 becomes 3, then 2, which
            // decodes the image at 2000×1500. A ratio of 1.0 stays at 1, and the zero guard only
            // covers a floored value of 0.
            int iHighestOneBit = Integer.highestOneBit((int) Math.floor(d));
            if (iHighestOneBit == 0) {
                iHighestOneBit = 1;
            }
            options2.inSampleSize = iHighestOneBit;
            options2.inPreferredConfig = Bitmap.Config.ARGB_8888;
            // A new stream is needed because the first one was consumed and closed by the bounds
            // pass.
            InputStream inputStreamOpenInputStream2 = contentResolver.openInputStream(uri);
            if (inputStreamOpenInputStream2 == null) {
                return null;
            }
            Bitmap bitmapDecodeStream;
            try {
                bitmapDecodeStream = BitmapFactory.decodeStream(inputStreamOpenInputStream2, null, options2);
            } catch (Throwable th2) {
                CloseableKt.closeFinally(inputStreamOpenInputStream2, th2);
                throw th2;
            }
            inputStreamOpenInputStream2.close();
            return bitmapDecodeStream;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    public final void loadImage(Uri uri) {
        try {
            LinearLayout linearLayout = this.uploadPanel;
            if (linearLayout == null) {
                NullChecks.throwUninitialized("uploadPanel");
                throw null;
            }
            // The panels switch before decoding, so if the decode returns null the crop view is
            // shown with a "Could not load image" toast.
            linearLayout.setVisibility(8);
            getCropView().setVisibility(0);
            ImageButton imageButton = this.saveButton;
            if (imageButton == null) {
                NullChecks.throwUninitialized("saveImage");
                throw null;
            }
            imageButton.setVisibility(0);
            // Decoding runs on the calling thread.
            Bitmap bitmapDecodeSampledBitmap = decodeSampledBitmap(uri, getRootView());
            if (bitmapDecodeSampledBitmap != null) {
                getCropView().setImageBitmap(bitmapDecodeSampledBitmap);
            } else {
                Toast.makeText(getContext(), "Could not load image", 0).show();
            }
        } catch (Exception e) {
            Toast.makeText(getContext(), "Error: " + e.getMessage(), 1).show();
        }
    }

    public final CropImageView getCropView() {
        CropImageView cropImageView = this.cropView;
        if (cropImageView != null) {
            return cropImageView;
        }
        NullChecks.throwUninitialized("imageCopper");
        // throw null runs only if throwUninitialized returns, and it then raises a
        // NullPointerException, so this method never returns null.
        throw null;
    }

    public final View getRootView() {
        View view = this.rootView;
        if (view != null) {
            return view;
        }
        NullChecks.throwUninitialized("thisView");
        throw null;
    }

    @Override // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // rootView must be assigned before any getRootView call below. The layout and view ids
        // come from NPFog.d.
        View viewInflate = layoutInflater.inflate(NPFog.d(2132740858), viewGroup, false);
        this.rootView = viewInflate;
        View viewFindViewById = getRootView().findViewById(NPFog.d(2132283068));
        this.uploadPanel = (LinearLayout) viewFindViewById;
        View viewFindViewById2 = getRootView().findViewById(NPFog.d(2132282142));
        this.cropView = (CropImageView) viewFindViewById2;
        View viewFindViewById3 = getRootView().findViewById(NPFog.d(2132281738));
        this.saveButton = (ImageButton) viewFindViewById3;
        // Free-ratio cropping, with the initial crop frame at half of the image.
        getCropView().setCropMode(CropMode.RATIO_FREE);
        getCropView().setInitialFrameScale(0.5f);
        LinearLayout linearLayout = this.uploadPanel;
        if (linearLayout == null) {
            NullChecks.throwUninitialized("uploadPanel");
            throw null;
        }
        linearLayout.setOnClickListener(new ClickActionListener(this, 0));
        ImageButton imageButton = this.saveButton;
        if (imageButton == null) {
            NullChecks.throwUninitialized("saveImage");
            throw null;
        }
        imageButton.setOnClickListener(new ClickActionListener(this, 1));
        // A bundle is present only when the fragment is recreated. In that case the Uri written by
        // onSaveInstanceState is parsed and reloaded, after the views above are bound, because
        // loadImage uses them.
        if (bundle != null) {
            String string = bundle.getString("fileUri");
            if (string != null) {
                Uri uri = Uri.parse(string);
                this.imageUri = uri;
                loadImage(uri);
            }
        }
        return getRootView();
    }

    @Override // androidx.fragment.app.Fragment
    public final void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        Uri uri = this.imageUri;
        // A null imageUri stores null, and onCreateView then skips reloading.
        bundle.putString("fileUri", uri != null ? uri.toString() : null);
    }

    // Rethrows checked exceptions (e.g. from openInputStream) without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
