// Replacement for ClearableEditText of eltos' SimpleDialogFragments (no Maven Central release): an
// EditText whose end drawable is a clear icon, shown or hidden on request.
package eltos.simpledialogfragment.list;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

public class ClearableEditText extends AppCompatEditText {
    public ClearableEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setClearIconVisible(boolean visible) {
        Drawable[] drawables = getCompoundDrawablesRelative();
        Drawable clear = visible ? ContextCompat.getDrawable(getContext(), android.R.drawable.ic_menu_close_clear_cancel) : null;
        setCompoundDrawablesRelativeWithIntrinsicBounds(drawables[0], drawables[1], clear, drawables[3]);
    }
}
