// Short name that the code uses for ZXing's com.google.zxing.BarcodeFormat: the formats that the
// code names, each the real one.
package n9;

import com.google.zxing.BarcodeFormat;

public final class a_2 {
    public static final BarcodeFormat QR_CODE = BarcodeFormat.QR_CODE;
    public static final BarcodeFormat CODE_128 = BarcodeFormat.CODE_128;

    private a_2() {
    }
}
