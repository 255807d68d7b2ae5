/*
 * Lets the user pick an image, crop it with UCrop, and preview a JPEG compression quality with an
 * estimated output size. After views are bound, a pick request leads to onActivityResult. There
 * the chosen URI goes to UCrop, and the cropped file's URI is handed to an ImageTask on a
 * TaskThread. The fragment's public fields hold state that the helper tasks and listeners read and
 * write: the bitmaps, the original file size and the isSaving flag. The helpers
 * getFileSizeFromUri, decodeSampledBitmap and formatFileSize turn a URI into a size, a bounded
 * bitmap and a label. onDestroy recycles whichever bitmaps were loaded.
 */
package app.editor;

import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.yalantis.ucrop.UCrop;
import com.obvarel.thetoolsapp.R;

import androidx.core.content.ContextCompat;

import java.io.File;

import worker.TaskThread;

public final class ImageCompressFragment extends Fragment {

    // ── Constants ──────────────────────────────────────────────────────────
    public final int PICK_IMAGE_REQUEST = 1001;
    public final int DEFAULT_QUALITY = 80;

    // ── Views ──────────────────────────────────────────────────────────────
    public android.view.View rootView;
    public android.view.View contentView;
    public ProgressBar loadingIndicator;
    public ImageView previewImage;
    public TextView originalSizeText;
    public TextView qualityLabel;
    public TextView compressedSizeText;
    public SeekBar qualitySeekbar;
    public TextView qualityValueText;

    public ImageView btnNewImageIcon; 
    public TextView btnCompressAndSave;
    public TextView btnReset;

    // ── State ──────────────────────────────────────────────────────────────
    public Bitmap originalBitmap;
    public Bitmap compressedBitmap; 
    /**
     * Zero means the size is unknown; updateCompressedSizeText then shows nothing.
     */
    public long originalFileSize = 0L;
    /**
     * While true, updateCompressedSizeText leaves the size label alone. A new crop result sets it
     * back to false.
     */
    public boolean isSaving = false;
    public boolean isCropping = false;
    
    // ── Lifecycle ──────────────────────────────────────────────────────────

    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Passing the container with attach set to false lets the inflated root get layout params
        // without adding it to the parent itself.
        return inflater.inflate(np.NPFog.d(2132740838), container, false);
    }

    @Override
    public final void onViewCreated(@NonNull android.view.View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        bindViews(view);
        setupClickListeners();
        setupSeekbar();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (originalBitmap != null) {
            // recycle frees the pixel memory; a recycled bitmap can no longer be drawn, so these
            // fields must not be shown after this point.
            originalBitmap.recycle();
        }
        if (compressedBitmap != null) {
            compressedBitmap.recycle();
        }
    }

    // ── View Binding ───────────────────────────────────────────────────────

    private void bindViews(@NonNull android.view.View v) {
        rootView            = v.findViewById(np.NPFog.d(2132283068));
        contentView         = v.findViewById(np.NPFog.d(2132282224));
        loadingIndicator    = (ProgressBar) v.findViewById(np.NPFog.d(2132281599));
        previewImage        = (ImageView)   v.findViewById(np.NPFog.d(2132281763));
        originalSizeText    = (TextView)    v.findViewById(np.NPFog.d(2132281604));
        qualityLabel        = (TextView)    v.findViewById(np.NPFog.d(2132281606));
        compressedSizeText  = (TextView)    v.findViewById(np.NPFog.d(2132282225));
        qualitySeekbar      = (SeekBar)     v.findViewById(np.NPFog.d(2132281796));
        qualityValueText    = (TextView)    v.findViewById(np.NPFog.d(2132281819));

        btnNewImageIcon     = (ImageView)    v.findViewById(np.NPFog.d(2132282011));
        btnCompressAndSave  = (TextView)    v.findViewById(np.NPFog.d(2132281999));
        btnReset            = (TextView)    v.findViewById(np.NPFog.d(2132282014));

        // Looked up under the fragment's root with a null check, so a layout without this toolbar
        // button simply gets no listener.
        android.view.View root = getView();
        if (root != null) {
            TextView btnToolbarCompress = (TextView) root.findViewById(np.NPFog.d(2132282026));
            if (btnToolbarCompress != null) btnToolbarCompress.setOnClickListener(new ToolbarActionListener(this, 0));
        }
    }

    // ── Click Listeners ────────────────────────────────────────────────────

    private void setupClickListeners() {
        // The actions are told apart only by the number given to ToolbarActionListener: 1 for new
        // image, 2 for compress and save, 3 for reset.
        btnNewImageIcon.setOnClickListener(new ToolbarActionListener(this, 1));
        btnCompressAndSave.setOnClickListener(new ToolbarActionListener(this, 2));
        btnReset.setOnClickListener(new ToolbarActionListener(this, 3));
    }

    private void setupSeekbar() {
        qualitySeekbar.setOnSeekBarChangeListener(new ProgressListener(this, 1));
    }

    // ── Logic (Image Picking & Cropping) ───────────────────────────────────

    public final void launchImagePicker() {
        try {
            android.content.Intent intent = new android.content.Intent(
                    android.content.Intent.ACTION_PICK,
                    android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            startActivityForResult(intent, PICK_IMAGE_REQUEST);
        } catch (Exception e) {
            // If ACTION_PICK cannot be started, the fallback asks for any content matching the
            // image MIME types instead.
            e.printStackTrace();
            android.content.Intent intent = new android.content.Intent(android.content.Intent.ACTION_GET_CONTENT);
            intent.setType("image/*");
            startActivityForResult(intent, PICK_IMAGE_REQUEST);
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, @Nullable android.content.Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Cancelled picks, missing intents and intents without a URI all fall through without
        // starting the cropper.
        if (requestCode == PICK_IMAGE_REQUEST && resultCode == android.app.Activity.RESULT_OK && data != null && data.getData() != null) {
           Uri sourceUri = data.getData();
           // The timestamp gives each crop its own file in the cache directory, so an earlier
           // result is not overwritten.
           File destinationFile = new File(requireContext().getCacheDir(), "cropped_compressor_" + System.currentTimeMillis() + ".jpg");
           Uri destinationUri = Uri.fromFile(destinationFile);

           UCrop.Options options = new UCrop.Options();
        options.setCompressionFormat(android.graphics.Bitmap.CompressFormat.JPEG);
        // The cropped output is written as JPEG at quality 85. The bitmap size and the result size
        // below are both capped at 1200.
        options.setCompressionQuality(85);
        options.setMaxBitmapSize(1200); 
        options.setHideBottomControls(false); // Keep the bottom controls visible
        options.setFreeStyleCropEnabled(true);
        
        // One colour is used for the toolbar, the status bar and the active crop controls.
        int toolbarColor = ContextCompat.getColor(requireContext(), R.color.color_5);
        options.setToolbarColor(toolbarColor);
        options.setStatusBarColor(toolbarColor);
        options.setActiveControlsWidgetColor(toolbarColor);

            // Starting with the fragment makes UCrop return here with UCrop.REQUEST_CROP, which
            // the else branch handles.
            UCrop.of(sourceUri, destinationUri)
                    .withOptions(options)
                    .withMaxResultSize(1200, 1200) 
                    .start(requireContext(), this);

        } 
        else if (requestCode == UCrop.REQUEST_CROP) {
            if (resultCode == android.app.Activity.RESULT_OK && data != null) {
                Uri resultUri = UCrop.getOutput(data);

                if (resultUri != null) {
                    // All controls are disabled before the background work starts, so the user
                    // cannot pick, save or reset while the cropped image is processed.
                    setLoadingState(true);

                    isSaving = false;
                    // The save button label is set again because a new image begins a new session.
                    btnCompressAndSave.setText(getString(np.NPFog.d(2130774782)));

                    new TaskThread(new ImageTask(this, 0, resultUri), 1).start();

                } else {
                    Toast.makeText(requireContext(), getString(np.NPFog.d(2130774787)), Toast.LENGTH_SHORT).show();
                }

            } else if (resultCode == UCrop.RESULT_ERROR) {
                Throwable cropError = UCrop.getError(data);
                // The error message is passed as a format argument; when UCrop supplies no error,
                // null is passed.
                String msg = getString(np.NPFog.d(2130774660), cropError != null ? cropError.getMessage() : null);
                Toast.makeText(requireContext(), msg, Toast.LENGTH_SHORT).show();
            }
        }
    }

    // ── UI Helpers ─────────────────────────────────────────────────────────

    public final void setLoadingState(boolean loading) {
        // One switch moves the spinner and all four controls together, so busy and idle states
        // never mix.
        loadingIndicator.setVisibility(loading ? android.view.View.VISIBLE : android.view.View.GONE);
        btnCompressAndSave.setEnabled(!loading);
        btnReset.setEnabled(!loading);
        btnNewImageIcon.setEnabled(!loading);
        qualitySeekbar.setEnabled(!loading);
    }

    public final void updateCompressedSizeText(int quality) {
        if (originalFileSize <= 0 || isSaving) return;
        // The estimate scales linearly with quality: 2,000,000 bytes at quality 80 gives 1,600,000
        // bytes, which formatFileSize shows as "1.53 MB".
        long estimated = (originalFileSize * quality) / 100;
        compressedSizeText.setText(getString(np.NPFog.d(2130774898), formatFileSize(estimated)));
    }

    public final long getFileSizeFromUri(Uri uri) {
        try {
            String[] projection = { android.provider.MediaStore.Images.Media.SIZE };
            // The MediaStore SIZE column is tried first; a missing cursor, an empty row or an
            // absent column falls through to counting bytes.
            try (Cursor cursor = requireContext().getContentResolver().query(uri, projection, null, null, null)) {
                if (cursor != null && cursor.moveToFirst()) {
                    int idx = cursor.getColumnIndex(android.provider.MediaStore.Images.Media.SIZE);
                    if (idx != -1) {
                        return cursor.getLong(idx);
                    }
                }
            }

            // Fall back to counting the bytes of the stream
            try (java.io.InputStream input = requireContext().getContentResolver().openInputStream(uri)) {
                // A null stream yields 0, which the estimate treats as unknown.
                if (input == null) return 0L;
                long size = 0;
                // Reads the whole stream in 4096-byte chunks, so cost grows with file size; only
                // the count is kept.
                byte[] buffer = new byte[4096];
                while (true) {
                    int read = input.read(buffer);
                    if (read == -1) break;
                    size += read;
                }
                return size;
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Any failure in the query or in reading reports 0 rather than throwing.
            return 0L;
        }
    }

    public final Bitmap decodeSampledBitmap(Uri imageUri) {
        try {
            java.io.InputStream input = requireContext().getContentResolver().openInputStream(imageUri);
            BitmapFactory.Options options = new BitmapFactory.Options();
            // The first pass reads only the width and height and returns no bitmap. The stream
            // cannot be rewound, so it is opened again for the real decode.
            options.inJustDecodeBounds = true;

            if (input != null) {
                BitmapFactory.decodeStream(input, null, options);
                input.close();
            }

            int imageHeight = options.outHeight;
            int imageWidth = options.outWidth;
            int sampleSize = 1;

            // Example: 9000×8000 gives halves 4500 and 4000. At sample 1 both are at least 2048,
            // so the sample becomes 2. At sample 2, 4000/2=2000 is below 2048, so the loop stops
            // and the decode is about 4500×4000.
            if (imageHeight > 2048 || imageWidth > 2048) {
                final int halfHeight = imageHeight / 2;
                final int halfWidth = imageWidth / 2;
                while ((halfHeight / sampleSize) >= 2048 && (halfWidth / sampleSize) >= 2048) {
                    sampleSize *= 2;
                }
            }

            // The loop keeps the sample a power of two, starting from 1, so images at or under
            // 2048 on both sides decode at full size.
            options.inSampleSize = sampleSize;
            options.inJustDecodeBounds = false;

            input = requireContext().getContentResolver().openInputStream(imageUri);
            Bitmap result = BitmapFactory.decodeStream(input, null, options);
            if (input != null) input.close();
            return result;

        } catch (Exception e) {
            e.printStackTrace();
            try {
                // On any failure the image is decoded again from a fresh stream with no options,
                // at full size. If that also fails, null is returned.
                java.io.InputStream input = requireContext().getContentResolver().openInputStream(imageUri);
                Bitmap fallback = BitmapFactory.decodeStream(input);
                if (input != null) input.close();
                return fallback;
            } catch (Exception ex) {
                ex.printStackTrace();
                return null;
            }
        }
    }

    /**
     * Uses binary units (1 KB = 1024 bytes) with two decimals in the default locale: 1536 becomes
     * "1.50 KB" and 1023 stays "1023 B".
     */
    public static String formatFileSize(long bytes) {
        if (bytes >= 1024L * 1024 * 1024) {
            return String.format("%.2f GB", bytes / (1024.0 * 1024 * 1024));
        } else if (bytes >= 1024L * 1024) {
            return String.format("%.2f MB", bytes / (1024.0 * 1024));
        } else if (bytes >= 1024) {
            return String.format("%.2f KB", bytes / 1024.0);
        }
        return bytes + " B";
    }
}
