/*
 * Runs on the UI thread after a save attempt. Every mode clears the loading state and then shows a
 * short toast (length 0) whose message depends on the mode. CompressTask posts mode 0 after the
 * compressed bitmap has been saved and mode 1 when that save throws.
 */
package app.editor;

import android.widget.Toast;

import np.NPFog;

// Ends the loading state and shows the outcome of saving, chosen by mode
public final class CompressErrorRunnable implements Runnable {
    public final int mode;
    public final ImageCompressFragment fragment;

    public CompressErrorRunnable(final ImageCompressFragment compressorFragment, final int mode) {
        this.mode = mode;
        this.fragment = compressorFragment;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0: {
                final ImageCompressFragment fragment = this.fragment;
                fragment.setLoadingState(false);
                Toast.makeText(fragment.requireContext(), fragment.getString(NPFog.d(2130775011)), 0).show();
                return;
            }
            case 1: {
                final ImageCompressFragment fragment = this.fragment;
                fragment.setLoadingState(false);
                Toast.makeText(fragment.requireContext(), fragment.getString(NPFog.d(2130774789)), 0).show();
                return;
            }
            // Uses the same message as CompressResultRunnable shows when loading produced no
            // bitmap.
            default: {
                final ImageCompressFragment fragment2 = this.fragment;
                fragment2.setLoadingState(false);
                Toast.makeText(fragment2.requireContext(), fragment2.getString(NPFog.d(2130774786)), 0).show();
                return;
            }
        }
    }
}
