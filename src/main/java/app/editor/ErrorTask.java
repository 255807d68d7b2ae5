/*
 * Runs small follow-up steps for the editor on the thread whose handler posts it. Action 0 hides
 * the progress bar and shows a message; every other action asks the fragment to schedule a
 * preview.
 */
package app.editor;

import android.view.View;

import np.NPFog;

import runtime.NullChecks;

public final class ErrorTask implements Runnable {
    public final int action;
    public final EditorFragment fragment;

    public ErrorTask(EditorFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        switch (this.action) {
            case 0: {
                EditorFragment fragment = this.fragment;
                View progressBar = fragment.progressBar;
                if (progressBar == null) {
                    // An unset progressBar throws here, so the message is never shown without
                    // first hiding the bar.
                    NullChecks.throwUninitialized("progressBar");
                    throw null;
                }
                progressBar.setVisibility(View.GONE);
                String toastMsg = fragment.getString(NPFog.d(2130774893));
                toastMsg.getClass();
                fragment.showToast(toastMsg);
                break;
            }
            default: {
                this.fragment.schedulePreview();
            }
        }
    }
}
