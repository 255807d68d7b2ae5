/*
 * Drives the whole app inside Robolectric from system properties and reports what the screen ends
 * up showing. start installs the media store and the sensors, shows the splash activity,
 * optionally opens a tool, then runs each step and calls follow after it. follow keeps current,
 * the back stack, the pending caller and the pending request in step with what the activities
 * started or finished. find, root and frame always work on current, so they see the screen as it
 * stands after the last follow. pick and scan answer only a request that follow has recorded, so
 * they must come after the step that made it.
 */
package com.obvarel.thetoolsapp;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.client.android.Intents;
import com.google.zxing.common.HybridBinarizer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayDeque;
import java.util.Deque;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * The program's start: the host's part of a phone, in Robolectric. It creates
 * SplashScreenActivity and follows every activity that is started, optionally opens a tool,
 * types, clicks, selects, touches, drags, slides, waits, answers requests to other apps with files
 * (pick) and the scanner with a picture's code (scan), hands the phone's sensors a reading, then
 * prints the texts on the screen and writes a PNG of it. After every step the window on top is
 * measured, laid out and drawn once, as a phone draws a frame. What the tools save through
 * MediaStore lands in target/saved.
 *
 * mvn -q test -Dtest=AppStart [-Dtool=SECTION:TOOL[:NAME]] [-Dsteps="type:ID=TEXT;click:ID;select:ID=N;touch:ID=X,Y[,X2,Y2];slide:ID=N;sensor:TYPE=V1,V2,V3[,V4];wait:MS;pick:PATH[,PATH];scan:PATH"] [-Dpng=FILE]
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {
    /** The phone's sensors, by the names that the sensor step takes. */
    private static final Map<String, Integer> SENSORS = Map.of("accelerometer", Sensor.TYPE_ACCELEROMETER,
            "magnetic", Sensor.TYPE_MAGNETIC_FIELD, "rotation", Sensor.TYPE_ROTATION_VECTOR);
    /**
     * The activity on top; find, root, pick and the printout all work on it.
     */
    private Activity current;
    /** The activities under the current one, the last started on top: back returns to them. */
    private final Deque<Activity> back = new ArrayDeque<>();
    /** The activity that started the current one for a result, and its request. */
    private Activity caller;
    private Intent callerRequest;
    /** The latest request to another app (or to the scanner), and the activity that made it. */
    private Activity requester;
    private Intent request;
    /**
     * How many entries of PickedImages.MediaFiles.saved have been printed, so that follow prints
     * each saved file once.
     */
    private int printedSaves;

    @Test
    public void start() throws Exception {
        // This runs before any activity exists, so files saved from the very first screen land in
        // the folder.
        PickedImages.installMediaStore();
        PickedImages.MediaFiles.folder = new File("target/saved");
        PickedImages.MediaFiles.folder.mkdirs();
        SensorManager sensors = (SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);
        // Only these three sensor types are added, and the sensor step looks its sensor up by
        // them.
        for (int type : SENSORS.values()) Shadows.shadowOf(sensors).addSensor(ShadowSensor.newInstance(type));
        // setup() takes the activity through create, start and resume before follow looks at what
        // it started.
        show(Robolectric.buildActivity(SplashScreenActivity.class).setup());
        String tool = System.getProperty("tool", "");
        if (!tool.isEmpty()) {
            // The limit of 3 keeps colons in NAME: "2:5:A:B" gives section 2, tool 5 and the name
            // "A:B". Without NAME the whole property, such as "2:5", becomes tool_name. Ids that
            // are not numbers throw NumberFormatException.
            String[] parts = tool.split(":", 3);
            Intent intent = new Intent().setClassName(current, "com.obvarel.thetoolsapp.ToolsContainerActivity")
                    .putExtra("section_id", Integer.parseInt(parts[0]))
                    .putExtra("tool_id", Integer.parseInt(parts[1]))
                    .putExtra("tool_name", parts.length > 2 ? parts[2] : tool);
            current.startActivity(intent);
            follow();
        }
        for (String step : System.getProperty("steps", "").split(";")) {
            if (step.isEmpty()) continue;
            // Only the first colon and the first '=' split, so "type:edt=a=b" types "a=b". A step
            // with no colon throws ArrayIndexOutOfBoundsException on kv[1].
            String[] kv = step.split(":", 2);
            String[] target = kv[1].split("=", 2);
            if (kv[0].equals("pick")) {
                pick(kv[1].split(","));
            } else if (kv[0].equals("scan")) {
                scan(kv[1]);
            } else if (kv[0].equals("wait")) {
                // The clock and the background threads run together, in steps of 50 ms.
                for (long left = Long.parseLong(kv[1]); left > 0; left -= 50) {
                    // wait:120 sleeps and advances the main looper by 50, 50 and then 20 ms.
                    Thread.sleep(Math.min(left, 50));
                    ShadowLooper.idleMainLooper(Math.min(left, 50), TimeUnit.MILLISECONDS);
                }
            } else if (kv[0].equals("type")) {
                // A view that is not a TextView itself is searched for its first EditText.
                View view = find(target[0]);
                ((TextView) (view instanceof TextView ? view : field(view))).setText(target[1]);
            } else if (kv[0].equals("select")) {
                select(find(target[0]), Integer.parseInt(target[1]));
            } else if (kv[0].equals("touch")) {
                touch(find(target[0]), numbers(target[1]));
            } else if (kv[0].equals("slide")) {
                SeekBar bar = (SeekBar) find(target[0]);
                // The drag runs at half the bar's height, from where the thumb stands at the
                // present progress to where it stands at the target.
                touch(bar, thumbX(bar, bar.getProgress()), bar.getHeight() / 2f, thumbX(bar, Integer.parseInt(target[1])), bar.getHeight() / 2f);
            } else if (kv[0].equals("sensor")) {
                Sensor sensor = sensors.getDefaultSensor(SENSORS.get(target[0]));
                Shadows.shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(sensor)
                        .setValues(numbers(target[1])).setTimestamp(SystemClock.elapsedRealtimeNanos()).build(), sensor);
            } else {
                // click, and any kind not matched above, ends here as a click on the named view.
                find(target[0]).performClick();
            }
            // Work posted by the step runs first, so any activity it starts is queued before
            // follow looks.
            ShadowLooper.idleMainLooper();
            follow();
        }
        View root = root();
        // root is a dialog's window while a dialog of the current activity is showing, which the
        // header marks.
        System.out.println("== " + current.getClass().getName() + (root == current.getWindow().getDecorView() ? "" : " (its dialog)"));
        print(root);
        if (ShadowToast.getTextOfLatestToast() != null) System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
        Bitmap bitmap = frame();
        String png = System.getProperty("png", "target/screen.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("== screen written to " + png);
    }

    private void show(ActivityController<? extends Activity> controller) {
        current = controller.get();
        follow();
    }

    /**
     * Starts every activity that the current one asked for, as the system would, returns to the
     * one under it when it finishes and hands the result of one started for a result back to its
     * caller. A request to another app or to the scanner waits for a pick or scan step. Prints each
     * file saved meanwhile, then draws a frame.
     */
    private void follow() {
        Intent next;
        // Each turn handles one activity start or one finish; the loop ends when neither is left.
        while (true) {
            // Starts queued on the application and on the current activity are both taken, the
            // application's first.
            if ((next = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null
                    || (next = Shadows.shadowOf(current).getNextStartedActivity()) != null) {
                boolean scanner = Intents.Scan.ACTION.equals(next.getAction());
                // An intent without a component goes to another app, and the scanner's action is
                // answered by a scan step, so neither is built. Only the latest is kept, and the
                // loop goes on without idling.
                if (next.getComponent() == null || scanner) {
                    System.out.println("== intent for " + (scanner ? "the scanner: " : "another app: ") + next);
                    requester = current;
                    request = next;
                    continue;
                }
                org.robolectric.shadows.ShadowActivity.IntentForResult forResult = Shadows.shadowOf(current).peekNextStartedActivityForResult();
                // Comparing by identity ties the for-result entry to this exact start, so a plain
                // start never consumes it; only one caller is remembered at a time.
                if (forResult != null && forResult.intent == next) {
                    Shadows.shadowOf(current).getNextStartedActivityForResult();
                    caller = current;
                    callerRequest = next;
                }
                try {
                    Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
                    back.push(current);
                    // The intent goes to buildActivity so that the new activity's getIntent
                    // returns it.
                    current = Robolectric.buildActivity(type, next).setup().get();
                } catch (ClassNotFoundException e) {
                    throw new IllegalStateException(e);
                }
            } else if (current.isFinishing() && !back.isEmpty()) {
                // The first activity has nothing under it, so it stays current even while
                // finishing, and the loop stops.
                Activity done = current;
                current = back.pop();
                // The finished activity's result code and data go to the caller only once it is
                // back on top; caller is then cleared so the result is delivered once.
                if (current == caller) {
                    caller = null;
                    Shadows.shadowOf(current).receiveResult(callerRequest, Shadows.shadowOf(done).getResultCode(), Shadows.shadowOf(done).getResultIntent());
                }
            } else {
                break;
            }
            // Work posted by the new or resumed activity runs before the next turn, and it may
            // start further activities.
            ShadowLooper.idleMainLooper();
        }
        while (printedSaves < PickedImages.MediaFiles.saved.size()) {
            System.out.println("== saved " + PickedImages.MediaFiles.saved.get(printedSaves++).getAbsolutePath());
        }
        // The frame is drawn and thrown away, so the screen is laid out as after a real frame
        // before the next step.
        frame();
    }

    /** Measures, lays out and draws the window on top once, as a phone draws a frame; returns the picture. */
    private Bitmap frame() {
        View root = root();
        // The window keeps its present size: it is measured EXACTLY at its width and height and
        // laid out at its own bounds.
        root.measure(View.MeasureSpec.makeMeasureSpec(root.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(root.getHeight(), View.MeasureSpec.EXACTLY));
        root.layout(root.getLeft(), root.getTop(), root.getRight(), root.getBottom());
        // At least 1×1 pixel, since createBitmap refuses a zero width or height.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new android.graphics.Canvas(bitmap));
        return bitmap;
    }

    /**
     * A finger on the view at X,Y of its own pixels, dispatched from its window as a phone does:
     * pressed and lifted, or with two points pressed at the first, moved to the second in steps of
     * about 4 pixels and lifted there.
     */
    private static void touch(View view, float... points) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        View window = view.getRootView();
        float x1 = at[0] + points[0], y1 = at[1] + points[1];
        // Points are given in the view's pixels and are moved into window coordinates; with only
        // two numbers, start and end are the same point.
        float x2 = at[0] + points[points.length - 2], y2 = at[1] + points[points.length - 1];
        // There is one move per started 4 pixels: from 0,0 to 10,0 the distance 10 gives ceil(2.5)
        // = 3 moves, at x 3.33, 6.67 and 10. A plain tap makes 0 moves, only down and up.
        int moves = (int) Math.ceil(Math.hypot(x2 - x1, y2 - y1) / 4);
        long down = SystemClock.uptimeMillis();
        window.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x1, y1, 0));
        for (int i = 1; i <= moves; i++) {
            window.dispatchTouchEvent(MotionEvent.obtain(down, down + 10L * i, MotionEvent.ACTION_MOVE,
                    x1 + (x2 - x1) * i / moves, y1 + (y2 - y1) * i / moves, 0));
        }
        window.dispatchTouchEvent(MotionEvent.obtain(down, down + 10L * moves + 10, MotionEvent.ACTION_UP, x2, y2, 0));
    }

    /** The comma-separated numbers of a touch or sensor step. */
    private static float[] numbers(String list) {
        String[] parts = list.split(",");
        float[] numbers = new float[parts.length];
        // A part that is not a number throws NumberFormatException.
        for (int i = 0; i < parts.length; i++) numbers[i] = Float.parseFloat(parts[i]);
        return numbers;
    }

    /** Where a seek bar's thumb stands at this progress, in the bar's own pixels. */
    private static float thumbX(SeekBar bar, int progress) {
        int track = bar.getWidth() - bar.getPaddingLeft() - bar.getPaddingRight();
        // Progress maps linearly onto the track between the paddings: width 300, paddings 10 and
        // 10, range 0 to 100 and progress 50 give 10 + 280 × 0.5 = 150.
        return bar.getPaddingLeft() + track * (progress - bar.getMin()) / (float) (bar.getMax() - bar.getMin());
    }

    /** The picker answers the latest request with the files, served as a phone's provider does. */
    private void pick(String[] paths) throws Exception {
        // The files are copied into the app's cache so that its FileProvider can give content URIs
        // for them; an earlier copy with the same name is replaced.
        File folder = new File(current.getCacheDir(), "picked");
        folder.mkdirs();
        ClipData clip = null;
        Intent data = new Intent().addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        for (String path : paths) {
            File file = new File(folder, new File(path).getName());
            Files.copy(new File(path).toPath(), file.toPath(), StandardCopyOption.REPLACE_EXISTING);
            Uri uri = FileProvider.getUriForFile(current, current.getPackageName() + ".fileprovider", file);
            // A single file goes in the data URI. Several files go into ClipData only, the first
            // creating it and the rest added as items, and the data URI stays empty.
            if (paths.length == 1) {
                data.setData(uri);
            } else if (clip == null) {
                clip = ClipData.newRawUri(null, uri);
            } else {
                clip.addItem(new ClipData.Item(uri));
            }
        }
        data.setClipData(clip);
        answer(Activity.RESULT_OK, data);
    }

    /** The camera's part: the code in the picture, returned as the scanner's capture screen does. */
    private void scan(String path) throws Exception {
        Bitmap bitmap = BitmapFactory.decodeFile(path);
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        // MultiFormatReader tries the formats it knows on the whole picture; a picture with no
        // code makes decode throw NotFoundException, which ends the run.
        com.google.zxing.Result result = new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels))));
        Intent data = new Intent(Intents.Scan.ACTION)
                .putExtra(Intents.Scan.RESULT, result.getText())
                .putExtra(Intents.Scan.RESULT_FORMAT, result.getBarcodeFormat().toString());
        // Raw bytes are added only when the decoded format provides some.
        if (result.getRawBytes() != null && result.getRawBytes().length > 0) {
            data.putExtra(Intents.Scan.RESULT_BYTES, result.getRawBytes());
        }
        answer(Activity.RESULT_OK, data);
    }

    private void answer(int resultCode, Intent data) {
        // Without a recorded request there is nothing to answer, so the step fails and names the
        // current activity.
        if (request == null) throw new IllegalStateException("no request to another app on " + current.getClass().getName());
        // The result goes to the activity that made the request, even if another is now on top;
        // clearing request lets each request be answered only once.
        Shadows.shadowOf(requester).receiveResult(request, resultCode, data);
        request = null;
    }

    /** Chooses item n of a spinner, or taps row n of a list or a recycler view. */
    private void select(View view, int n) {
        if (view instanceof RecyclerView) {
            ((RecyclerView) view).scrollToPosition(n);
            // Scrolling and then idling lays the row out; without this,
            // findViewHolderForAdapterPosition returns null for a row off the screen.
            ShadowLooper.idleMainLooper();
            ((RecyclerView) view).findViewHolderForAdapterPosition(n).itemView.performClick();
        } else if (view instanceof Spinner) {
            ((Spinner) view).setSelection(n);
        } else {
            AdapterView<?> list = (AdapterView<?>) view;
            // getChildAt counts only visible children, so n is shifted by the first visible
            // position.
            list.performItemClick(list.getChildAt(n - list.getFirstVisiblePosition()), n, list.getItemIdAtPosition(n));
        }
    }

    /** The text field inside a view that is not one itself (a code editor). */
    private static EditText field(View view) {
        // The search is depth first: the first EditText met in child order wins, and the result is
        // null if there is none.
        if (view instanceof EditText) return (EditText) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                EditText field = field(((ViewGroup) view).getChildAt(i));
                if (field != null) return field;
            }
        }
        return null;
    }

    private View find(String name) {
        // getIdentifier returns 0 for an unknown name; the second lookup finds the platform's own
        // ids, such as those of dialog buttons.
        int id = current.getResources().getIdentifier(name, "id", current.getPackageName());
        if (id == 0) id = current.getResources().getIdentifier(name, "id", "android");
        // The search runs in root(), so while a dialog is showing only its views are found.
        View view = id == 0 ? null : root().findViewById(id);
        if (view == null) throw new IllegalArgumentException("no view " + name + " on " + current.getClass().getName());
        return view;
    }

    /** The window on top: a showing dialog of the current activity (a bottom sheet, a picker) or else the activity's. */
    private View root() {
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        // A dialog's context may wrap the activity's several times; unwrapping stops at current or
        // where the chain ends, so a dialog of another activity is ignored, and so is one that is
        // no longer showing.
        android.content.Context owner = dialog == null ? null : dialog.getContext();
        while (owner instanceof android.content.ContextWrapper && owner != current) owner = ((android.content.ContextWrapper) owner).getBaseContext();
        return owner == current && dialog.isShowing() ? dialog.getWindow().getDecorView() : current.getWindow().getDecorView();
    }

    private void print(View view) {
        // An invisible or gone view is skipped together with everything inside it.
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            // A view without an id (NO_ID is -1) is printed with an empty name.
            String name = view.getId() > 0 ? view.getResources().getResourceEntryName(view.getId()) : "";
            System.out.println(name + ": " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) print(group.getChildAt(i));
        }
    }
}
