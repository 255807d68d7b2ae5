// Short name that the code uses for Material's clear-text end icon of a TextInputLayout: its edit
// text, and the icon state refreshed after clearing.
package app.textinput;

import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;

public final class TextInputHolder {
    public final TextInputLayout layout;
    public EditText editText;

    public TextInputHolder(TextInputLayout layout) {
        this.layout = layout;
        this.editText = layout.getEditText();
    }

    public void refreshAfterClear() {
        layout.refreshEndIconDrawableState();
    }
}
