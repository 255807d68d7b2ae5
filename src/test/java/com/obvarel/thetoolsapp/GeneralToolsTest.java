/*
 * Exercises the general tools end to end under Robolectric. Each test opens one tool through
 * ToolScreen, drives its widgets by id name, and checks the text, views, toasts, dialogs or files
 * the tool produces. Sensor tests register shadow sensors on the application's SensorManager
 * before the tool opens, then push events to its listeners. PDF tests build real documents with
 * PDFBox and hand them back through a faked picker result. They then poll the main looper while
 * the tool works in the background and inspect what it wrote to its cache folder. Timers are
 * advanced with the looper's virtual clock rather than waited for.
 */
package com.obvarel.thetoolsapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.net.Uri;
import android.view.View;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.Spinner;

import androidx.core.content.FileProvider;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.google.android.material.textfield.TextInputLayout;
import com.tom_roush.pdfbox.android.PDFBoxResourceLoader;
import com.tom_roush.pdfbox.pdmodel.PDDocument;
import com.tom_roush.pdfbox.pdmodel.PDPage;
import com.tom_roush.pdfbox.pdmodel.PDPageContentStream;
import com.tom_roush.pdfbox.pdmodel.font.PDType1Font;
import com.tom_roush.pdfbox.pdmodel.encryption.AccessPermission;
import com.tom_roush.pdfbox.pdmodel.encryption.StandardProtectionPolicy;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.util.Scanner;
import java.util.zip.ZipFile;
import java.util.Calendar;
import java.util.concurrent.TimeUnit;

/** The general tools (section 8), each opened through ToolsContainerActivity. */
@RunWith(RobolectricTestRunner.class)
public class GeneralToolsTest {

    @Test
    public void rulerSwitchesToCentimetres() {
        // The "cm" control sets the ruler's public unitType field to 1. The test reads that field
        // directly, so renaming it or changing its value breaks this test.
        ToolScreen screen = ToolScreen.open(8, 0, "ruler_tool").click("cm");
        assertEquals(1, ((com.obvarel.thetoolsapp.Views.RulerView) screen.view("ruler")).unitType);
    }

    @Test
    public void counterStepsByOneOrByTheTypedValue() {
        // Two plus-ones and one minus leave 1, so the counter starts at zero and steps by one.
        ToolScreen screen = ToolScreen.open(8, 2, "simple_counter_tool").click("plus1").click("plus1").click("less1");
        assertEquals("1", screen.text("counter1"));
        // After "cstomvalue" switches to the typed step, plus1 adds the field's 10 to the current
        // 1, giving 11.
        screen.click("cstomvalue").type("scoreboardEditText", "10").click("plus1");
        assertEquals("11", screen.text("counter1"));
        // A non-numeric step is refused with a toast instead of changing the count.
        screen.type("scoreboardEditText", "ten").click("plus1");
        assertEquals("Invalid number", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void scoreBoardKeepsTwoScores() {
        // Both plus2 clicks go to the second score and less1 to the first. The first therefore
        // drops below zero to -1 while the second reaches 2.
        ToolScreen screen = ToolScreen.open(8, 3, "scoore_board_tool").click("plus2").click("plus2").click("less1");
        assertEquals("-1", screen.text("counter1"));
        assertEquals("2", screen.text("counter2"));
        // The reset control puts the second score back to 0.
        assertEquals("0", screen.click("resetbtn").text("counter2"));
    }

    @Test
    public void countdownRunsFromThePickedTime() {
        ToolScreen screen = ToolScreen.open(8, 4, "counter_down_tool").click("timer_value");
        // The picker is a support DialogFragment looked up by its "TimePickerDialog" tag. A
        // different tag or a platform dialog would make this lookup or cast fail.
        DialogFragment dialog = (DialogFragment) ((FragmentActivity) screen.activity).getSupportFragmentManager().findFragmentByTag("TimePickerDialog");
        View picker = dialog.requireView();
        ((NumberPicker) picker.findViewById(R.id.minutes)).setValue(0);
        ((NumberPicker) picker.findViewById(R.id.seconds)).setValue(5);
        // Pressing ok and idling the looper delivers 0 minutes and 5 seconds to the tool, which
        // shows them as hours, minutes and seconds.
        picker.findViewById(R.id.ok).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("00:00:05", screen.text("timer_value"));
        screen.click("imageViewStartStop");
        // Advancing the looper clock 6 seconds, one past the picked 5, runs every scheduled tick
        // without real waiting, so the display must end at zero.
        ShadowLooper.idleMainLooper(6, TimeUnit.SECONDS);
        assertEquals("00:00:00", screen.text("textViewTime"));
    }

    @Test
    public void stopwatchRecordsLaps() {
        // Two laps while running add two rows to the list's adapter. Stop and then reset must
        // clear both the time and the list.
        ToolScreen screen = ToolScreen.open(8, 5, "stop_watch_tool").click("start_button").click("lap").click("lap");
        assertEquals(2, ((ListView) screen.view("time_list")).getAdapter().getCount());
        screen.click("stop_button").click("reset_button");
        assertEquals("00:00:00", screen.text("stopwatch_time"));
        assertEquals(0, ((ListView) screen.view("time_list")).getAdapter().getCount());
    }

    /**
     * Returns the shadow of the application's SensorManager. Sensors added through it are the ones
     * the tools find, so they must be added before the tool opens.
     */
    private ShadowSensorManager sensors() {
        return Shadows.shadowOf((SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE));
    }

    @Test
    public void compassShowsTheHeadingOfTheRotationSensor() {
        // Only rotation-vector and magnetic-field sensors are registered, and the event goes to
        // the rotation sensor alone.
        Sensor rotation = ShadowSensor.newInstance(Sensor.TYPE_ROTATION_VECTOR);
        sensors().addSensor(rotation);
        sensors().addSensor(ShadowSensor.newInstance(Sensor.TYPE_MAGNETIC_FIELD));
        ToolScreen screen = ToolScreen.open(8, 9, "compass_tool");
        // A quaternion with z and w both sin(π/4), about 0.7071, is a 90° turn about the vertical
        // axis. The tool is expected to show that orientation as 270° W.
        float half = (float) Math.sin(Math.PI / 4);
        sensors().sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(rotation).setValues(new float[]{0, 0, half, half}).build());
        assertEquals("270°  W", screen.text("direction_text"));
    }

    @Test
    public void compassWithoutMagneticSensorSaysSo() {
        // No sensors are added here, so the tool must show its no-sensor text instead of a
        // heading.
        ToolScreen screen = ToolScreen.open(8, 9, "compass_tool");
        assertEquals(View.VISIBLE, screen.view("no_sensors_text").getVisibility());
        assertTrue(screen.text("no_sensors_text").contains("no magnetic sensor"));
    }

    @Test
    public void stringToBytesBothWays() {
        // "Hé" is three UTF-8 bytes: 0x48 for H and 0xC3 0xA9 for é. They are written as lowercase
        // hex with no separators.
        ToolScreen screen = ToolScreen.open(8, 10, "string_to_byte").type("edit_num_input", "Hé").click("text_convert");
        assertEquals("48c3a9", screen.text("edit_output"));
        ((Spinner) screen.view("spinner_type")).setSelection(1);
        // Spinner position 1 reverses the direction, so the same hex decodes back to "Hé". "zz" is
        // not hex and yields the error text in the output field rather than a toast.
        assertEquals("Hé", screen.type("edit_num_input", "48c3a9").click("text_convert").text("edit_output"));
        assertEquals("there is a problem! Please check the entry.", screen.type("edit_num_input", "zz").click("text_convert").text("edit_output"));
    }

    @Test
    public void timeZoneConverterConvertsBetweenListedCities() {
        ToolScreen screen = ToolScreen.open(8, 11, "timezone").type("text_select_date", "15/06/2024").type("text_select_time", "10:00 AM");
        ((Spinner) screen.view("spinner_source_country")).setSelection(3); // United Kingdom
        ((Spinner) screen.view("spinner_target_country")).setSelection(6); // Italy
        // Idling lets both spinners' selection listeners run before convert is pressed. In
        // mid-June the United Kingdom and Italy are both on summer time, one hour apart, so 10:00
        // AM becomes 11:00 AM on the same date.
        ShadowLooper.idleMainLooper();
        assertEquals("15/06/2024 11:00 AM", screen.click("button_convert").text("edt3"));
    }

    @Test
    public void levelShowsTheTiltOfTheAccelerometer() {
        Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        sensors().addSensor(accelerometer);
        ToolScreen screen = ToolScreen.open(8, 12, "level_tool");
        // The same reading is sent 60 times, and the display is expected to match that steady
        // reading. With x at 0 the X tilt is 0.0°, and atan(4.9 / 8.5) ≈ 29.96° is shown as 30.0°.
        for (int i = 0; i < 60; i++) {
            sensors().sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(accelerometer).setValues(new float[]{0, 4.9f, 8.5f}).build());
        }
        assertEquals("X: 00.0°", screen.text("tv_value_of_x"));
        assertEquals("Y: 30.0°", screen.text("tv_y_value"));
    }

    @Test
    public void dayCounterCountsToThePickedDate() {
        ToolScreen screen = ToolScreen.open(8, 13, "day_counter_tool").click("txt_end_date");
        // The end date is set relative to today, so the expected count stays 400 whatever day the
        // test runs.
        Calendar end = Calendar.getInstance();
        end.add(Calendar.DAY_OF_MONTH, 400);
        // Clicking txt_end_date opens a platform DatePickerDialog, fetched as the latest dialog.
        // Setting its date and pressing the positive button hands the date to the tool.
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        dialog.updateDate(end.get(Calendar.YEAR), end.get(Calendar.MONTH), end.get(Calendar.DAY_OF_MONTH));
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("400", screen.text("txt_days_count"));
        // The detail splits the total into 365-day years: 400 = 365 + 35.
        assertEquals("400 days = 1 year and 35 days", screen.text("txt_days_detail"));
    }

    private static File pdf(String password) throws Exception {
        // PDFBoxResourceLoader.init must run before PDFBox is used on Android. The document is
        // protected with owner password "owner" and the given user password, saved to a new temp
        // file, and that file is returned.
        PDFBoxResourceLoader.init(RuntimeEnvironment.getApplication());
        PDDocument document = new PDDocument();
        document.addPage(new PDPage());
        document.protect(new StandardProtectionPolicy("owner", password, new AccessPermission()));
        File file = File.createTempFile("locked", ".pdf");
        document.save(file);
        document.close();
        return file;
    }

    /** Lets the tool's background work finish and its results reach the main thread. */
    private static void awaitVisible(ToolScreen screen, String panel) throws InterruptedException {
        // Polls up to 200 times with a real 50 ms sleep, about 10 seconds, idling the main looper
        // each time so posted results land. On timeout it returns quietly, and the caller's next
        // assertion fails.
        for (int i = 0; i < 200 && screen.view(panel).getVisibility() != View.VISIBLE; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
    }

    @Test
    public void pdfUnlockWritesAnUnencryptedCopy() throws Exception {
        // upload_panel starts an activity for a result. The test answers it with a file Uri to the
        // locked PDF in place of a real pick.
        ToolScreen screen = ToolScreen.open(8, 14, "pdf_unlock_tool").click("upload_panel");
        Intent pick = Shadows.shadowOf(screen.activity).getNextStartedActivityForResult().intent;
        Shadows.shadowOf(screen.activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(pdf("secret"))));
        ShadowLooper.idleMainLooper();
        TextInputLayout password = screen.view("til_password");
        // Unlocking with an empty password must set the layout's error straight away.
        screen.click("btn_unlock");
        assertEquals("Enter the PDF password", password.getError());
        screen.type("et_password", "wrong").click("btn_unlock");
        // A wrong password is checked in the background, so the error is polled until it appears,
        // for about 10 seconds at most.
        for (int i = 0; i < 200 && password.getError() == null; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        assertEquals("Wrong password", password.getError());
        screen.type("et_password", "secret").click("btn_unlock");
        awaitVisible(screen, "result_panel");
        // Success is judged from the cache folder. There must be exactly one file with the
        // unlocked_ prefix, and PDFBox must open it as unencrypted with the source's single page.
        File[] written = screen.activity.getCacheDir().listFiles((dir, name) -> name.startsWith("unlocked_"));
        assertEquals(1, written.length);
        PDDocument unlocked = PDDocument.load(written[0]);
        assertFalse(unlocked.isEncrypted());
        assertEquals(1, unlocked.getNumberOfPages());
        unlocked.close();
    }

    @Test
    public void morseCodeBothWays() {
        // Each character becomes its Morse code followed by a space, including after the last one.
        ToolScreen screen = ToolScreen.open(8, 6, "morse_code_tool").type("edt1", "r2d2").click("converty");
        assertEquals(".-. ..--- -.. ..--- ", screen.text("edt2"));
        ((Spinner) screen.view("choosing")).setSelection(1);
        // Decoding puts a space after each character, and letters come back lowercase.
        assertEquals("r 2 d 2 ", screen.type("edt1", ".-. ..--- -.. ..---").click("converty").text("edt2"));
    }

    @Test
    public void romanNumeralsBothWaysAndABadEntry() {
        // 1994 is M + CM + XC + IV.
        ToolScreen screen = ToolScreen.open(8, 7, "roman_numerals_tool").type("edt1", "1994").click("converty");
        assertEquals("MCMXCIV", screen.text("edt2"));
        ((Spinner) screen.view("choosing")).setSelection(1);
        assertEquals("14", screen.type("edt1", "XIV").click("converty").text("edt2"));
        // Only uppercase numerals decode, so "xiv" gives the error text instead of 14.
        assertEquals("there is a problem! Please check the entry.", screen.type("edt1", "xiv").click("converty").text("edt2"));
    }

    @Test
    public void numberToWordsBothWays() {
        ToolScreen screen = ToolScreen.open(8, 8, "number_to_word_tool").type("edit_num_input", "2305").click("text_convert");
        assertEquals("Two thousand three hundred five", screen.text("edit_output"));
        ((Spinner) screen.view("spinner_type")).setSelection(1);
        // Lowercase words parse back to the digits. The empty entry after it is refused with a
        // toast.
        assertEquals("2305", screen.type("edit_num_input", "two thousand three hundred five").click("text_convert").text("edit_output"));
        screen.type("edit_num_input", "").click("text_convert");
        assertEquals("Please enter a word", ShadowToast.getTextOfLatestToast());
    }

    /** A one-page PDF with a line of text, handed back as the picker does: a content Uri named report.pdf. */
    private static ToolScreen pickPdf(int tool, String text) throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        PDFBoxResourceLoader.init(context);
        PDDocument document = new PDDocument();
        PDPage page = new PDPage();
        document.addPage(page);
        PDPageContentStream content = new PDPageContentStream(document, page);
        content.beginText();
        content.setFont(PDType1Font.HELVETICA, 12);
        // The text starts at (72, 700) points: one inch in from the left and near the top of
        // PDFBox's default Letter-size page.
        content.newLineAtOffset(72, 700);
        content.showText(text);
        content.endText();
        content.close();
        // The file goes in the app's cache folder under the name the tool must display and that
        // its output files start with.
        File file = new File(context.getCacheDir(), "report.pdf");
        document.save(file);
        document.close();
        ToolScreen screen = ToolScreen.open(8, tool, "pdf").click("upload_panel");
        Intent pick = Shadows.shadowOf(screen.activity).getNextStartedActivityForResult().intent;
        PickedImages.clearFileProviderRoots();
        // A FileProvider is registered under the package's ".fileprovider" authority, so the
        // picked file comes back as a content Uri. The provider's display name for it is what
        // tv_file_name must show.
        android.content.pm.ProviderInfo provider = new android.content.pm.ProviderInfo();
        provider.authority = context.getPackageName() + ".fileprovider";
        provider.grantUriPermissions = true;
        Robolectric.buildContentProvider(FileProvider.class).create(provider);
        Uri picked = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
        Shadows.shadowOf(screen.activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(picked));
        ShadowLooper.idleMainLooper();
        assertEquals("report.pdf", screen.text("tv_file_name"));
        screen.click("btn_convert");
        // Conversion runs in the background, so the helper waits for the result panel before
        // returning.
        awaitVisible(screen, "result_panel");
        return screen;
    }

    /** The text of every part of the Office file that the tool wrote to its cache folder. */
    private static String written(ToolScreen screen, String suffix) throws Exception {
        // Expects exactly one output whose name starts with report_ and ends with the suffix.
        // Office files are zip packages, so each entry is read whole as UTF-8 and appended; the
        // "\\A" delimiter makes next() return the entire stream.
        File[] files = screen.activity.getCacheDir().listFiles((dir, name) -> name.startsWith("report_") && name.endsWith(suffix));
        assertEquals(1, files.length);
        StringBuilder text = new StringBuilder();
        try (ZipFile zip = new ZipFile(files[0])) {
            for (java.util.zip.ZipEntry entry : java.util.Collections.list(zip.entries())) {
                try (InputStream in = zip.getInputStream(entry)) {
                    text.append(new Scanner(in, "UTF-8").useDelimiter("\\A").next());
                }
            }
        }
        return text.toString();
    }

    @Test
    public void pdfToWordWritesTheTextIntoADocx() throws Exception {
        assertTrue(written(pickPdf(15, "Hello Word"), ".docx").contains("Hello Word"));
    }

    @Test
    public void pdfToExcelWritesTheTextIntoAWorkbook() throws Exception {
        // Only "Count" is checked, which holds whether the line is kept whole or split at its
        // semicolons.
        assertTrue(written(pickPdf(16, "Total;Count;Price"), ".xlsx").contains("Count"));
    }

    @Test
    public void pdfToImageWritesOnePictureAPage() throws Exception {
        ToolScreen screen = pickPdf(17, "Hello image");
        // Pages become PNGs numbered from 1, so a one-page PDF must give exactly one non-empty
        // report_page_1.png. tv_page_count stays hidden for it.
        File picture = new File(screen.activity.getCacheDir(), "report_page_1.png");
        assertTrue(picture.length() > 0);
        assertEquals(1, screen.activity.getCacheDir().listFiles((dir, name) -> name.startsWith("report_page_")).length);
        assertFalse(screen.view("tv_page_count").isShown());
    }
}
