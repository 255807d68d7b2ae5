/*
 * Ends a failed operation in ImageConverterFragment by turning off loading and showing the
 * exception message in a short toast. The constructor mode only chooses which string resource
 * formats the message.
 */
package app.editor;

import android.widget.Toast;

import np.NPFog;

public final class ShowErrorTask implements Runnable {
    public final int mode;
    public final ImageConverterFragment fragment;
    public final Exception error;

    public ShowErrorTask(ImageConverterFragment imageConverterFragment, Exception exc, int i) {
        this.mode = i;
        this.fragment = imageConverterFragment;
        this.error = exc;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.mode;
        // error must not be null, since getMessage is called on it. A null message is formatted as
        // "null".
        Throwable th = this.error;
        ImageConverterFragment imageConverterFragment = this.fragment;
        switch (i) {
            case 0:
                imageConverterFragment.setLoading(false);
                Toast.makeText(imageConverterFragment.requireContext(), imageConverterFragment.getString(NPFog.d(2130774784), th.getMessage()), 0).show();
                break;
            default:
                imageConverterFragment.setLoading(false);
                Toast.makeText(imageConverterFragment.requireContext(), imageConverterFragment.getString(NPFog.d(2130774773), th.getMessage()), 0).show();
                break;
        }
    }
}
