/*
 * Runs one view update for a background job; start acts only for mode 1, where it shows the page
 * counter of the ConvertFragment2 in host, and does nothing for any other mode.
 */
package uitasks;

import android.view.View;

import app.tools3.ConvertFragment2;

/**
 * A view change that background work runs on the main thread; mode picks what host is. 1: the
 * PDF-to-image screen, whose page counter shows once the pages are counted.
 */
public final class FragmentUiTask {
    public final Object host;
    public final int mode;

    public FragmentUiTask(Object host, int mode) {
        this.host = host;
        this.mode = mode;
    }

    public final void start() {
        if (mode == 1) {
            ((ConvertFragment2) host).tvPageCount.setVisibility(View.VISIBLE);
        }
    }
}
