// Short name that the code uses for zxing-android-embedded's BarcodeEncoder; hands on to it.
package app.qrcode;

import android.graphics.Bitmap;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.journeyapps.barcodescanner.BarcodeEncoder;

public final class QrCodeEncoder {
    private QrCodeEncoder() {
    }

    public static Bitmap encodeBitmap(String contents, BarcodeFormat format, int width, int height)
            throws WriterException {
        return new BarcodeEncoder().encodeBitmap(contents, format, width, height);
    }
}
