/*
 * Drives the colour tools of section 5 through ToolScreen. Colour codes are entered through
 * editCode, which opens the dialog fragment behind a code label, fills its fields by resource
 * name, presses OK and lets the main looper run for a second so the change reaches every code
 * label. The picker test chains several edits on one screen, so each expected value depends on the
 * colour left by the edit before it. The image test feeds a generated PNG back through the
 * activity's content-picker result.
 */
package com.obvarel.thetoolsapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.core.graphics.ColorUtils;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.skydoves.colorpickerview.ColorPickerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;

/** Colour tools (section 5), opened through the tool container. */
@RunWith(RobolectricTestRunner.class)
public class ColorToolsTest {

    /** Types the values into the code dialog that the label opens and presses OK. */
    private static void editCode(ToolScreen screen, String label, String tag, String... idsAndValues) {
        // The label click shows the dialog, which is then found by its fragment tag; an unknown
        // tag gives null, and the next line fails.
        screen.click(label);
        DialogFragment dialog = (DialogFragment) ((FragmentActivity) screen.activity).getSupportFragmentManager().findFragmentByTag(tag);
        View view = dialog.requireView();
        // Arguments come in pairs, with an id name at each even index and the text for that view
        // right after it, so an odd count runs past the end.
        for (int i = 0; i < idsAndValues.length; i += 2) {
            int id = view.getResources().getIdentifier(idsAndValues[i], "id", view.getContext().getPackageName());
            ((TextView) view.findViewById(id)).setText(idsAndValues[i + 1]);
        }
        view.findViewById(view.getResources().getIdentifier("ok", "id", view.getContext().getPackageName())).performClick();
        // Advances the main looper clock by one second, so work that the OK press posts with a
        // delay also runs before the caller reads the labels.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    }

    @Test
    public void colorPickerCodeDialogsSetTheColourAndEveryCodeFollows() {
        ToolScreen screen = ToolScreen.open(5, 0, "Color picker");
        View window = screen.activity.getWindow().getDecorView();
        // Draws the whole window once into an offscreen bitmap, giving the views a draw pass
        // before any dialog is used.
        window.draw(new Canvas(Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888)));
        // The three-digit "#F00" stands for #FF0000, pure red, shown in each notation: hue 0°,
        // full saturation, value 100% and lightness 50%.
        editCode(screen, "hex_code", "ColorHexDialog", "hex", "#F00");
        assertEquals("#FF0000", screen.text("hex_code"));
        assertEquals("rgb(255,0,0)", screen.text("rgb_code"));
        assertEquals("hsv(0°,100%,100%)", screen.text("hsv_code"));
        assertEquals("hsl(0°,100%,50%)", screen.text("hsl_code"));
        // Hue 120° at full saturation and value is pure green.
        editCode(screen, "hsv_code", "ColorHsvDialog", "hue", "120", "saturation", "100", "value", "100");
        assertEquals("#00FF00", screen.text("hex_code"));
        // Out of range values are held to their limits: hue 400 is 360, that is red.
        editCode(screen, "hsl_code", "ColorHslDialog", "hue", "400", "saturation", "100", "lightness", "50");
        assertEquals("#FF0000", screen.text("hex_code"));
        // After this edit the colour is blue, which the two following edits must leave alone.
        editCode(screen, "rgb_code", "ColorRgbDialog", "alpha", "255", "red", "0", "green", "0", "blue", "255");
        assertEquals("rgb(0,0,255)", screen.text("rgb_code"));
        // A lone minus sign is no number: the colour stays as it was.
        editCode(screen, "rgb_code", "ColorRgbDialog", "red", "-");
        assertEquals("rgb(0,0,255)", screen.text("rgb_code"));
        // Text that is no colour code leaves the colour as it was.
        editCode(screen, "hex_code", "ColorHexDialog", "hex", "blue");
        assertEquals("#0000FF", screen.text("hex_code"));
        // A rotation with the hex dialog open recreates the dialog, which OK then closes.
        screen.click("hex_code");
        // recreate returns a screen on the new activity, so the dialog fragment is looked up again
        // in the new activity's fragment manager.
        FragmentActivity rotated = (FragmentActivity) screen.recreate().activity;
        View hexDialog = ((DialogFragment) rotated.getSupportFragmentManager().findFragmentByTag("ColorHexDialog")).requireView();
        hexDialog.findViewById(rotated.getResources().getIdentifier("ok", "id", rotated.getPackageName())).performClick();
        ShadowLooper.idleMainLooper();
        // OK closes the recreated dialog, so no fragment with that tag remains.
        assertEquals(null, rotated.getSupportFragmentManager().findFragmentByTag("ColorHexDialog"));
    }

    @Test
    public void imageColorPickerReadsTheColourOfThePickedImage() throws Exception {
        ToolScreen screen = ToolScreen.open(5, 1, "Image color picker");
        // Writes a 64 × 64 PNG filled with rgb(0, 128, 255) to a temporary file for the picker to
        // return.
        File file = File.createTempFile("picked", ".png");
        Bitmap bitmap = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.rgb(0, 128, 255));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        screen.click("upload_panel");
        // Clicking the upload panel starts a content picker for a result, which the test answers
        // with the file's Uri.
        Intent picker = shadowOf(screen.activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, picker.getAction());
        shadowOf(screen.activity).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // Once the image loads, the upload panel hides and the colours panel shows.
        assertEquals(View.GONE, screen.view("upload_panel").getVisibility());
        assertEquals(View.VISIBLE, screen.view("ColorsPanel").getVisibility());
        // A touch on the image moves the selector there.
        ColorPickerView palette = screen.view("colorPickerView");
        // Every point of a one-colour image gives the same colour, and the centre is used; 128 is
        // 0x80 in hex, hence "#0080FF", and this tool writes rgb with spaces after the commas,
        // unlike the picker tool.
        palette.setSelectorPoint(palette.getWidth() / 2, palette.getHeight() / 2);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals("#0080FF", screen.text("hex_code"));
        assertEquals("rgb(0, 128, 255)", screen.text("rgb_code"));
    }

    @Test
    public void blendColorsShowsTheHalfwayMixOfBothColours() {
        ToolScreen screen = ToolScreen.open(5, 2, "Blend colors");
        int first = Color.parseColor(screen.text("txt_clr_1"));
        int second = Color.parseColor(screen.text("txt_clr_2"));
        // The expected code blends the two shown colours at ratio 0.5, drops alpha with the
        // 0xFFFFFF mask and prints six upper-case hex digits.
        assertEquals(String.format("#%06X", 0xFFFFFF & ColorUtils.blendARGB(first, second, 0.5f)), screen.text("color_resault"));
        screen.click("color1");
        // Clicking the first colour opens a dialog to choose it.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void isColorDarkTellsDarkFromLight() {
        ToolScreen screen = ToolScreen.open(5, 4, "Is the color dark");
        // #202020 counts as dark and #E0E0E0 as light, and the code label shows the code that was
        // entered.
        editCode(screen, "ColorCode", "ColorHexDialog", "hex", "#202020");
        assertEquals("Dark", screen.text("ColorText"));
        editCode(screen, "ColorCode", "ColorHexDialog", "hex", "#E0E0E0");
        assertEquals("Light", screen.text("ColorText"));
        assertEquals("#E0E0E0", screen.text("ColorCode"));
    }
}
