/*
 * Hosts the image resize screen. An image is picked and cropped through two activity-result
 * launchers, then its full size is shown beside the size it would have at the chosen percentage.
 * The crop handler fills fileUri and the dimensions, while the seek bar listener and
 * setResizePercent keep currentPercent, the seek bar and the size labels in step. The URI,
 * dimensions and percent are saved in the instance state bundle, and onCreateView reloads the
 * preview from them when they are valid.
 */
package app.editor;

import android.content.ContentResolver;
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
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.fragment.app.Fragment;

import java.io.InputStream;

import np.NPFog;

public final class ResizeFragment
extends Fragment {
    public TextView textPercentage;
    public final ActivityResultLauncher pickLauncher;
    public LinearLayout uploadPanel;
    public LinearLayout settingPanel;
    public TextView sizeText;
    public TextView newSizeText;
    public ImageView imageContent;
    public RelativeLayout imagePanel;
    public SeekBar resizeBySeekBar;
    public ImageButton saveButton;
    /**
     * Full-size dimensions of the cropped image; 0 until one is loaded.
     */
    public int imageWidth;
    public int imageHeight;
    public int newWidth;
    public int newHeight;
    /**
     * Resize percent, 20 to 100 when set from the seek bar.
     */
    public int currentPercent;
    public final ActivityResultLauncher cropLauncher;
    public Uri fileUri;

    public ResizeFragment() {
        // Launchers must be registered during construction, before the fragment is created;
        // cropLauncher's handler launches the crop through pickLauncher.
        ActivityResultLauncher launcher = this.registerForActivityResult(new androidx.fragment.app.c1_2(2), new CropResultHandler2(this, 0));
        this.cropLauncher = launcher;
        this.currentPercent = 100;
        launcher = this.registerForActivityResult(new androidx.fragment.app.c1_2(5), new CropResultHandler2(this, 1));
        this.pickLauncher = launcher;
    }

    public final Bitmap loadScaledBitmap(Uri uri, int n) {
        try {
            ContentResolver contentResolver = this.requireContext().getContentResolver();
            BitmapFactory.Options options = new BitmapFactory.Options();
            // n is the largest wanted side; 0 or less decodes at full size.
            if (n > 0) {
                // Read only the bounds first to pick a power-of-two sample size.
                options.inJustDecodeBounds = true;
                InputStream inputStream = contentResolver.openInputStream(uri);
                if (inputStream != null) {
                    try (InputStream stream = inputStream) {
                        BitmapFactory.decodeStream(stream, null, options);
                    }
                }
                int n2 = 1;
                // Doubles until both sides fit: a 3000 x 2000 image with n 1024 stops at 4,
                // decoding about 750 x 500.
                while (options.outWidth / n2 > n || options.outHeight / n2 > n) {
                    n2 *= 2;
                }
                options.inSampleSize = n2;
                options.inJustDecodeBounds = false;
            }
            // A fresh stream is opened because the bounds pass consumed the first.
            InputStream inputStream = contentResolver.openInputStream(uri);
            if (inputStream == null) return null;
            try (InputStream stream = inputStream) {
                return BitmapFactory.decodeStream(stream, null, options);
            }
        }
        catch (Exception exception) {
            // Any exception while opening or decoding yields null, as does a null stream above.
            return null;
        }
    }

    public final void updatePercentageText(int n) {
        this.textPercentage.setText("Percentage ( " + n + "% ) :");
        int n2 = this.imageWidth;
        // Multiplying before dividing keeps integer precision: 1920 at 75 percent gives 1440, and
        // 1001 at 33 percent truncates 330.33 to 330.
        this.newWidth = n * n2 / 100;
        int n3 = this.imageHeight;
        this.newHeight = n * n3 / 100;
        this.sizeText.setText(n2 + " x " + n3);
        this.newSizeText.setText(this.newWidth + " x " + this.newHeight);
    }

    public final void setResizePercent(int n) {
        this.currentPercent = n;
        // Labels are updated before the seek bar moves; the bar's listener maps progress back to
        // the same percent, so any callback it fires changes nothing.
        this.updatePercentageText(n);
        // The seek bar starts at 20 percent.
        this.resizeBySeekBar.setProgress(n - 20);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View view = layoutInflater.inflate(NPFog.d(2132740862), viewGroup, false);
        this.uploadPanel = (LinearLayout) view.findViewById(NPFog.d(2132281960));
        this.settingPanel = (LinearLayout) view.findViewById(NPFog.d(2132281938));
        this.imagePanel = (RelativeLayout) view.findViewById(NPFog.d(2132281927));
        this.saveButton = (ImageButton) view.findViewById(NPFog.d(2132281948));
        this.sizeText = (TextView) view.findViewById(NPFog.d(2132282955));
        this.newSizeText = (TextView) view.findViewById(NPFog.d(2132281680));
        this.imageContent = (ImageView) view.findViewById(NPFog.d(2132281920));
        this.textPercentage = (TextView) view.findViewById(NPFog.d(2132281644));
        this.resizeBySeekBar = (SeekBar) view.findViewById(NPFog.d(2132281839));
        // 80 steps plus the listener's offset of 20 give 20 to 100 percent.
        this.resizeBySeekBar.setMax(80);
        // Clicks go to ResizeClickListener, one instance per mode from 0 to 4.
        this.uploadPanel.setOnClickListener(new ResizeClickListener(this, 0));
        this.resizeBySeekBar.setOnSeekBarChangeListener(new ProgressListener(this, 3));
        ((TextView) view.findViewById(NPFog.d(2132283025))).setOnClickListener(new ResizeClickListener(this, 1));
        ((TextView) view.findViewById(NPFog.d(2132282284))).setOnClickListener(new ResizeClickListener(this, 2));
        ((TextView) view.findViewById(NPFog.d(2132281764))).setOnClickListener(new ResizeClickListener(this, 3));
        this.saveButton.setOnClickListener(new ResizeClickListener(this, 4));
        // Without saved state, the layout's initial panels stay as they are.
        if (bundle == null) return view;
        String string = bundle.getString("fileUri");
        this.imageWidth = bundle.getInt("imageWidth", 0);
        this.imageHeight = bundle.getInt("imageHeight", 0);
        this.currentPercent = bundle.getInt("currentPercent", 100);
        if (string == null) return view;
        // An image is restored only with a URI and both dimensions positive; otherwise the upload
        // state stays, though currentPercent has already been read.
        if (this.imageWidth <= 0) return view;
        if (this.imageHeight <= 0) return view;
        this.fileUri = Uri.parse(string);
        this.uploadPanel.setVisibility(8);
        this.settingPanel.setVisibility(0);
        this.imagePanel.setVisibility(0);
        this.imageContent.setImageBitmap(this.loadScaledBitmap(this.fileUri, 1024));
        this.setResizePercent(this.currentPercent);
        return view;
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        Uri uri = this.fileUri;
        // A null URI is written as null, and onCreateView then skips the restore.
        bundle.putString("fileUri", uri != null ? uri.toString() : null);
        bundle.putInt("imageWidth", this.imageWidth);
        bundle.putInt("imageHeight", this.imageHeight);
        bundle.putInt("currentPercent", this.currentPercent);
    }
}
