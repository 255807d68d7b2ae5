// Short name that the code uses for zxing-android-embedded's BarcodeResult as its fields: the
// decoded result and the camera frame it came from.
package app.scan;

import barcode.ScanResult;

public final class DecodeResult {
    public final ScanResult scanResult;
    public final PlanarImageData imageData;

    public DecodeResult(ScanResult scanResult, PlanarImageData imageData) {
        this.scanResult = scanResult;
        this.imageData = imageData;
    }
}
