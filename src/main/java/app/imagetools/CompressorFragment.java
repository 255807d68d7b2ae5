/*
 * Lets the user pick an image, crops it through UCrop into a cache JPEG and hands the cropped URI
 * to a CompressionThread. While that thread runs, the controls are disabled. The two bitmaps and
 * originalSize are fields shared with the listener and callback objects, which receive this
 * fragment. getFileSize and decodeSampledBitmap read a content URI. formatSize and
 * updateCompressedSizeEstimate turn originalSize and the slider quality into the size shown to the
 * user.
 */
package app.imagetools;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.provider.OpenableColumns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.yalantis.ucrop.UCrop;
import com.obvarel.thetoolsapp.R;

import workers.CompressionThread;

import androidx.core.content.ContextCompat;

import java.io.File;

public final class CompressorFragment extends Fragment {

    /**
     * onActivityResult uses this code to tell picker results apart from UCrop.REQUEST_CROP
     * results.
     */
    public final int pickImageRequestCode = 1001;

    public Bitmap originalBitmap;
    public Bitmap previewBitmap;
    /**
     * A value of 0 means unknown, and updateCompressedSizeEstimate shows nothing while it stays 0.
     */
    public long originalSize = 0;

    public TextView originalSizeText;
    public TextView originalDimensionsText;
    public TextView compressedSizeText;
    public ImageView selectedImagePreview;
    public SeekBar qualitySeekbar;
    public TextView qualityValueText;
    public ImageView btnNewImageIcon;
    public TextView btnCompressAndSave;
    public TextView btnReset;
    public ProgressBar loadingIndicator;

    public boolean isBusy = false;
    public boolean isSaving = false;
    public final int defaultQuality = 80;

    public View uploadPanel;
    public View compressorPanel;

    // Formats a byte count as B, KB, MB or GB
    public static String formatSize(long bytes) {
        // Thresholds are powers of 1024, checked from largest down. For example, 1536 gives "1.50
        // KB" and 1023 gives "1023 B". String.format uses the default locale, so the decimal
        // separator follows the device.
        if (bytes >= 1073741824) return String.format("%.2f GB", (double) bytes / (1024 * 1024 * 1024));
        if (bytes >= 1048576) return String.format("%.2f MB", (double) bytes / (1024 * 1024));
        if (bytes >= 1024) return String.format("%.2f KB", (double) bytes / 1024);
        return bytes + " B";
    }

    @Override
    public final View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(
                R.layout.fragment_image_compressor,
                container,
                false
        );
    }

    // View Binding
    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        uploadPanel = view.findViewById(R.id.upload_panel);
        compressorPanel = view.findViewById(R.id.compressor_panel);

        loadingIndicator = view.findViewById(R.id.loading_indicator);
        selectedImagePreview = view.findViewById(R.id.selected_image_preview);
        originalSizeText = view.findViewById(R.id.original_size_text);
        originalDimensionsText = view.findViewById(R.id.original_dimensions_text);
        compressedSizeText = view.findViewById(R.id.compressed_size_text);
        qualitySeekbar = view.findViewById(R.id.quality_seekbar);
        qualityValueText = view.findViewById(R.id.quality_value_text);
        btnNewImageIcon = view.findViewById(R.id.btn_new_image_icon);
        btnCompressAndSave = view.findViewById(R.id.btn_compress_and_save);
        btnReset = view.findViewById(R.id.btn_reset);

        // The upload button is looked up through getView() and is wired only if found, unlike the
        // other views bound from the view parameter.
        TextView btnUpload = getView() != null ? (TextView) getView().findViewById(R.id.btn_upload) : null;
        if (btnUpload != null) {
            // Each CompressorClickListener shares one class and is told apart by its integer id:
            // upload 0, new image 1, compress and save 2, reset 3.
            btnUpload.setOnClickListener(new CompressorClickListener(this, 0));
        }
        btnNewImageIcon.setOnClickListener(new CompressorClickListener(this, 1));
        btnCompressAndSave.setOnClickListener(new CompressorClickListener(this, 2));
        btnReset.setOnClickListener(new CompressorClickListener(this, 3));
        qualitySeekbar.setOnSeekBarChangeListener(new QualitySeekBarListener(this, 1));
    }

    // Get file size
    public final long getFileSize(Uri uri) {
        try {
            // The provider's SIZE column is tried first because it avoids reading the whole
            // stream.
            String[] projection = {OpenableColumns.SIZE};
            try (Cursor cursor = requireContext().getContentResolver()
                    .query(uri, projection, null, null, null)) {
                if (cursor != null && cursor.moveToFirst()) {
                    int sizeIndex = cursor.getColumnIndex(OpenableColumns.SIZE);
                    // If the column is absent or the cursor is empty, control falls through to
                    // counting bytes.
                    if (sizeIndex != -1) return cursor.getLong(sizeIndex);
                }
            }

            long size = 0;
            // Bytes are counted by reading the stream to its end, which costs time proportional to
            // the file size.
            try (java.io.InputStream input =
                         requireContext().getContentResolver().openInputStream(uri)) {
                if (input != null) {
                    byte[] buffer = new byte[4096];
                    int len;
                    while ((len = input.read(buffer)) != -1) size += len;
                }
            }
            return size;
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    // Decode bitmap
    public final Bitmap decodeSampledBitmap(Uri uri) {
        try {
            java.io.InputStream input =
                    requireContext().getContentResolver().openInputStream(uri);

            BitmapFactory.Options options = new BitmapFactory.Options();
            // The first pass reads only the dimensions, which is why the stream is closed and
            // opened again at 297; a used stream cannot be decoded a second time.
            options.inJustDecodeBounds = true;
            if (input != null) {
                BitmapFactory.decodeStream(input, null, options);
                input.close();
            }

            int height = options.outHeight;
            int width = options.outWidth;
            int inSampleSize = 1;

            int reqWidth = 2048;
            int reqHeight = 2048;

            if (height > reqHeight || width > reqWidth) {
                int halfHeight = height / 2;
                int halfWidth = width / 2;
                // Sampling doubles while both halved sides still reach 2048. An 8000x6000 image
                // gives halves of 4000x3000, which passes at 1 and fails at 2, so inSampleSize is
                // 2 and the result is about 4000x3000. A side can therefore stay above 2048.
                while ((halfHeight / inSampleSize) >= reqHeight &&
                        (halfWidth / inSampleSize) >= reqWidth) {
                    inSampleSize *= 2;
                }
            }

            options.inSampleSize = inSampleSize;
            options.inJustDecodeBounds = false;

            input = requireContext().getContentResolver().openInputStream(uri);
            Bitmap bitmap = BitmapFactory.decodeStream(input, null, options);
            if (input != null) input.close();
            return bitmap;
        } catch (Exception e) {
            e.printStackTrace();
            try (java.io.InputStream input =
                         requireContext().getContentResolver().openInputStream(uri)) {
                return BitmapFactory.decodeStream(input);
            } catch (Exception ex) {
                ex.printStackTrace();
                return null;
            }
        }
    }

    // Pick image
    public final void pickImage() {
        try {
            // ACTION_PICK on the media store is tried first. If it cannot be started, GET_CONTENT
            // filtered to images is used with the same request code.
            Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            startActivityForResult(intent, pickImageRequestCode);
        } catch (Exception e) {
            e.printStackTrace();
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.setType("image/*");
            startActivityForResult(intent, pickImageRequestCode);
        }
    }

    // Loading state
    public final void setLoading(boolean loading) {
        // The seekbar and all three buttons are disabled while loading, so nothing can start a
        // second job until loading is cleared.
        loadingIndicator.setVisibility(loading ? View.VISIBLE : View.GONE);
        btnCompressAndSave.setEnabled(!loading);
        btnReset.setEnabled(!loading);
        btnNewImageIcon.setEnabled(!loading);
        qualitySeekbar.setEnabled(!loading);
    }

    // Update estimate
    public final void updateCompressedSizeEstimate(int quality) {
        if (originalSize <= 0 || isBusy) return;
        // The estimate is linear in quality. An originalSize of 2,000,000 at quality 80 gives
        // 1,600,000 bytes, shown as "1.53 MB". Nothing is shown while isBusy is set.
        long estimatedBytes = originalSize * quality / 100;
        compressedSizeText.setText(getString(R.string.estimated_size, formatSize(estimatedBytes)));
    }

    // Activity result listener
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == pickImageRequestCode) {
            if (resultCode == Activity.RESULT_OK && data != null && data.getData() != null) {
                Uri uri = data.getData();
                // The timestamp in the name keeps each crop in its own cache file instead of
                // overwriting the last one.
                Uri destUri = Uri.fromFile(new File(requireContext().getCacheDir(),
                        "cropped_compressor_" + System.currentTimeMillis() + ".jpg"));
                UCrop.Options options = new UCrop.Options();
                options.setCompressionFormat(Bitmap.CompressFormat.JPEG);
                options.setCompressionQuality(85);
                // UCrop's output is bounded both by the max bitmap size and by withMaxResultSize
                // at 1200 pixels per side, and is written as JPEG at quality 85.
                options.setMaxBitmapSize(1200);
                options.setHideBottomControls(false);
                options.setFreeStyleCropEnabled(true);
                options.setToolbarColor(ContextCompat.getColor(requireContext(), R.color.color_5));
                options.setStatusBarColor(ContextCompat.getColor(requireContext(), R.color.color_5));
                options.setActiveControlsWidgetColor(ContextCompat.getColor(requireContext(), R.color.color_5));
                UCrop.of(uri, destUri)
                        .withOptions(options)
                        .withMaxResultSize(1200, 1200)
                        .start(requireContext(), this);
            }
        } else if (requestCode == UCrop.REQUEST_CROP) {
            // A cancelled crop matches neither branch and is ignored without a message.
            if (resultCode == Activity.RESULT_OK && data != null) {
                Uri croppedUri = UCrop.getOutput(data);
                if (croppedUri != null) {
                    setLoading(true);
                    // isBusy is cleared before the job starts, so the estimate is not held back
                    // for this image.
                    isBusy = false;
                    btnCompressAndSave.setText(getString(R.string.compress_and_save));

                    // The callback gets this fragment, id 0 and the cropped URI. The thread gets
                    // the callback and id 1.
                    CompressResultCallback callback = new CompressResultCallback(this, 0, croppedUri);
                    CompressionThread thread = new CompressionThread(callback, 1);
                    thread.start();
                } else {
                    Toast.makeText(requireContext(), getString(R.string.failed_to_get_cropped_image), Toast.LENGTH_SHORT).show();
                }
            } else if (resultCode == UCrop.RESULT_ERROR) {
                Throwable cropError = UCrop.getError(data);
                // If UCrop gives no error object, null is passed into the message format.
                Toast.makeText(requireContext(), getString(R.string.crop_failed, cropError != null ? cropError.getMessage() : null), Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Both bitmaps are recycled only here, when the fragment is destroyed.
        if (originalBitmap != null) originalBitmap.recycle();
        if (previewBitmap != null) previewBitmap.recycle();
    }
}
