// Short name that the code uses for Material's dropdown-menu end-icon delegate: the arrow icon is
// checked while the dropdown of autoComplete shows; popupShowing keeps that state.
package endicon;

import android.widget.AutoCompleteTextView;

import com.google.android.material.internal.CheckableImageButton;

public class ResultRefresher {
    public final AutoCompleteTextView autoComplete;
    public final CheckableImageButton endIcon;
    public boolean popupShowing;

    public ResultRefresher(AutoCompleteTextView autoComplete, CheckableImageButton endIcon) {
        this.autoComplete = autoComplete;
        this.endIcon = endIcon;
    }

    public void setIconChecked(boolean checked) {
        if (endIcon != null) {
            endIcon.setChecked(checked);
        }
    }
}
