// Short name that the code uses for ZXing's Result as its fields; built from the real one.
package barcode;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.google.zxing.ResultMetadataType;

import java.util.Map;

public final class ScanResult {
    public final String text;
    public final BarcodeFormat format;
    public final byte[] rawBytes;
    public final Map<ResultMetadataType, Object> metadata;

    public ScanResult(Result result) {
        this.text = result.getText();
        this.format = result.getBarcodeFormat();
        this.rawBytes = result.getRawBytes();
        this.metadata = result.getResultMetadata();
    }
}
