/*
 * Reports a failed image load or conversion for an ImageConverterFragment by ending its loading
 * state and showing a short toast whose text embeds the exception message, with the message chosen
 * by an integer kind.
 */
package app.imagetools;

import android.widget.Toast;

import com.obvarel.thetoolsapp.R;

public final class ErrorToastRunnable implements Runnable {
    public final int errorKind;
    public final ImageConverterFragment fragment;
    public final Exception exception;
    public ErrorToastRunnable(ImageConverterFragment fragment, Exception exception, int errorKind) {
        this.errorKind = errorKind;
        this.fragment = fragment;
        this.exception = exception;
    }

    @Override
    public final void run() {
        int kind = this.errorKind;
        Exception exception = this.exception;
        ImageConverterFragment fragment = this.fragment;
        // Kind 0 uses the load-failure string; every other value falls to the conversion-failure
        // string.
        switch (kind) {
            case 0:
                fragment.setLoading(false);
                Toast.makeText(fragment.requireContext(), fragment.getString(R.string.failed_to_load_image_message, exception.getMessage()), 0).show();
                break;
            default:
                fragment.setLoading(false);
                Toast.makeText(fragment.requireContext(), fragment.getString(R.string.conversion_failed, exception.getMessage()), 0).show();
                break;
        }
    }
}
