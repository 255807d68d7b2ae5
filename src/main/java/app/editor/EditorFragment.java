/*
 * Runs a photo editor screen: an image is picked, cropped through UCrop, loaded on a single
 * background thread, and then tuned with brightness, contrast, saturation and sharpness. Four
 * chips choose which adjustment the one shared seekbar edits. selectMode restyles the chips and
 * loads that adjustment's value and range into the seekbar, while adjustValue changes the value
 * and debounces a preview run. schedulePreview snapshots the four values and submits them with
 * sourceBitmap to the executor, cancelling a queued task first. The preview bitmap is recycled
 * when resetAdjustments replaces it, and both bitmaps are recycled in onDestroy.
 */
package app.editor;

import kotlin.collections.CollectionsKt;
import kotlin.ranges.RangesKt;
import androidx.core.content.ContextCompat;
import kotlin.jvm.internal.Intrinsics;
import android.app.Activity;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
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

import java.io.File;
import java.io.InputStream;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

public final class EditorFragment extends Fragment {

    /**
     * A single worker thread runs tasks in submission order, so loads and previews submitted here
     * never overlap; onDestroy shuts it down.
     */
    public final ExecutorService executor = Executors.newSingleThreadExecutor();

    public View topPanel;
    public View bottomPanel;
    public ImageView mainImage;
    public ProgressBar progressBar;
    public ImageView newImageIcon;

    public TextView chipBrightness, chipContrast, chipSaturation, chipSharpness;
    public SeekBar mainSeekbar;
    public TextView seekbarValueText;

    /**
     * Unadjusted image that previews are built from; previewBitmap is what mainImage shows, and
     * resetAdjustments replaces it with a fresh copy of sourceBitmap.
     */
    public android.graphics.Bitmap sourceBitmap;
    public android.graphics.Bitmap previewBitmap;

    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Delay adjustValue waits after the latest change before previewRunnable runs; a burst of
     * changes within 80 ms yields one run.
     */
    public final long debounceDelayMs = 80L;
    /**
     * Handle of the last submitted preview task, kept so schedulePreview can cancel it if it has
     * not started yet.
     */
    public Future<?> pendingFilter;
    public final ErrorTask previewRunnable = new ErrorTask(this, 1);

    /**
     * Request codes matched in onActivityResult; the first crops an image and keeps current
     * adjustments, the second crops a replacement and resets them.
     */
    public final int pickImageRequest = 1001;
    public final int pickNewImageRequest = 1002;
    private boolean cropIsNewImage;

    /**
     * Brightness, contrast and saturation use 100 as neutral and go up to 200 on the seekbar;
     * sharpness uses 0 as neutral and goes up to 100.
     */
    public int brightness = 100;
    public int contrast = 100;
    public int saturation = 100;
    public int sharpness = 0;

    public Adjustment currentMode = Adjustment.BRIGHTNESS;

    /**
     * Used as a map from each adjustment to the hex color string that selectMode parses to tint
     * the seekbar and value text.
     */
    public final Object modeColors = qe.r_2.R(
            new pe.d_2(Adjustment.BRIGHTNESS, "#E74C3C"),
            new pe.d_2(Adjustment.CONTRAST, "#E67E22"),
            new pe.d_2(Adjustment.SATURATION, "#D35400"),
            new pe.d_2(Adjustment.SHARPNESS, "#1ABC9C")
    );

    /**
     * Draws src through the matrix into a new ARGB_8888 bitmap of the same size, then recycles
     * src, so callers must not use the bitmap they passed in afterwards.
     */
    public static android.graphics.Bitmap applyColorMatrix(
            android.graphics.Bitmap src, ColorMatrix cm) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColorFilter(new ColorMatrixColorFilter(cm));

        android.graphics.Bitmap out = android.graphics.Bitmap.createBitmap(
                src.getWidth(), src.getHeight(), android.graphics.Bitmap.Config.ARGB_8888);
        new Canvas(out).drawBitmap(src, 0, 0, paint);
        src.recycle();
        return out;
    }

    /**
     * Works on a mutable copy, so the caller's src survives; each stage whose value is not neutral
     * replaces bmp with a new bitmap and recycles the previous one. Stages run in a fixed order,
     * so sharpening sees pixels already changed by brightness, contrast and saturation.
     */
    public static android.graphics.Bitmap applyAdjustments(
            android.graphics.Bitmap src, int brightness, int contrast, int saturation, int sharpness) {

        android.graphics.Bitmap bmp = src.copy(android.graphics.Bitmap.Config.ARGB_8888, true);

        if (brightness != 100) {
            // Adds the same amount to R, G and B: brightness 150 gives (150 - 100) * 2.55 = 127.5
            // per channel, 50 gives -127.5; alpha is unchanged.
            float offset = (brightness - 100) * 2.55f;
            float[] m = {
                    1f, 0f, 0f, 0f, offset,
                    0f, 1f, 0f, 0f, offset,
                    0f, 0f, 1f, 0f, offset,
                    0f, 0f, 0f, 1f, 0f
            };
            bmp = applyColorMatrix(bmp, new ColorMatrix(m));
        }

        if (contrast != 100) {
            float factor = contrast / 100f;
            // Scales channels around mid-gray: contrast 150 gives factor 1.5 and offset (-0.75 +
            // 0.5) * 255 = -63.75, so 127.5 maps to 127.5 * 1.5 - 63.75 = 127.5 while darker and
            // lighter values move apart.
            float offset = (-0.5f * factor + 0.5f) * 255f;
            float[] m = {
                    factor, 0f, 0f, 0f, offset,
                    0f, factor, 0f, 0f, offset,
                    0f, 0f, factor, 0f, offset,
                    0f, 0f, 0f, 1f, 0f
            };
            bmp = applyColorMatrix(bmp, new ColorMatrix(m));
        }

        if (saturation != 100) {
            ColorMatrix cm = new ColorMatrix();
            // setSaturation treats 1 as unchanged: saturation 0 gives 0, a grayscale image, and
            // 200 gives 2.
            cm.setSaturation(saturation / 100f);
            bmp = applyColorMatrix(bmp, cm);
        }

        if (sharpness > 0) {
            // 3x3 sharpen kernel; edge pixels are clamped to the image bounds
            float amount = sharpness / 100f;
            // Weights sum to 1 for any amount, so flat areas keep their color: sharpness 50 gives
            // a center of 5 and eight neighbours of -0.5, and 5 - 8 * 0.5 = 1.
            float[] kernel = {
                    -amount, -amount, -amount,
                    -amount, (8f * amount) + 1f, -amount,
                    -amount, -amount, -amount
            };

            int width = bmp.getWidth();
            int height = bmp.getHeight();
            int[] pixels = new int[width * height];
            // Pixels are read into a row-major array indexed y * width + x, so neighbour lookups
            // are plain array reads.
            bmp.getPixels(pixels, 0, width, 0, 0, width, height);
            int[] out = new int[width * height];

            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    float sumR = 0, sumG = 0, sumB = 0;
                    for (int ky = -1; ky <= 1; ky++) {
                        for (int kx = -1; kx <= 1; kx++) {
                            int ny = RangesKt.coerceAtMost(y + ky, height - 1) * width;
                            int nx = RangesKt.coerceAtMost(x + kx, width - 1);
                            int pixel = pixels[ny + nx];
                            // Maps offsets -1..1 onto kernel indices 0..8; for example ky = 0, kx
                            // = 1 gives index 5.
                            float k = kernel[(ky + 1) * 3 + (kx + 1)];
                            sumR += Color.red(pixel) * k;
                            sumG += Color.green(pixel) * k;
                            sumB += Color.blue(pixel) * k;
                        }
                    }
                    int idx = y * width + x;
                    // Color.rgb writes a fully opaque pixel, so the source alpha is not carried
                    // into the sharpened result.
                    out[idx] = Color.rgb(
                            RangesKt.coerceAtMost((int)(sumR + 0), 255),
                            RangesKt.coerceAtMost((int)(sumG + 0), 255),
                            RangesKt.coerceAtMost((int)(sumB + 0), 255)
                    );
                }
            }

            // The color-adjusted bitmap is freed before the sharpened pixels are written into a
            // new bitmap of the same size.
            bmp.recycle();
            bmp = android.graphics.Bitmap.createBitmap(width, height, android.graphics.Bitmap.Config.ARGB_8888);
            bmp.setPixels(out, 0, width, 0, 0, width, height);
        }

        return bmp;
    }

    /**
     * Shows a 0..200 value as a signed offset from 100: 130 gives +30, 100 gives +0, 70 gives -30.
     */
    public static String formatAdjustment(int value) {
        int diff = value - 100;
        if (diff >= 0) {
            return "+" + diff;
        } else {
            return String.valueOf(diff);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment machinery adds the returned view to container
        // itself.
        return inflater.inflate(R.layout.fragment_editor, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        topPanel = view.findViewById(R.id.topPanel);
        bottomPanel = view.findViewById(R.id.bottomPanel);
        mainImage = view.findViewById(R.id.mainImage);
        progressBar = view.findViewById(R.id.progressBar);
        newImageIcon = view.findViewById(R.id.btnNewImageIcon);

        chipBrightness = view.findViewById(R.id.chipBrightness);
        chipContrast = view.findViewById(R.id.chipContrast);
        chipSaturation = view.findViewById(R.id.chipSaturation);
        chipSharpness = view.findViewById(R.id.chipSharpness);
        mainSeekbar = view.findViewById(R.id.mainSeekbar);
        seekbarValueText = view.findViewById(R.id.seekbarValueText);

        chipBrightness.setOnClickListener(new EditorClickListener2(this, 0));
        chipContrast.setOnClickListener(new EditorClickListener2(this, 1));
        chipSaturation.setOnClickListener(new EditorClickListener2(this, 2));
        chipSharpness.setOnClickListener(new EditorClickListener2(this, 3));

        mainSeekbar.setOnSeekBarChangeListener(new ProgressListener(this, 2));

        // Tool buttons are looked up through getView() and wired only when found, so a layout
        // without one of these ids leaves that tool without a listener instead of throwing.
        View focusBtn = getView();
        if (focusBtn != null) {
            TextView btnFocus = focusBtn.findViewById(R.id.btnFocusBlur);
            if (btnFocus != null) btnFocus.setOnClickListener(new EditorClickListener2(this, 4));
        }
        View sketchBtn = getView();
        if (sketchBtn != null) {
            TextView btnSketch = sketchBtn.findViewById(R.id.btnSketch);
            if (btnSketch != null) btnSketch.setOnClickListener(new EditorClickListener2(this, 5));
        }
        View bwBtn = getView();
        if (bwBtn != null) {
            TextView btnBW = bwBtn.findViewById(R.id.btnBlackWhite);
            if (btnBW != null) btnBW.setOnClickListener(new EditorClickListener2(this, 6));
        }
        View pixelateBtn = getView();
        if (pixelateBtn != null) {
            TextView btnPixelate = pixelateBtn.findViewById(R.id.btnPixelate);
            if (btnPixelate != null) btnPixelate.setOnClickListener(new EditorClickListener2(this, 7));
        }
        View cropBtn = getView();
        if (cropBtn != null) {
            TextView btnCrop = cropBtn.findViewById(R.id.btnCrop);
            if (btnCrop != null) btnCrop.setOnClickListener(new EditorClickListener2(this, 8));
        }

        newImageIcon.setOnClickListener(new EditorClickListener2(this, 9));

        // Runs last so the chips and seekbar are bound before it styles them and loads the
        // brightness value.
        selectMode(Adjustment.BRIGHTNESS);
    }

    /**
     * Adds delta to the current mode's value, caps it at that mode's seekbar maximum, and mirrors
     * it into the seekbar and value text; for example brightness 190 with delta 20 becomes 200.
     */
    public final void adjustValue(int delta) {
        int newValue;
        switch (currentMode) {
            case BRIGHTNESS:
                brightness = RangesKt.coerceAtMost(brightness + delta, 200);
                newValue = brightness;
                break;
            case CONTRAST:
                contrast = RangesKt.coerceAtMost(contrast + delta, 200);
                newValue = contrast;
                break;
            case SATURATION:
                saturation = RangesKt.coerceAtMost(saturation + delta, 200);
                newValue = saturation;
                break;
            case SHARPNESS:
                sharpness = RangesKt.coerceAtMost(sharpness + delta, 100);
                newValue = sharpness;
                break;
            default:
                throw new androidx.fragment.app.f0_2();
        }

        mainSeekbar.setProgress(newValue);

        switch (currentMode) {
            case SHARPNESS:
                seekbarValueText.setText(String.valueOf(newValue));
                break;
            case BRIGHTNESS:
            case CONTRAST:
            case SATURATION:
                seekbarValueText.setText(formatAdjustment(newValue));
                break;
            default:
                throw new androidx.fragment.app.f0_2();
        }

        // Debounce the preview render while the value keeps changing
        mainHandler.removeCallbacks(previewRunnable);
        // Only one post is pending at a time, so five changes 20 ms apart lead to a single run 80
        // ms after the last one.
        mainHandler.postDelayed(previewRunnable, debounceDelayMs);
    }

    /**
     * Restores the neutral values and, when an image is loaded, recycles the old preview before
     * showing an untouched copy of sourceBitmap; with no image only the values change.
     */
    public final void resetAdjustments() {
        brightness = 100;
        contrast = 100;
        saturation = 100;
        sharpness = 0;

        if (sourceBitmap != null) {
            if (previewBitmap != null) previewBitmap.recycle();
            previewBitmap = sourceBitmap.copy(android.graphics.Bitmap.Config.ARGB_8888, true);
            mainImage.setImageBitmap(previewBitmap);
        }

        // Refreshes the seekbar and value text so they show the reset value of the mode in use.
        selectMode(currentMode);
    }

    /**
     * Decodes the image at uri, downscaled by a power of two. Any exception while opening or
     * decoding makes it return null, as does a provider that returns no stream on the second open.
     */
    public final Bitmap decodeSampledBitmap(Uri uri) {
        Object decode;
        int sampleSize;
        try {
            // First pass reads only the bounds to pick a sample size
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            InputStream is = requireContext().getContentResolver().openInputStream(uri);
            if (is != null) {
                try {
                    BitmapFactory.decodeStream(is, null, options);
                } finally {
                    is.close();
                }
            }

            int imageHeight = options.outHeight;
            int imageWidth = options.outWidth;

            sampleSize = 1;
            // The factor doubles only while both halved sides stay at 2048 or more: 8000x6000
            // stops at 2 (4000x3000) since 8000 / 4 = 2000, while 5000x1000 keeps 1 because 1000 /
            // 2 is below 2048.
            if (imageHeight > 2048 || imageWidth > 2048) {
                while (imageHeight / (sampleSize * 2) >= 2048 &&
                        imageWidth / (sampleSize * 2) >= 2048) {
                    sampleSize *= 2;
                }
            }

            options.inSampleSize = sampleSize;
            options.inJustDecodeBounds = false;

            // A second stream is opened because the bounds pass has already read and closed the
            // first.
            InputStream is2 = requireContext().getContentResolver().openInputStream(uri);
            if (is2 == null) return null;
            try {
                decode = BitmapFactory.decodeStream(is2, null, options);
            } finally {
                is2.close();
            }
        } catch (Throwable t) {
            decode = new pe.e_2(t);
        }
        return decode instanceof pe.e_2 ? null : (Bitmap) decode;
    }

    /**
     * Records the mode, marks its chip active and the other three inactive, tints the seekbar and
     * value text with the mode's color, then sets the seekbar range and value. It needs the views
     * bound by onViewCreated; a null chip, seekbar or value text throws.
     */
    public final void selectMode(Adjustment mode) {
        currentMode = mode;
        for (Adjustment btn : (List<Adjustment>) CollectionsKt.listOf(new Adjustment[]{Adjustment.BRIGHTNESS, Adjustment.CONTRAST, Adjustment.SATURATION, Adjustment.SHARPNESS})) {
            TextView btnView;
            switch (btn) {
                case BRIGHTNESS:
                    btnView = chipBrightness;
                    if (btnView == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("chipBrightness");
                    }
                    break;
                case CONTRAST:
                    btnView = chipContrast;
                    if (btnView == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("chipContrast");
                    }
                    break;
                case SATURATION:
                    btnView = chipSaturation;
                    if (btnView == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("chipSaturation");
                    }
                    break;
                case SHARPNESS:
                    btnView = chipSharpness;
                    if (btnView == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("chipSharpness");
                    }
                    break;
                default:
                    throw new androidx.fragment.app.f0_2();
            }
            TextView textView = btnView;
            if (btn == mode) {
                textView.setBackgroundResource(R.drawable.tab_indicator_active);
                textView.setTextColor(ContextCompat.getColor(requireContext(), R.color.cropiwa_default_overlay_color));
            } else {
                textView.setBackgroundResource(R.drawable.tab_indicator);
                textView.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_1));
            }
        }

        // The mode's hex string is looked up and parsed into an ARGB int used for both tints and
        // the text color.
        String colorStr = (String) ((Map<?, ?>) modeColors).get(mode);
        int color = Color.parseColor(colorStr);

        if (mainSeekbar != null) {
            mainSeekbar.setProgressTintList(ColorStateList.valueOf(color));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mainSeekbar");
        }
        if (mainSeekbar != null) {
            mainSeekbar.setThumbTintList(ColorStateList.valueOf(color));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mainSeekbar");
        }
        if (seekbarValueText != null) {
            seekbarValueText.setTextColor(color);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("seekbarValueText");
        }

        // Max is set before progress so the stored value is not clamped by the previous mode's
        // range, for example brightness 150 shown right after sharpness's maximum of 100.
        switch (mode) {
            case BRIGHTNESS:
                mainSeekbar.setMax(200);
                mainSeekbar.setProgress(brightness);
                seekbarValueText.setText(formatAdjustment(brightness));
                break;
            case CONTRAST:
                mainSeekbar.setMax(200);
                mainSeekbar.setProgress(contrast);
                seekbarValueText.setText(formatAdjustment(contrast));
                break;
            case SATURATION:
                mainSeekbar.setMax(200);
                mainSeekbar.setProgress(saturation);
                seekbarValueText.setText(formatAdjustment(saturation));
                break;
            case SHARPNESS:
                mainSeekbar.setMax(100);
                mainSeekbar.setProgress(sharpness);
                seekbarValueText.setText(String.valueOf(sharpness));
                break;
            default:
                throw new androidx.fragment.app.f0_2();
        }
    }

    /**
     * Launches UCrop for sourceUri, writing a JPEG at quality 85 into a timestamp-named file in
     * the app cache. The result is capped at 1200x1200, and free-form cropping is enabled.
     */
    public final void startCrop(Uri sourceUri, boolean isNewImage) {
        File destinationFile = new File(requireContext().getCacheDir(),
                "cropped_" + System.currentTimeMillis() + ".jpg");
        Uri destinationUri = Uri.fromFile(destinationFile);

        UCrop.Options options = new UCrop.Options();
        options.setCompressionFormat(Bitmap.CompressFormat.JPEG);
        options.setCompressionQuality(85);
        options.setMaxBitmapSize(1200);
        options.setHideBottomControls(false);
        options.setFreeStyleCropEnabled(true);
        options.setToolbarColor(ContextCompat.getColor(requireContext(), R.color.color_5));
        options.setStatusBarColor(ContextCompat.getColor(requireContext(), R.color.color_5));
        options.setActiveControlsWidgetColor(ContextCompat.getColor(requireContext(), R.color.color_5));

        Intent cropIntent = UCrop.of(sourceUri, destinationUri)
                .withOptions(options)
                .withMaxResultSize(1200, 1200)
                .getIntent(requireContext());

        // onActivityResult reads this back (from the result intent, else from cropIsNewImage) to
        // decide whether to keep or reset the adjustments.
        cropIntent.putExtra("IS_NEW_IMAGE", isNewImage);
        cropIsNewImage = isNewImage;

        // Request code 69 is the value onActivityResult matches for the crop result.
        startActivityForResult(cropIntent, 69);
    }

    /**
     * Returns without work when no image is loaded. The four values are read here on the calling
     * thread, so the task renders one consistent set even if they change while it waits.
     */
    public final void schedulePreview() {
        android.graphics.Bitmap source = sourceBitmap;
        if (source == null) return;

        int snapBrightness = brightness;
        int snapContrast = contrast;
        int snapSaturation = saturation;
        int snapSharpness = sharpness;

        // cancel(false) drops a queued task but lets a running one finish; with one worker thread,
        // the new task starts only after it.
        if (pendingFilter != null) pendingFilter.cancel(false);
        pendingFilter = executor.submit(
                new BitmapResizeTask(this, source, snapBrightness, snapContrast, snapSaturation, snapSharpness)
        );
    }

    public final void showToast(String s) {
        Toast.makeText(requireContext(), s, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // shutdownNow interrupts the worker and discards queued tasks; the bitmaps are recycled
        // after that.
        executor.shutdownNow();
        if (sourceBitmap != null) sourceBitmap.recycle();
        if (previewBitmap != null) previewBitmap.recycle();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A picked image always goes to crop first; false keeps the current adjustments for it,
        // and true marks it as a replacement image.
        if (requestCode == pickImageRequest) {
            if (resultCode == Activity.RESULT_OK && data != null && data.getData() != null) {
                startCrop(data.getData(), false);
            }
        } else if (requestCode == pickNewImageRequest) {
            if (resultCode == Activity.RESULT_OK && data != null && data.getData() != null) {
                startCrop(data.getData(), true);
            }
        } else if (requestCode == 69) {
            if (resultCode == Activity.RESULT_OK && data != null) {
                Uri croppedUri = UCrop.getOutput(data);
                boolean isNewImage = data.getBooleanExtra("IS_NEW_IMAGE", cropIsNewImage);

                if (croppedUri != null) {
                    // A new image resets all four values and the mode to brightness before
                    // loading, while the other branch loads with the values kept. Both branches
                    // show the progress bar and run the load on the executor.
                    if (isNewImage) {
                        brightness = 100;
                        contrast = 100;
                        saturation = 100;
                        sharpness = 0;
                        currentMode = Adjustment.BRIGHTNESS;
                        progressBar.setVisibility(View.VISIBLE);
                        executor.execute(new BitmapLoadTask(this, croppedUri, 1));
                    } else {
                        progressBar.setVisibility(View.VISIBLE);
                        executor.execute(new BitmapLoadTask(this, croppedUri, 0));
                    }
                } else {
                    showToast(getString(R.string.failed_to_get_cropped_image));
                }
            } else if (resultCode == UCrop.RESULT_ERROR) {
                Throwable cropError = UCrop.getError(data);
                showToast(getString(R.string.crop_error, cropError != null ? cropError.getMessage() : null));
            }
        }
    }
}
