// Short name that the code uses for Material's password-toggle end icon of a TextInputLayout: its
// edit text, and the icon state refreshed after toggling.
package app.textinput;

import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;

public final class PasswordToggleHolder {
    public final TextInputLayout layout;
    public EditText textView;

    public PasswordToggleHolder(TextInputLayout layout) {
        this.layout = layout;
        this.textView = layout.getEditText();
    }

    public void refreshAfterToggle() {
        layout.refreshEndIconDrawableState();
    }
}
