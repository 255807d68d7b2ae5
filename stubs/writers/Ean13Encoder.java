// Short name that the code uses for ZXing's EAN13Writer: encode draws an EAN-13 code.
package writers;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.oned.EAN13Writer;

public final class Ean13Encoder {
    private final EAN13Writer writer = new EAN13Writer();

    public Ean13Encoder(int kind) {
    }

    public BitMatrix encode(String contents, BarcodeFormat format, int width, int height) {
        return writer.encode(contents, format, width, height);
    }
}
