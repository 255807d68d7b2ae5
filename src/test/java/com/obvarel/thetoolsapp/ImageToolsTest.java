package com.obvarel.thetoolsapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/** Each image tool opened from the tool list works on a picked picture; the saved image is read back. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ImageToolsTest {
    /**
     * Runs before every test, so lastSaved never returns a file that an earlier test wrote.
     */
    @Before
    public void mediaStore() throws Exception {
        PickedImages.installMediaStore();
    }

    /**
     * A pixel counts as red when its red channel is above 200 and its blue channel is below 60,
     * which leaves room for small colour shifts from scaling and compression.
     */
    static boolean isRed(int pixel) {
        return Color.red(pixel) > 200 && Color.blue(pixel) < 60;
    }

    static boolean isBlue(int pixel) {
        return Color.blue(pixel) > 200 && Color.red(pixel) < 60;
    }

    @Test
    public void flipMirrorsThePickedImage() throws Exception {
        // Saving before any image is picked must only show the toast and must not write a file.
        ToolScreen tool = ToolScreen.open(1, 5, "flip_image");
        tool.click("save_image");
        assertEquals("No image to save", ShadowToast.getTextOfLatestToast());
        tool.click("upload_panel");
        PickedImages.pick(tool.activity, PickedImages.picture(40, 20));
        PickedImages.crop(tool.activity);
        // The flip tool loads the cropped picture on its own thread, so the test waits before it
        // presses flip.
        PickedImages.settle();
        tool.click("flip_horizontal").click("save_image");
        Bitmap saved = PickedImages.lastSaved();
        assertEquals(40, saved.getWidth());
        // After the horizontal flip, the blue right half lies on the left: pixel x 2 was x 37
        // before, and x 37 was x 2.
        assertTrue(isBlue(saved.getPixel(2, 10)));
        assertTrue(isRed(saved.getPixel(37, 10)));
    }

    @Test
    public void resizeSavesThePickedImageAtTheChosenPercentage() throws Exception {
        ToolScreen tool = ToolScreen.open(1, 0, "resize_image_tool");
        tool.click("UploadPanel");
        PickedImages.pick(tool.activity, PickedImages.picture(40, 20));
        PickedImages.crop(tool.activity);
        // The size label shows the cropped picture's width by its height, and 50 percent halves
        // each: 40 x 20 becomes 20 x 10.
        assertEquals("40 x 20", tool.text("size"));
        tool.click("fiftyper");
        assertEquals("20 x 10", tool.text("new_size"));
        tool.click("SaveImageButton");
        Bitmap saved = PickedImages.lastSaved();
        assertEquals(20, saved.getWidth());
        assertEquals(10, saved.getHeight());
        // In the 20 x 10 result, red still holds x 0 to 9 and blue holds x 10 to 19, so x 2 and x
        // 17 each sit well inside one half.
        assertTrue(isRed(saved.getPixel(2, 5)));
        assertTrue(isBlue(saved.getPixel(17, 5)));
    }

    @Test
    public void trimTransparencyCutsTheTransparentFrame() throws Exception {
        ToolScreen tool = ToolScreen.open(1, 4, "trim_transparency");
        tool.click("upload_panel");
        // A margin of 5 leaves a 30 x 10 coloured block inside a transparent 40 x 20 frame.
        PickedImages.pick(tool.activity, PickedImages.picture(40, 20, 5));
        PickedImages.crop(tool.activity);
        PickedImages.settle();
        tool.click("save_image");
        Bitmap saved = PickedImages.lastSaved();
        // Trimming drops the 5 pixel frame on each side: 40 - 10 = 30 wide and 20 - 10 = 10 high.
        assertEquals(30, saved.getWidth());
        assertEquals(10, saved.getHeight());
        // Saved pixel (0, 0) was picked pixel (5, 5), the first red one, and saved (29, 9) was
        // picked (34, 14), the last blue one.
        assertTrue(isRed(saved.getPixel(0, 0)));
        assertTrue(isBlue(saved.getPixel(29, 9)));
    }

    @Test
    public void cropSavesTheFramedPart() throws Exception {
        ToolScreen tool = ToolScreen.open(1, 1, "crop_image_tool");
        tool.click("upload_panel");
        PickedImages.pick(tool.activity, PickedImages.picture(40, 20));
        PickedImages.crop(tool.activity);
        tool.click("save_image");
        Bitmap saved = PickedImages.lastSaved();
        // The tool saves a 20 x 10 image from the 40 x 20 pick, with red still on the left and
        // blue on the right.
        assertEquals(20, saved.getWidth());
        assertEquals(10, saved.getHeight());
        assertTrue(isRed(saved.getPixel(2, 5)));
        assertTrue(isBlue(saved.getPixel(17, 5)));
    }

    @Test
    public void roundedCropSavesACircleWithTransparentCorners() throws Exception {
        ToolScreen tool = ToolScreen.open(1, 2, "rounded_image_tool");
        tool.click("upload_panel");
        PickedImages.pick(tool.activity, PickedImages.picture(40, 20));
        PickedImages.crop(tool.activity);
        tool.click("save_image");
        Bitmap saved = PickedImages.lastSaved();
        // The saved circle is 10 pixels across, and its corner lies outside the circle, so it must
        // have alpha 0.
        assertEquals(10, saved.getWidth());
        assertEquals(0, Color.alpha(saved.getPixel(0, 0)));
        // x 3 and x 7 on row 5 lie inside the circle, on either side of its red/blue split at x 5.
        assertTrue(isRed(saved.getPixel(3, 5)));
        assertTrue(isBlue(saved.getPixel(7, 5)));
    }

    /** A tap on the seek bar at that fraction of its track, as a finger gives it. */
    static void drag(View seekBar, float fraction) {
        float x = seekBar.getPaddingLeft() + (seekBar.getWidth() - seekBar.getPaddingLeft() - seekBar.getPaddingRight()) * fraction;
        float y = seekBar.getHeight() / 2f;
        long time = SystemClock.uptimeMillis();
        // The same position is used for the down and the up events, so the bar treats them as a
        // tap at one point and not as a slide.
        seekBar.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0));
        seekBar.dispatchTouchEvent(MotionEvent.obtain(time, time + 10, MotionEvent.ACTION_UP, x, y, 0));
    }

    @Test
    public void blurSavesTheBlurredImage() throws Exception {
        ToolScreen tool = ToolScreen.open(1, 7, "blur_tool");
        tool.click("btn_upload");
        PickedImages.pick(tool.activity, PickedImages.picture(40, 20));
        PickedImages.crop(tool.activity);
        PickedImages.settle();
        // The blur tool's value label reads 10 for a tap at 40 percent of the track.
        drag(tool.view("blur_seekbar"), 0.4f);
        PickedImages.settle();
        assertEquals("10", tool.text("blur_value_text"));
        tool.click("btn_save");
        PickedImages.settle();
        int middle = PickedImages.lastSaved().getPixel(20, 10);
        // Pixel (20, 10) is the first blue column, next to the red edge, so after blurring both
        // its red and blue channels must be above 60.
        assertTrue(Color.red(middle) > 60 && Color.blue(middle) > 60);
    }

    @Test
    public void enhancerSavesTheAdjustedImage() throws Exception {
        ToolScreen tool = ToolScreen.open(1, 12, "image_enhacer");
        tool.click("btn_upload");
        PickedImages.pick(tool.activity, PickedImages.picture(40, 20));
        PickedImages.crop(tool.activity);
        PickedImages.settle();
        tool.click("chip_saturation");
        // With the saturation chip chosen, a tap at the start of the bar moves it to its lowest
        // value, and the label shows -100.
        drag(tool.view("main_seekbar"), 0f);
        PickedImages.settle();
        assertEquals("-100", tool.text("seekbar_value_text"));
        tool.click("btn_done");
        PickedImages.settle();
        int pixel = PickedImages.lastSaved().getPixel(2, 10);
        // At -100 saturation a red pixel turns grey, so its three channels must lie within 12 of
        // each other.
        assertTrue(Math.abs(Color.red(pixel) - Color.green(pixel)) < 12 && Math.abs(Color.red(pixel) - Color.blue(pixel)) < 12);
    }

    @Test
    public void addTextAsksForTextThenSavesItOnThePicture() throws Exception {
        ToolScreen tool = ToolScreen.open(1, 6, "add_text_to_image");
        tool.click("btn_upload");
        PickedImages.pick(tool.activity, PickedImages.picture(40, 20));
        PickedImages.crop(tool.activity);
        PickedImages.settle();
        tool.click("btn_apply_text");
        // Applying empty text only shows the toast and puts no text on the picture.
        assertEquals("Please enter some text", ShadowToast.getTextOfLatestToast());
        tool.type("input_text", "Hello");
        tool.click("btn_apply_text");
        PickedImages.settle();
        assertEquals("Hello", tool.text("text_overlay"));
        tool.click("btn_save");
        PickedImages.settle();
        Bitmap saved = PickedImages.lastSaved();
        // Counts the pixels where all three channels are above 200, which here can only come from
        // the drawn text, since the picture itself is only red and blue.
        int white = 0;
        for (int x = 0; x < saved.getWidth(); x++) {
            for (int y = 0; y < saved.getHeight(); y++) {
                int pixel = saved.getPixel(x, y);
                if (Color.red(pixel) > 200 && Color.green(pixel) > 200 && Color.blue(pixel) > 200) white++;
            }
        }
        // The text must not cover the whole picture: the left edge's middle row stays red.
        assertTrue(isRed(saved.getPixel(2, saved.getHeight() / 2)));
        assertTrue(white > 20);
    }

    @Test
    public void gradientMakerSavesAGradientOfTheChosenSize() throws Exception {
        ToolScreen tool = ToolScreen.open(1, 3, "gradient_wallpaper_maker");
        tool.click("gradient_generate");
        // Generating with the width field empty sets an error on that field and does not make a
        // gradient.
        assertEquals("Fill The Field", ((android.widget.EditText) tool.view("gradient_width")).getError().toString());
        tool.type("gradient_width", "120").type("gradient_height", "100").click("gradient_generate");
        // The gradient is built after the generate click by posted work, so the test idles twice
        // before reading the view.
        PickedImages.settle();
        PickedImages.settle();
        View gradient = tool.view("gradient_maker_view");
        // Bitmap.createBitmap throws on a zero width or height, so Math.max(1, …) keeps this
        // throwaway canvas valid even if the view has not yet been laid out.
        Canvas frame = new Canvas(Bitmap.createBitmap(Math.max(1, gradient.getWidth()), Math.max(1, gradient.getHeight()), Bitmap.Config.ARGB_8888));
        gradient.draw(frame);
        gradient.draw(frame);
        tool.click("save_image");
        Bitmap saved = PickedImages.lastSaved();
        // The saved file uses the typed 120 x 100 size, not the view's size on screen.
        assertEquals(120, saved.getWidth());
        assertEquals(100, saved.getHeight());
        // Opposite corners differ, which shows a gradient was painted and not a single colour.
        assertTrue(saved.getPixel(0, 0) != saved.getPixel(119, 99));
    }

    @Test
    public void compressorSavesTheCompressedImage() throws Exception {
        ToolScreen tool = ToolScreen.open(1, 8, "image_compressor");
        tool.click("btn_compress_and_save");
        // Compressing before an image is picked only shows the "choose an image first" string.
        assertEquals(tool.activity.getString(R.string.please_choose_an_image_first), ShadowToast.getTextOfLatestToast());
        tool.click("btn_upload");
        PickedImages.pick(tool.activity, PickedImages.picture(40, 20));
        PickedImages.crop(tool.activity);
        PickedImages.settle();
        tool.click("btn_compress_and_save");
        PickedImages.settle();
        Bitmap saved = PickedImages.lastSaved();
        // The checks use positions relative to the saved size, so they hold whatever size the
        // compressor writes, as long as the left edge stays red and the right edge stays blue.
        assertTrue(isRed(saved.getPixel(2, saved.getHeight() / 2)));
        assertTrue(isBlue(saved.getPixel(saved.getWidth() - 3, saved.getHeight() / 2)));
    }

    @Test
    public void converterSavesThePictureInTheChosenFormat() throws Exception {
        ToolScreen tool = ToolScreen.open(1, 9, "image_format_converter");
        tool.click("btn_convert");
        assertEquals(tool.activity.getString(R.string.please_choose_an_image_first), ShadowToast.getTextOfLatestToast());
        tool.click("btn_upload");
        // The picture has a transparent 5 pixel frame, so the alpha check below can only pass if
        // the chosen format keeps transparency.
        PickedImages.pick(tool.activity, PickedImages.picture(40, 20, 5));
        PickedImages.crop(tool.activity);
        PickedImages.settle();
        // The picked file is a PNG, since PickedImages.picture always writes PNG, and the tool
        // shows this format in its label.
        assertEquals(tool.activity.getString(R.string.original_format_label, "PNG"), tool.text("original_format_text"));
        tool.click("format_png").click("btn_convert");
        PickedImages.settle();
        Bitmap saved = PickedImages.lastSaved();
        assertEquals(0, Color.alpha(saved.getPixel(0, 0)));
        // Pixel x 8 lies past the 5 pixel frame and inside the red half.
        assertTrue(isRed(saved.getPixel(8, saved.getHeight() / 2)));
    }

    @Test
    public void mosaicPixelatesAlongTheFingersPath() throws Exception {
        ToolScreen tool = ToolScreen.open(1, 10, "mosaic_effect");
        tool.click("btn_upload");
        PickedImages.pick(tool.activity, PickedImages.picture(40, 20));
        PickedImages.crop(tool.activity);
        PickedImages.settle();
        View mosaic = tool.view("mosaic_view");
        long time = SystemClock.uptimeMillis();
        // The touch starts from the view's centre; with the picture fitted to the view, that is
        // the seam between red and blue.
        float x = mosaic.getWidth() / 2f;
        float y = mosaic.getHeight() / 2f;
        // The finger goes down the red/blue edge in moves of 4 pixels.
        mosaic.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y - 50, 0));
        for (int move = 1; move <= 25; move++) {
            // 25 moves of 4 pixels carry the finger from y - 50 to y + 50, the same point where it
            // is lifted.
            mosaic.dispatchTouchEvent(MotionEvent.obtain(time, time + 10, MotionEvent.ACTION_MOVE, x, y - 50 + 4 * move, 0));
        }
        mosaic.dispatchTouchEvent(MotionEvent.obtain(time, time + 20, MotionEvent.ACTION_UP, x, y + 50, 0));
        tool.click("btn_save");
        PickedImages.settle();
        Bitmap saved = PickedImages.lastSaved();
        // The point just left of the middle, three quarters of the way down, lies on the stroke,
        // so pixelation must have mixed red and blue into its cell.
        int cell = saved.getPixel(saved.getWidth() / 2 - 4, saved.getHeight() * 3 / 4);
        assertTrue(Color.red(cell) > 60 && Color.blue(cell) > 60);
        // The top-left corner is far from the stroke and keeps its plain red.
        assertTrue(isRed(saved.getPixel(2, 2)));
    }

    @Test
    public void collageMakerSavesThePlacedPicture() throws Exception {
        ToolScreen tool = ToolScreen.open(1, 11, "collage_maker");
        tool.click("btn_save_collage");
        // Saving an empty collage only shows the "add an image first" string.
        assertEquals(tool.activity.getString(R.string.add_an_image_first), ShadowToast.getTextOfLatestToast());
        tool.click("upload_panel");
        PickedImages.pick(tool.activity, PickedImages.picture(40, 20));
        PickedImages.crop(tool.activity);
        PickedImages.settle();
        tool.click("btn_save_collage");
        PickedImages.settle();
        Bitmap saved = PickedImages.lastSaved();
        // Where the collage places the picture is not checked; any red and any blue pixel in the
        // saved file shows that the picture was drawn into it.
        int red = 0;
        int blue = 0;
        for (int x = 0; x < saved.getWidth(); x++) {
            for (int y = 0; y < saved.getHeight(); y++) {
                if (isRed(saved.getPixel(x, y))) red++;
                if (isBlue(saved.getPixel(x, y))) blue++;
            }
        }
        assertTrue(red > 0 && blue > 0);
    }
}
