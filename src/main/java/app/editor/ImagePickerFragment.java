/*
 * Shows a picked image and saves it. The constructor registers two activity-result launchers that
 * both report to CropResultCallback2, told apart by kind 0 or 1. onCreateView binds the upload
 * panel, card, image view and save button, and gives the panel and the button SaveClickListener2
 * with kinds 0 and 1. decodeSampledBitmap reads a content URI in two passes and downsamples by a
 * power of two when the image is wider than the screen. The bitmap field is public and is not set
 * anywhere in this code.
 */
package app.editor;

import android.content.ContentResolver;
import android.content.Context;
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

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;

import checks.NullChecks;

import kotlin.io.CloseableKt;

import java.io.InputStream;

import np.NPFog;

public final class ImagePickerFragment extends Fragment {
    public LinearLayout uploadPanel;
    public CardView card;
    public ImageView imageView;
    public View rootView;
    public ImageButton saveButton;
    public final String tag;
    public final ActivityResultLauncher pickImageLauncher;
    public final ActivityResultLauncher pickFilesLauncher;
    public Bitmap bitmap;

    public ImagePickerFragment() {
        super();

        this.tag = "SimpleProgressDialog";

        // Registered in the constructor, before the fragment reaches CREATED, which
        // registerForActivityResult requires. The kind argument tells the picker callback (0) from
        // the second one (1).
        ActivityResultCallback callback = new CropResultCallback2(this, 0);

        ActivityResultLauncher launcher1 = this.registerForActivityResult(new androidx.fragment.app.c1_2(2), callback);
        // Fails fast with NullPointerException if registration returned null.
        launcher1.getClass();

        this.pickImageLauncher = launcher1;

        ActivityResultLauncher launcher2 = this.registerForActivityResult(new androidx.fragment.app.c1_2(5), new CropResultCallback2(this, 1));
        launcher2.getClass();

        this.pickFilesLauncher = launcher2;
    }

    public final Bitmap decodeSampledBitmap(Uri uri, View view) {
        try {
            // The view supplies the Context for the content resolver. A null view ends in
            // NullPointerException, which reaches the caller through rethrow.
            if (null != view) {
                Context context = view.getContext();

                ContentResolver resolver = context.getContentResolver();

                BitmapFactory.Options options1 = (new BitmapFactory.Options());

                // Bounds-only pass: fills outWidth and outHeight without allocating the bitmap.
                options1.inJustDecodeBounds = true;

                InputStream inputStream = resolver.openInputStream(uri);

                if (null != inputStream) {
                    try {
                        BitmapFactory.decodeStream(inputStream, null, options1);
                    } catch (Throwable ex) {
                        try {
                            throw ex;
                        } finally {
                            CloseableKt.closeFinally(inputStream, ex);
                        }
                    }

                    inputStream.close();
                }

                int outHeight = options1.outHeight;
                // outHeight or outWidth of -1 means the bounds could not be decoded, and the
                // method then returns null.
                if (outHeight != -1) {

                    int outWidth = options1.outWidth;
                    if (outWidth != -1) {

                        int max = Math.max(outHeight, outWidth);

                        float deviceWidth = Resources.getSystem().getDisplayMetrics().widthPixels;

                        double scale = (double) 1.0F;
                        if ((float) max > deviceWidth) {
                            // Scale is the longest side divided by the screen width in pixels, and
                            // only when that side is wider. Otherwise it stays 1.0.
                            scale = (double) max / (double) deviceWidth;
                        }

                        BitmapFactory.Options options2 = (new BitmapFactory.Options());
                        // Rounds down to a power of two, so the result never ends up smaller than
                        // the screen. Example: longest side 4000 and width 1080 give 3.70, floor
                        // 3, highestOneBit 2. Sample 2 yields a 2000 pixel side.
                        options2.inSampleSize = Integer.highestOneBit((int) Math.floor(scale));
                        // highestOneBit(0) returns 0, and BitmapFactory needs a sample of at least
                        // 1.
                        if (options2.inSampleSize == 0) {
                            options2.inSampleSize = 1;
                        }

                        // ARGB_8888 uses four bytes per pixel and keeps the alpha channel.
                        options2.inPreferredConfig = Bitmap.Config.ARGB_8888;

                        Bitmap bitmap = null;

                        InputStream inputStream1 = resolver.openInputStream(uri);
                        if (inputStream1 != null) {
                            try {
                                bitmap = BitmapFactory.decodeStream(inputStream1, null, options2);
                            } catch (Throwable ex) {
                                try {
                                    throw ex;
                                } finally {
                                    CloseableKt.closeFinally(inputStream1, ex);
                                }
                            }

                            inputStream1.close();
                        }
                        // Still null when the second stream could not be opened or the decoder
                        // returned nothing.
                        return bitmap;
                    }
                }

                return null;
            } else {
                throw null;
            }
        } catch (Throwable e) {
            // Checked exceptions such as FileNotFoundException from openInputStream reach the
            // caller unwrapped, although the method declares none.
            throw rethrow(e);
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        inflater.getClass();

        int fragment_image_picker_simple_id = NPFog.d(2132740860);
        View view = inflater.inflate(fragment_image_picker_simple_id, container, false);
        view.getClass();
        this.rootView = view;

        // Initialize views
        View findViewById = view.findViewById(NPFog.d(2132283068));
        findViewById.getClass();
        this.uploadPanel = (LinearLayout) findViewById;

        if (rootView == null) {
            NullChecks.fail("thisView");
            throw null;
        }

        View findViewById2 = rootView.findViewById(NPFog.d(2132281648));
        findViewById2.getClass();
        this.card = (CardView) findViewById2;

        if (rootView == null) {
            NullChecks.fail("thisView");
            throw null;
        }

        View findViewById3 = rootView.findViewById(NPFog.d(2132281653));
        findViewById3.getClass();
        this.imageView = (ImageView) findViewById3;

        if (rootView == null) {
            NullChecks.fail("thisView");
            throw null;
        }

        View findViewById4 = rootView.findViewById(NPFog.d(2132281738));
        findViewById4.getClass();
        this.saveButton = (ImageButton) findViewById4;

        if (uploadPanel == null) {
            NullChecks.fail("uploadPanel");
            throw null;
        }
        // One listener class handles both views: kind 0 for the upload panel and kind 1 for the
        // save button.
        uploadPanel.setOnClickListener(new SaveClickListener2(this, 0));

        if (saveButton == null) {
            NullChecks.fail("saveImage");
            throw null;
        }
        saveButton.setOnClickListener(new SaveClickListener2(this, 1));

        if (rootView == null) {
            NullChecks.fail("thisView");
            throw null;
        }

        return rootView;
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so it never throws ClassCastException and the
        // original throwable is thrown as it is. The RuntimeException return type only lets
        // callers write throw rethrow(e).
        throw (T) thrown;
    }
}
