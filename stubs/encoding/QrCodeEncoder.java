// Short name that the code uses for ZXing Android Embedded's BarcodeEncoder: encode hands on to
// encodeBitmap, and a code that can't be encoded fails unchecked, as in the Kotlin code.
package encoding;

import android.graphics.Bitmap;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.journeyapps.barcodescanner.BarcodeEncoder;

public final class QrCodeEncoder {
    public static Bitmap encode(String contents, BarcodeFormat format, int width, int height) {
        try {
            return new BarcodeEncoder().encodeBitmap(contents, format, width, height);
        } catch (WriterException e) {
            throw new IllegalArgumentException(e);
        }
    }
}
