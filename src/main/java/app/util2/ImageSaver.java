/*
 * Saves a bitmap as an image in a Tooly folder under the public Pictures directory and reports the
 * outcome with a toast. saveImage picks the extension and builds a timestamped name. On Android Q
 * and later it writes through MediaStore; otherwise it writes a file directly and asks the media
 * scanner to index it. The helper paths mostly return false rather than throw, and saveImage
 * catches anything left over and posts a DispatchTask instead of the toast.
 */
package app.util2;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.util.Log;

import app.dispatch.DispatchTask;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

public final class ImageSaver {
    public static boolean saveImage(Context context, Bitmap bitmap, String baseFileName,
                                   Bitmap.CompressFormat format, int quality) {
        bitmap.getClass();
        format.getClass();

        try {
            // JPEG, and any format not listed below, keeps the jpg extension; saveToMediaStore
            // mirrors this with image/jpeg.
            String extension = "jpg";
            switch (format) {
                case PNG:
                    extension = "png";
                    break;
                case WEBP:
                    extension = "webp";
                    break;
            }

            // For base "scan" and PNG this gives scan_<current millis>.png, so repeated saves get
            // distinct names unless two land in the same millisecond.
            String fileName = baseFileName + "_" + System.currentTimeMillis() + "." + extension;

            Log.d("ImageSaveHelper", "Saving image: " + fileName + ", format: " + extension + ", quality: " + quality);

            boolean savedSuccessfully;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                savedSuccessfully = saveToMediaStore(context, bitmap, fileName, format, quality);
            } else {
                savedSuccessfully = saveToExternalStorage(context, bitmap, fileName, format, quality);
            }

            // Run on main thread
            new Handler(Looper.getMainLooper()).post(new ToastRunnable(context, savedSuccessfully));

            Log.d("ImageSaveHelper", "Save result: " + savedSuccessfully);
            return savedSuccessfully;

        } catch (Exception e) {
            Log.e("ImageSaveHelper", "Save failed with exception", e);
            // Failures go to a DispatchTask of kind 5 carrying the exception, posted to the main
            // looper just like the result toast.
            new Handler(Looper.getMainLooper()).post(new DispatchTask(context, 5, e));
            return false;
        }
    }

    public static boolean saveImageWithDefaults(Context context, Bitmap bitmap, String baseFileName,
                                               int qualityWhenNotJpeg, int flags) {
        // Bit 8 selects JPEG, otherwise PNG; bit 16 forces quality 95, otherwise the passed value
        // applies whatever the format. For example, flags 24 gives JPEG at 95, and flags 0 gives
        // PNG at qualityWhenNotJpeg.
        Bitmap.CompressFormat format = (flags & 8) != 0 ? Bitmap.CompressFormat.JPEG : Bitmap.CompressFormat.PNG;
        int quality = (flags & 16) != 0 ? 95 : qualityWhenNotJpeg;

        return saveImage(context, bitmap, baseFileName, format, quality);
    }

    public static boolean saveToMediaStore(Context context, Bitmap bitmap, String fileName,
                                          Bitmap.CompressFormat format, int quality) {
        ContentResolver resolver = context.getContentResolver();

        String mimeType = "image/jpeg";
        switch (format) {
            case PNG:
                mimeType = "image/png";
                break;
            case WEBP:
                mimeType = "image/webp";
                break;
        }

        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, fileName);
        values.put(MediaStore.Images.Media.MIME_TYPE, mimeType);

        // saveImage only calls this method on Q and later, so the pre-Q branches here run only for
        // direct callers.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + "/Tooly");
            // IS_PENDING set to 1 keeps the entry hidden from other apps while the bytes are
            // written; it is reset to 0 only after the stream has closed.
            values.put(MediaStore.Images.Media.IS_PENDING, 1);
        }

        Uri collection;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            collection = MediaStore.Images.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY);
        } else {
            collection = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        }

        Uri imageUri = resolver.insert(collection, values);

        if (imageUri == null) {
            Log.e("ImageSaveHelper", "Failed to insert into MediaStore");
            return false;
        }

        Log.d("ImageSaveHelper", "Inserted URI: " + imageUri);

        try {
            try (OutputStream out = resolver.openOutputStream(imageUri)) {
                if (out == null) {
                    Log.e("ImageSaveHelper", "Failed to open output stream");
                    // Deleting the inserted row on every failure path keeps an empty pending entry
                    // from being left in MediaStore.
                    resolver.delete(imageUri, null, null);
                    return false;
                }

                boolean compressed = bitmap.compress(format, quality, out);
                Log.d("ImageSaveHelper", "Bitmap compressed: " + compressed);

                if (!compressed) {
                    Log.e("ImageSaveHelper", "Bitmap compression failed");
                    resolver.delete(imageUri, null, null);
                    return false;
                }
            }

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                values.clear();
                values.put(MediaStore.Images.Media.IS_PENDING, 0);
                resolver.update(imageUri, values, null, null);
            }

            Log.d("ImageSaveHelper", "Image saved successfully to MediaStore");
            return true;
        } catch (Exception e) {
            Log.e("ImageSaveHelper", "Error saving to MediaStore", e);
            resolver.delete(imageUri, null, null);
            return false;
        }
    }

    public static boolean saveToExternalStorage(Context context, Bitmap bitmap, String fileName,
                                                Bitmap.CompressFormat format, int quality) {
        File picturesDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        File mooyDir = new File(picturesDir, "Tooly");

        // The mkdirs result is only logged; if creation fails, opening the stream throws and the
        // catch returns false.
        if (!mooyDir.exists()) {
            boolean created = mooyDir.mkdirs();
            Log.d("ImageSaveHelper", "Created directory: " + created + ", path: " + mooyDir.getAbsolutePath());
        }

        File imageFile = new File(mooyDir, fileName);

        Log.d("ImageSaveHelper", "Saving to file: " + imageFile.getAbsolutePath());

        // This returns true whenever no exception occurs; the compress result is only logged.
        try {
            try (FileOutputStream fos = new FileOutputStream(imageFile)) {
                boolean result = bitmap.compress(format, quality, fos);
                Log.d("ImageSaveHelper", "Bitmap compressed to file: " + result);
            }

            // The scan broadcast makes the new file visible to gallery apps; on the Q path,
            // inserting into MediaStore already does that.
            Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            Uri contentUri = Uri.fromFile(imageFile);
            mediaScanIntent.setData(contentUri);
            context.sendBroadcast(mediaScanIntent);

            Log.d("ImageSaveHelper", "Image saved successfully to external storage");
            return true;
        } catch (Exception e) {
            Log.e("ImageSaveHelper", "Error saving to external storage", e);
            return false;
        }
    }
}
