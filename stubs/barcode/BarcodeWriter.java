// Short name that the code uses for ZXing's UPC-A writer as it encodes through EAN-13.
package barcode;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;

public interface BarcodeWriter {
    BitMatrix encodeUpcA(String contents, BarcodeFormat format, int width, int height);
}
