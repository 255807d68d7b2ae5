/*
 * Watches device orientation at sensor rate 3. When the display rotation differs from the one
 * stored in scannerState.b, it records the new rotation and posts a task to the BarcodeView's y
 * 250 ms later.
 */
package qa;

import android.content.Context;
import android.view.Display;
import android.view.OrientationEventListener;
import android.view.WindowManager;

import com.journeyapps.barcodescanner.BarcodeView;

public final class r_2 extends OrientationEventListener {
    public final ia.d_2 a;


    public r_2(final ia.d_2 scannerState,
               final Context context) {
        super(context, 3);
        this.a = scannerState;
    }

    @Override
    public final void onOrientationChanged(int orientation) {
        final ia.d_2 scannerState = this.a;
        final WindowManager window = (WindowManager) scannerState.c;
        final o0.c_2 cameraInstance = (o0.c_2) scannerState.e;
        // Nothing happens until both the window manager c and the camera instance e are set.
        if (window == null || cameraInstance == null) {
            return;
        }

        final Display display = window.getDefaultDisplay();
        final int rotation = display.getRotation();
        if (rotation != scannerState.b) {
            scannerState.b = rotation;

            ((BarcodeView) cameraInstance.x).y.postDelayed
                    (new androidx.activity.d_2(cameraInstance, 19), 250L);
        }
    }
}
