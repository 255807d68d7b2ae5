/*
 * Lets the user pick an image, crop it with uCrop in an encoding that matches the source, and hand
 * the cropped result to an ImageTask on a background TaskThread while a progress bar shows.
 * onActivityResult drives the flow: the pick result (request code 1002) starts the crop, and the
 * UCrop.REQUEST_CROP result starts the worker. detectFormat and getFileExtension classify a Uri by
 * MIME type and then by file name, and getFileSize and decodeSampledBitmap read through the
 * ContentResolver. The view fields are bound in onViewCreated, and selectFormat and setLoading
 * throw if they run before that.
 */
package app.editor;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.yalantis.ucrop.UCrop;
import com.obvarel.thetoolsapp.R;

import checks.NullChecks;
import compat.ContextServices;
import strings.StringSearchKt;
import worker.TaskThread;

import java.io.File;
import java.io.InputStream;
import java.util.Locale;

import np.NPFog;

public final class ImageConverterFragment extends Fragment {

    public View pickerView;
    public View cropPanel;
    public ProgressBar loadingIndicator;
    public ImageView previewImage;
    public TextView infoView, detailView, saveView;
    public TextView formatJpegView, formatPngView, formatWebpView, formatBmpView;

    /**
     * Set from the pick result in onActivityResult and used as the crop source.
     */
    public Uri sourceUri;
    /**
     * Recycled in onDestroy if it was set.
     */
    public Bitmap previewBitmap;
    /**
     * Written by selectFormat; the initial "JPEG" matches the selection onViewCreated makes.
     */
    public String targetFormat = "JPEG";
    public boolean converting;

    /**
     * Both picker intents in openImagePicker use this code, so onActivityResult handles the result
     * the same way whichever one ran.
     */
    public final int pickRequestCode = 1002;

    /**
     * Tries the provider's MIME type first, lowercased with Locale.ROOT so that "image/JPG"
     * becomes "image/jpg" and maps to "JPEG". A MIME type that is missing or not listed falls
     * through to the extension check. Any exception gives "Unknown".
     */
    public final String detectFormat(Uri uri) {
        try {
            String mimeType = requireContext().getContentResolver().getType(uri);
            
            String kind;
            if (mimeType != null) {
                kind = mimeType.toLowerCase(Locale.ROOT);
                kind.getClass();
            } else {
                kind = null;
            }
            if (kind != null) {
                switch (kind) {
                    case "image/png":
                        return "PNG";
                    case "image/jpeg":
                    case "image/jpg":
                        return "JPEG";
                    case "image/webp":
                        return "WEBP";
                    case "image/gif":
                        return "GIF";
                    case "image/bmp":
                    case "image/x-ms-bmp":
                        return "BMP";
                    case "image/heic":
                    case "image/heif":
                        return "HEIC";
                }
            }
            // getFileExtension returns "" rather than null when it fails, so this string switch
            // reaches default and gives "Unknown". For example, an "image/tiff" Uri named
            // "scan.tif" gives "Unknown".
            switch (getFileExtension(uri)) {
                case "png": return "PNG";
                case "jpg":
                case "jpeg": return "JPEG";
                case "webp": return "WEBP";
                case "gif": return "GIF";
                case "bmp": return "BMP";
                case "heic":
                case "heif": return "HEIC";
                default: return "Unknown";
            }
        } catch (Exception e) {
            return "Unknown";
        }
    }

    /**
     * Takes the text after the last dot, lowercased, e.g. "Photo.JPEG" gives "jpeg". A dot index
     * of -1 counts as no dot and gives "". Exceptions also give "".
     */
    public final String getFileExtension(Uri uri) {
        try {
            // Try to get from filename first
            Cursor cursor = requireContext().getContentResolver().query(
                uri,
                new String[]{android.provider.OpenableColumns.DISPLAY_NAME},
                null,
                null,
                null
            );

            if (cursor != null) {
                try {
                    if (cursor.moveToFirst()) {
                        int nameIndex = cursor.getColumnIndex(android.provider.OpenableColumns.DISPLAY_NAME);
                        // Once a DISPLAY_NAME is found, its result is returned even if it is "",
                        // so the path fallback below runs only when the query gives no cursor, no
                        // row, or no such column.
                        if (nameIndex != -1) {
                            String fileName = cursor.getString(nameIndex);
                            int lastDot = StringSearchKt.lastIndexOf(fileName, '.', 0, 6);
                            return lastDot == -1 ? "" : fileName.substring(lastDot + 1).toLowerCase(Locale.ROOT);
                        }
                    }
                } finally {
                    // The finally block closes the cursor on every route, including the early
                    // return above.
                    cursor.close();
                }
            }

            String path = uri.getPath();
            if (path != null) {
                int lastDot = StringSearchKt.lastIndexOf(path, '.', 0, 6);
                return lastDot == -1 ? "" : path.substring(lastDot + 1).toLowerCase(Locale.ROOT);
            }

        } catch (Exception e) {
            // Ignore
        }
        return "";
    }

    /**
     * Uses the provider's SIZE column when it is present. Otherwise it counts the bytes by reading
     * the whole stream, which costs time in proportion to the file size. It returns 0 when the
     * stream cannot be opened or an exception is thrown.
     */
    public final long getFileSize(Uri uri) {
        try {
            Cursor cursor = requireContext().getContentResolver().query(
                uri,
                new String[]{android.provider.OpenableColumns.SIZE},
                null,
                null,
                null
            );

            if (cursor != null) {
                try {
                    if (cursor.moveToFirst()) {
                        int sizeIndex = cursor.getColumnIndex(android.provider.OpenableColumns.SIZE);
                        if (sizeIndex != -1) {
                            return cursor.getLong(sizeIndex);
                        }
                    }
                } finally {
                    cursor.close();
                }
            }

            // Fallback: try to get file size from stream
            InputStream inputStream = requireContext().getContentResolver().openInputStream(uri);
            if (inputStream != null) {
                try {
                    long size = 0;
                    byte[] buffer = new byte[4096];
                    int bytesRead;
                    // Reads in 4096-byte chunks and adds only the count actually read, so a short
                    // last chunk is counted exactly.
                    while ((bytesRead = inputStream.read(buffer)) != -1) {
                        size += bytesRead;
                    }
                    return size;
                } finally {
                    inputStream.close();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * Decodes in two passes: the first reads only the dimensions, and the second decodes pixels
     * scaled down by a power-of-two inSampleSize. It returns null on any exception.
     */
    public final Bitmap decodeSampledBitmap(Uri uri) {
        try {
            InputStream inputStream = requireContext().getContentResolver().openInputStream(uri);

            // Decode the bounds only to read the dimensions
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            if (inputStream != null) {
                BitmapFactory.decodeStream(inputStream, null, options);
                inputStream.close();
            }

            int height = options.outHeight;
            int width = options.outWidth;
            int inSampleSize = 1;

            // Calculate sample size
            if (height > 1200 || width > 1200) {
                int halfHeight = height / 2;
                int halfWidth = width / 2;

                // Doubles the sample size while both halved sides, divided by it, are still at
                // least 1200. For example, 5000x4000 gives halves 2500x2000: at 1 both pass, so it
                // becomes 2; at 2 the values are 1250 and 1000, and 1000 fails, so it stops at 2
                // and decodes to about 2500x2000. A 1300x1300 image stays at 1, because 650 is
                // below 1200.
                while ((halfHeight / inSampleSize) >= 1200 && (halfWidth / inSampleSize) >= 1200) {
                    inSampleSize *= 2;
                }
            }

            // Decode bitmap with correct sample size
            options.inSampleSize = inSampleSize;
            options.inJustDecodeBounds = false;

            // The first stream was used up and closed by the bounds pass, so a new stream is
            // opened for the pixel decode.
            inputStream = requireContext().getContentResolver().openInputStream(uri);
            Bitmap bitmap = BitmapFactory.decodeStream(inputStream, null, options);
            if (inputStream != null) inputStream.close();

            return bitmap;

        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public final void openImagePicker() {
        try {
            Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            startActivityForResult(intent, pickRequestCode);
        } catch (Exception e) {
            // Use ACTION_GET_CONTENT as fallback
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.setType("image/*");
            startActivityForResult(intent, pickRequestCode);
        }
    }

    /**
     * Stores the format before it checks the views, so targetFormat changes even when a view check
     * below throws. All four format views must already be bound by onViewCreated.
     */
    public final void selectFormat(String format) {
        targetFormat = format;

        if (formatJpegView == null) {
            NullChecks.throwUninitialized("formatJpeg");
            throw null;
        }
        if (formatPngView == null) {
            NullChecks.throwUninitialized("formatPng");
            throw null;
        }
        if (formatWebpView == null) {
            NullChecks.throwUninitialized("formatWebp");
            throw null;
        }
        if (formatBmpView == null) {
            NullChecks.throwUninitialized("formatBmp");
            throw null;
        }

        // Update all format views
        for (TextView view : new TextView[]{formatJpegView, formatPngView, formatWebpView, formatBmpView}) {
            view.setSelected(false);
        }

        // Set selected for current format
        TextView selectedView;
        switch (format) {
            case "JPEG":
                selectedView = formatJpegView;
                if (selectedView == null) {
                    NullChecks.throwUninitialized("formatJpeg");
                    throw null;
                }
                break;
            case "PNG":
                selectedView = formatPngView;
                if (selectedView == null) {
                    NullChecks.throwUninitialized("formatPng");
                    throw null;
                }
                break;
            case "WEBP":
                selectedView = formatWebpView;
                if (selectedView == null) {
                    NullChecks.throwUninitialized("formatWebp");
                    throw null;
                }
                break;
            case "BMP":
                selectedView = formatBmpView;
                if (selectedView == null) {
                    NullChecks.throwUninitialized("formatBmp");
                    throw null;
                }
                break;
            // Any other string highlights the JPEG view, but targetFormat keeps the string it was
            // given, e.g. "GIF".
            default:
                selectedView = formatJpegView;
                if (selectedView == null) {
                    NullChecks.throwUninitialized("formatJpeg");
                    throw null;
                }
                break;
        }

        selectedView.setSelected(true);
    }

    /**
     * Uses GONE instead of INVISIBLE, so the hidden bar takes no layout space. It throws if called
     * before onViewCreated binds the bar.
     */
    public final void setLoading(boolean loading) {
        ProgressBar indicator = loadingIndicator;
        if (indicator == null) {
            NullChecks.throwUninitialized("loadingIndicator");
            throw null;
        }
        indicator.setVisibility(loading ? View.VISIBLE : View.GONE);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        
        // The bitmap is recycled but the field still holds it, so nothing may draw it after this.
        if (previewBitmap != null) {
            previewBitmap.recycle();
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The pick branch goes ahead only with RESULT_OK and a data Uri. A cancel or an empty
        // result does nothing.
        if (requestCode == pickRequestCode) {
            if (resultCode == Activity.RESULT_OK && data != null && data.getData() != null) {
                sourceUri = data.getData();

                // Detect the source format for appropriate cropping
                String sourceFormat = detectFormat(sourceUri);
                // JPEG, GIF, HEIC and Unknown sources keep ".jpg". Only PNG, WEBP and BMP change
                // the cache file name.
                String fileExt = ".jpg"; // default extension

                // Set appropriate file extension based on source format
                switch (sourceFormat) {
                    case "PNG": fileExt = ".png"; break;
                    case "WEBP": fileExt = ".webp"; break;
                    case "BMP": fileExt = ".bmp"; break;
                }

                // Cache file that receives the cropped image
                Uri cropUri = Uri.fromFile(new File(requireContext().getCacheDir(), 
                    "cropped_converter_" + System.currentTimeMillis() + fileExt));
                UCrop.Options options = new UCrop.Options();

                // Configure crop based on source format
                Bitmap.CompressFormat cropFormat;
                int cropQuality = 100;
                if (sourceFormat.equals("PNG")) {
                    cropFormat = Bitmap.CompressFormat.PNG;
                } else if (sourceFormat.equals("WEBP")) {
                    // On API 30 and up (where it exists) the format is CompressFormat.WEBP_LOSSY.
                    // Older releases use CompressFormat.WEBP.
                    cropFormat = Build.VERSION.SDK_INT >= Build.VERSION_CODES.R ?
                        Bitmap.CompressFormat.WEBP_LOSSY : Bitmap.CompressFormat.WEBP;
                    cropQuality = 85;
                } else if (sourceFormat.equals("JPEG")) {
                    cropFormat = Bitmap.CompressFormat.JPEG;
                    cropQuality = 85;
                } else {
                    cropFormat = Bitmap.CompressFormat.PNG;
                }

                options.setCompressionFormat(cropFormat);
                options.setCompressionQuality(cropQuality);
                // setMaxBitmapSize and withMaxResultSize both use 1200, the same limit
                // decodeSampledBitmap uses.
                options.setMaxBitmapSize(1200);
                options.setHideBottomControls(false);
                options.setFreeStyleCropEnabled(true);
                options.setToolbarColor(ContextServices.getColor(requireContext(), R.color.color_5));
                options.setStatusBarColor(ContextServices.getColor(requireContext(), R.color.color_5));
                options.setActiveControlsWidgetColor(ContextServices.getColor(requireContext(), R.color.color_5));
                UCrop crop = UCrop.of(sourceUri, cropUri);
                // Starting with this fragment sends the crop result back to this onActivityResult
                // under UCrop.REQUEST_CROP, which the next branch handles.
                crop.withOptions(options).withMaxResultSize(1200, 1200).start(requireContext(), this);
            }
        } else if (requestCode == UCrop.REQUEST_CROP) {
            if (resultCode == Activity.RESULT_OK && data != null) {
                final Uri resultUri = UCrop.getOutput(data);
                if (resultUri != null) {
                    setLoading(true);
                    TaskThread workerThread = new TaskThread(new ImageTask(this, 1, resultUri), 1);
                    workerThread.start();
                } else {
                    Toast.makeText(requireContext(), getString(NPFog.d(2130774787)), Toast.LENGTH_SHORT).show();
                }
            } else if (resultCode == UCrop.RESULT_ERROR) {
                final Throwable error = UCrop.getError(data);
                Context context = requireContext();
                // The error text is formatted into a string resource and may be null when uCrop
                // gives no Throwable.
                String string = getString(NPFog.d(2130774660), new Object[]{error != null ? error.getMessage() : null});
                Toast.makeText(context, string, Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // getClass() acts as a null check on the inflater, so a null inflater fails here with
        // NullPointerException.
        inflater.getClass();
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        return inflater.inflate(NPFog.d(2132740836), container, false);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        view.getClass();
        super.onViewCreated(view, savedInstanceState);

        // Initialize views
        View pickerFound = view.findViewById(NPFog.d(2132283068));
        pickerFound.getClass();
        pickerView = pickerFound;
        View cropFound = view.findViewById(NPFog.d(2132282126));
        cropFound.getClass();
        cropPanel = cropFound;
        View loadingFound = view.findViewById(NPFog.d(2132281599));
        loadingFound.getClass();
        ProgressBar progressBar = (ProgressBar) loadingFound;
        loadingIndicator = progressBar;
        View previewFound = view.findViewById(NPFog.d(2132281361));
        previewFound.getClass();
        ImageView previewImageView = (ImageView) previewFound;
        previewImage = previewImageView;
        View infoFound = view.findViewById(NPFog.d(2132281605));
        infoFound.getClass();
        TextView infoText = (TextView) infoFound;
        infoView = infoText;
        View detailFound = view.findViewById(NPFog.d(2132281604));
        detailFound.getClass();
        TextView detailText = (TextView) detailFound;
        detailView = detailText;
        View saveFound = view.findViewById(NPFog.d(2132281606));
        saveFound.getClass();
        TextView saveText = (TextView) saveFound;
        saveView = saveText;
        View jpegFound = view.findViewById(NPFog.d(2132281417));
        jpegFound.getClass();
        TextView jpegText = (TextView) jpegFound;
        formatJpegView = jpegText;
        View pngFound = view.findViewById(NPFog.d(2132281416));
        pngFound.getClass();
        TextView pngText = (TextView) pngFound;
        formatPngView = pngText;
        View webpFound = view.findViewById(NPFog.d(2132281423));
        webpFound.getClass();
        TextView webpText = (TextView) webpFound;
        formatWebpView = webpText;
        View bmpFound = view.findViewById(NPFog.d(2132281419));
        bmpFound.getClass();
        TextView bmpText = (TextView) bmpFound;
        formatBmpView = bmpText;

        // Default select JPEG format
        selectFormat("JPEG");

        // Set up button listeners
        View rootForText = getView();
        if (rootForText != null) {
            TextView textCropZoom = (TextView) rootForText.findViewById(NPFog.d(2132282026));
            if (textCropZoom != null) {
                textCropZoom.setOnClickListener(new PanelClickListener(this, 0));
            }
        }

        View rootForIcon = getView();
        if (rootForIcon != null) {
            ImageView iconCropZoom = (ImageView) rootForIcon.findViewById(NPFog.d(2132282100));
            if (iconCropZoom != null) {
                iconCropZoom.setOnClickListener(new PanelClickListener(this, 1));
            }
        }

        View rootForCancel = getView();
        if (rootForCancel != null) {
            TextView cancelConverterBtn = (TextView) rootForCancel.findViewById(NPFog.d(2132281998));
            if (cancelConverterBtn != null) {
                cancelConverterBtn.setOnClickListener(new PanelClickListener(this, 2));
            }
        }

        // Set up format selection listeners
        TextView jpegOption = formatJpegView;
        if (jpegOption != null) {
            jpegOption.setOnClickListener(new PanelClickListener(this, 3));
        } else {
            NullChecks.throwUninitialized("formatJpeg");
            throw null;
        }
        TextView pngOption = formatPngView;
        if (pngOption != null) {
            pngOption.setOnClickListener(new PanelClickListener(this, 4));
        } else {
            NullChecks.throwUninitialized("formatPng");
            throw null;
        }
        TextView webpOption = formatWebpView;
        if (webpOption != null) {
            webpOption.setOnClickListener(new PanelClickListener(this, 5));
        } else {
            NullChecks.throwUninitialized("formatWebp");
            throw null;
        }
        TextView bmpOption = formatBmpView;
        if (bmpOption != null) {
            bmpOption.setOnClickListener(new PanelClickListener(this, 6));
        } else {
            NullChecks.throwUninitialized("formatBmp");
            throw null;
        }
    }
}
