package androidx.lifecycle;

import android.widget.Toast;

import app.tools3.ConvertFragment2;

import com.obvarel.thetoolsapp.R;

/**
 * The failure report of background work, run on the main thread; mode picks what host is. 5: the
 * PDF-to-image screen, which returns to its input panel and shows the reason in a toast.
 */
public final class p_2 {
    public final Object host;
    public final Exception error;
    public final int mode;

    public p_2(Object host, Exception error, int mode) {
        this.host = host;
        this.error = error;
        this.mode = mode;
    }

    public final void start() {
        if (mode == 5) {
            ConvertFragment2 fragment = (ConvertFragment2) host;
            fragment.showInputPanel();
            Toast.makeText(fragment.getContext(), fragment.getString(R.string.pdf_conversion_failed) + ": " + error.getMessage(), Toast.LENGTH_LONG).show();
        }
    }
}
