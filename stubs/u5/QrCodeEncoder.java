// Short name that the code uses for zxing-android-embedded's BarcodeEncoder: encodeAsBitmap
// draws the text as a code of the given format and size with the library's own encoder.
package u5;

import android.graphics.Bitmap;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.journeyapps.barcodescanner.BarcodeEncoder;

public final class QrCodeEncoder {
    private QrCodeEncoder() {
    }

    public static Bitmap encodeAsBitmap(String contents, BarcodeFormat format, int width, int height) {
        try {
            return new BarcodeEncoder().encodeBitmap(contents, format, width, height);
        } catch (WriterException e) {
            // BarcodeEncoder's checked WriterException comes out here as an unchecked
            // IllegalArgumentException.
            throw new IllegalArgumentException(e);
        }
    }
}
