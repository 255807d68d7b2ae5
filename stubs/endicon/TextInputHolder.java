// Short name that the code uses for Material's end-icon delegate of a text field (the clear-text
// icon): setIconVisible shows or hides the end icon.
package endicon;

import com.google.android.material.textfield.TextInputLayout;

public class TextInputHolder {
    public final TextInputLayout textInputLayout;

    public TextInputHolder(TextInputLayout textInputLayout) {
        this.textInputLayout = textInputLayout;
    }

    public void setIconVisible(boolean visible) {
        textInputLayout.setEndIconVisible(visible);
    }
}
