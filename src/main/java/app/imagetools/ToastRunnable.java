/*
 * Ends an ImageCompressorFragment job by clearing its loading state and showing a short toast.
 * Mode 0 reports a successful save, mode 1 a failed save, and any other value a failed load.
 */
package app.imagetools;

import android.widget.Toast;

import com.obvarel.thetoolsapp.R;

public final class ToastRunnable implements Runnable {
    public final int mode;
    public final ImageCompressorFragment host;

    public ToastRunnable(ImageCompressorFragment imageCompressorFragment, int i) {
        this.mode = i;
        this.host = imageCompressorFragment;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                ImageCompressorFragment imageCompressorFragment = host;
                // Every branch clears loading before the toast, as CompressUiUpdater does;
                // duration 0 is Toast.LENGTH_SHORT.
                imageCompressorFragment.setLoading(false);
                Toast.makeText(imageCompressorFragment.requireContext(), imageCompressorFragment.getString(R.string.image_saved_successfully), 0).show();
                return;
            case 1:
                ImageCompressorFragment imageCompressorFragment2 = host;
                imageCompressorFragment2.setLoading(false);
                Toast.makeText(imageCompressorFragment2.requireContext(), imageCompressorFragment2.getString(R.string.failed_to_save_image_simple), 0).show();
                return;
            default:
                ImageCompressorFragment imageCompressorFragment3 = host;
                imageCompressorFragment3.setLoading(false);
                Toast.makeText(imageCompressorFragment3.requireContext(), imageCompressorFragment3.getString(R.string.failed_to_load_image), 0).show();
                return;
        }
    }
}
