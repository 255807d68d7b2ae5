// Short name that the code uses for the camera restart of the barcode scanner's preview after the
// display turned: the preview is paused and resumed in the new rotation.
package scan;

import com.journeyapps.barcodescanner.BarcodeView;

public final class PreviewRunner {
    private PreviewRunner() {
    }

    public static void resume(BarcodeView view) {
        view.pause();
        view.resume();
    }
}
