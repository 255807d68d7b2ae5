// Short name that the code uses for ZXing Android Embedded's BarcodeEncoder: c draws the code of
// the text in the given format and size (encodeBitmap).
package u5;

import android.graphics.Bitmap;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.journeyapps.barcodescanner.BarcodeEncoder;

public final class e_2 {
    private e_2() {
    }

    public static Bitmap c(String text, BarcodeFormat format, int width, int height) {
        try {
            return new BarcodeEncoder().encodeBitmap(text, format, width, height);
        } catch (WriterException e) {
            // BarcodeEncoder's checked WriterException comes out here as an unchecked
            // IllegalArgumentException.
            throw new IllegalArgumentException(e);
        }
    }
}
