/*
 * start() runs on the fragment's views, so it must run while they exist.
 */
package app.editor;

import android.view.View;

/**
 * The blur editor's views after a blur, on the main thread: kind 0 (done) hides the progress bar
 * and redraws the BlurView with its new radius, any other kind (failed) only hides the bar.
 */
public final class BlurUiTask {
    public final BlurEditFragment fragment;
    public final int kind;

    public BlurUiTask(BlurEditFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    public final void start() {
        // The bar is hidden before the kind check, so it goes away on both outcomes.
        this.fragment.progressBar.setVisibility(View.GONE);
        if (this.kind == 0) {
            this.fragment.blurView.blur();
            // invalidate() follows blur() so the view is drawn again with what blur() produced.
            this.fragment.blurView.invalidate();
        }
    }
}
