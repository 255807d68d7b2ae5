// Short name that the code uses for zxing-android-embedded's CaptureManager as its fields: the
// scanning screen and whether the scanned frame is saved.
package app.scan;

import com.journeyapps.barcodescanner.CaptureActivity;

public final class CaptureState {
    public final CaptureActivity activity;
    public final boolean saveImage;

    public CaptureState(CaptureActivity activity, boolean saveImage) {
        this.activity = activity;
        this.saveImage = saveImage;
    }

    public void finish() {
        activity.finish();
    }
}
