/*
 * Checks the generator tools through the tool container. QR output is decoded back with ZXing from
 * the image view's bitmap, and lorem ipsum output is counted by splitting its text. The barcode
 * scanner is driven by answering its scan intent with a result and then reading the field and the
 * clipboard.
 */
package com.obvarel.thetoolsapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.NumberPicker;
import android.widget.Spinner;

import androidx.viewpager2.widget.ViewPager2;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** Generator tools (section 7), opened through the tool container. */
@RunWith(RobolectricTestRunner.class)
public class GeneratorToolsTest {

    /**
     * Copies the ImageView's bitmap into an ARGB pixel array and decodes it with ZXing. It assumes
     * the drawable is a BitmapDrawable, and ZXing throws if no code is found, which fails the
     * test.
     */
    private static String decode(ImageView image) throws Exception {
        Bitmap bitmap = ((BitmapDrawable) image.getDrawable()).getBitmap();
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        RGBLuminanceSource source = new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels);
        return new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(source))).getText();
    }

    @Test
    public void qrCodeEncodesTheTextAndTheContactOfItsPages() throws Exception {
        ToolScreen screen = ToolScreen.open(7, 0, "QR code");
        ImageView image = screen.view("qr_image");
        // Before any input, the image already holds the default text "Hello!".
        assertEquals("Hello!", decode(image));
        screen.click("generate_qr");
        // An empty text sets an error on the field, and the image keeps its previous code.
        assertEquals("Text should be at least 1 character.", ((EditText) screen.view("qr_text")).getError());
        screen.type("qr_text", "Meet at noon").click("generate_qr");
        assertEquals("Meet at noon", decode(image));
        ((ViewPager2) screen.view("qr_viewpager")).setCurrentItem(2, false);
        ShadowLooper.idleMainLooper();
        screen.type("name", "Ann").type("phone_number", "+4412345678").click("generate_qr");
        assertEquals("MECARD:N:Ann;TEL:+4412345678;;", decode(image));
    }

    @Test
    public void loremIpsumGivesTheChosenNumberOfWordsOrParagraphs() {
        ToolScreen screen = ToolScreen.open(7, 1, "Lorem ipsum");
        ((Spinner) screen.view("choosing")).setSelection(1);
        ((NumberPicker) screen.view("numbers")).setValue(7);
        screen.click("genery");
        // Spinner position 1 counts words, so 7 words split on single spaces give 7 parts.
        // Position 0 counts paragraphs separated by blank lines, and the first starts with the
        // usual opening.
        assertEquals(7, screen.text("editor_txt").split(" ").length);
        ((Spinner) screen.view("choosing")).setSelection(0);
        ((NumberPicker) screen.view("numbers")).setValue(3);
        screen.click("genery");
        String[] paragraphs = screen.text("editor_txt").split("\n\n");
        assertEquals(3, paragraphs.length);
        assertTrue(paragraphs[0].startsWith("Lorem ipsum dolor sit amet"));
    }

    @Test
    public void barcodeScannerShowsTheScannedCode() {
        ToolScreen screen = ToolScreen.open(7, 4, "Barcode scanner");
        screen.click("text_scan");
        Intent scan = shadowOf(screen.activity).getNextStartedActivityForResult().intent;
        // The scan must target PortraitCaptureActivity, and the intent must resolve, meaning the
        // activity is declared in the manifest.
        assertEquals(PortraitCaptureActivity.class.getName(), scan.getComponent().getClassName());
        assertNotNull(screen.activity.getPackageManager().resolveActivity(scan, 0));
        // The code comes back in the "SCAN_RESULT" extra and is shown in edt3. cpy then puts it on
        // the clipboard.
        shadowOf(screen.activity).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra("SCAN_RESULT", "4006381333931"));
        ShadowLooper.idleMainLooper();
        assertEquals("4006381333931", screen.text("edt3"));
        screen.click("cpy");
        assertEquals("4006381333931", screen.clipboard());
    }
}
