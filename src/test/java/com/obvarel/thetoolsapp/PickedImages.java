/*
 * Plays the device's side of the image tools. It writes a red/blue PNG for the photo picker to
 * return, and answers the tool's picker and crop requests through the shadow of the activity that
 * hosts the tool. A ContentProvider registered under MediaStore's "media" authority turns each
 * insert into a numbered file, so lastSaved can decode what the tool wrote. The order a test must
 * follow is installMediaStore, then pick, then crop, then settle, then lastSaved, because each
 * step reads the request or the file that the step before it left.
 */
package com.obvarel.thetoolsapp;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * The phone's part in the image tools: the photo picker hands back a picture file, the crop
 * screen's result goes back to the tool, and MediaStore keeps what the tool saves in files.
 */
public final class PickedImages {
    private PickedImages() {
    }

    /** MediaStore's images, kept as files so that a test can read a saved image back. */
    public static final class MediaFiles extends ContentProvider {
        /**
         * The list index is also the id in each returned URI, so items are never removed; it is
         * static and persists across tests until installMediaStore clears it.
         */
        static final List<File> saved = new ArrayList<>();
        /** Where the saved files go: the app's cache folder unless the start names another. */
        static File folder;

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // The display name is added to the file name only to make files easier to tell apart;
            // lookups use only the index.
            String name = values == null ? null : values.getAsString(android.provider.MediaStore.MediaColumns.DISPLAY_NAME);
            // With two files already saved and the name "a.png", this creates "media_2_a.png" and
            // returns the URI ending in "2".
            saved.add(new File(folder != null ? folder : RuntimeEnvironment.getApplication().getCacheDir(), "media_" + saved.size() + (name == null ? "" : "_" + name)));
            return Uri.withAppendedPath(uri, String.valueOf(saved.size() - 1));
        }

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
            // The last path segment must be an index from insert; anything else throws
            // NumberFormatException or IndexOutOfBoundsException.
            File file = saved.get(Integer.parseInt(uri.getLastPathSegment()));
            return ParcelFileDescriptor.open(file, ParcelFileDescriptor.parseMode(mode));
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            // Updates and deletes change nothing but report one row changed, so a tool that marks
            // its file as finished or removes a pending entry still sees success.
            return 1;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 1;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            // Returning null means no query finds existing media.
            return null;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }
    }

    public static void installMediaStore() throws Exception {
        // Static state is reset first, so the provider registered below starts with no saved files
        // and the default folder.
        MediaFiles.saved.clear();
        MediaFiles.folder = null;
        clearFileProviderRoots();
        Robolectric.buildContentProvider(MediaFiles.class).create("media");
    }

    /** FileProvider keeps each authority's roots for the process; every test has its own data folder. */
    public static void clearFileProviderRoots() throws Exception {
        // getDeclaredField throws NoSuchFieldException if FileProvider has no "sCache" field, so
        // this step depends on that library's private layout.
        java.lang.reflect.Field roots = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((java.util.Map<?, ?>) roots.get(null)).clear();
    }

    /** The last image that the tool saved through MediaStore. */
    public static Bitmap lastSaved() {
        // Idling first lets a save that was posted to the main looper write its file before it is
        // read.
        ShadowLooper.idleMainLooper();
        // With nothing saved, the index is -1 and get throws; BitmapFactory.decodeFile returns
        // null for a file that is empty or not an image.
        return BitmapFactory.decodeFile(MediaFiles.saved.get(MediaFiles.saved.size() - 1).getPath());
    }

    /** A picture with a red left half and a blue right half, as a PNG file. */
    public static Uri picture(int width, int height) throws Exception {
        return picture(width, height, 0);
    }

    /** The same picture inside a transparent frame that is margin pixels wide. */
    public static Uri picture(int width, int height, int margin) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        // Only pixels inside the margin are set, so the frame keeps the values it was created
        // with, and the tests read these as transparent.
        for (int x = margin; x < width - margin; x++) {
            for (int y = margin; y < height - margin; y++) {
                // Integer division splits the width: for 40, x 0 to 19 is red and 20 to 39 is
                // blue; with a margin of 5, red covers x 5 to 19 and blue covers 20 to 34.
                bitmap.setPixel(x, y, x < width / 2 ? 0xFFFF0000 : 0xFF0000FF);
            }
        }
        File file = File.createTempFile("picked", ".png", RuntimeEnvironment.getApplication().getCacheDir());
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return Uri.fromFile(file);
    }

    /** Answers the activity that the tool started for a result last, and returns its request. */
    public static Intent answer(Activity host, int resultCode, Intent data) {
        // Takes the oldest request for a result that has not yet been read; if the tool started
        // none, request is null and the next line throws.
        ShadowActivity.IntentForResult request = shadowOf(host).getNextStartedActivityForResult();
        shadowOf(host).receiveResult(request.intent, resultCode, data);
        ShadowLooper.idleMainLooper();
        return request.intent;
    }

    /** The photo picker hands back the picture. */
    public static void pick(Activity host, Uri picture) {
        answer(host, Activity.RESULT_OK, new Intent().setData(picture));
    }

    /** Runs the crop screen that the tool started, presses Crop and hands its result back. */
    public static void crop(Activity host) {
        ShadowActivity.IntentForResult request = shadowOf(host).getNextStartedActivityForResult();
        // Builds the crop screen from the tool's own request, so it gets the source and
        // destination that the tool chose.
        ActivityController<?> controller = Robolectric.buildActivity(com.yalantis.ucrop.UCropActivity.class, request.intent).setup();
        // android.R.id.button1 is the view that the crop screen treats as its Crop action;
        // clicking it sets the screen's result.
        controller.get().findViewById(android.R.id.button1).performClick();
        ShadowActivity cropScreen = shadowOf(controller.get());
        // The crop screen's result code and intent are sent back under the tool's original
        // request, as the system would do.
        shadowOf(host).receiveResult(request.intent, cropScreen.getResultCode(), cropScreen.getResultIntent());
        ShadowLooper.idleMainLooper();
    }

    /** Waits for the tool's own background thread to post its result. */
    public static void settle() throws InterruptedException {
        // 50 rounds of 20 ms give the tool's thread about a second of real time, and each round
        // runs whatever it posted to the main looper.
        for (int i = 0; i < 50; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
    }
}
