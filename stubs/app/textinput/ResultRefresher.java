// Short name that the code uses for Material's error icon of a TextInputLayout: a click refreshes
// its state.
package app.textinput;

import com.google.android.material.textfield.TextInputLayout;

public final class ResultRefresher {
    public final TextInputLayout layout;

    public ResultRefresher(TextInputLayout layout) {
        this.layout = layout;
    }

    public void refresh() {
        layout.refreshErrorIconDrawableState();
    }
}
