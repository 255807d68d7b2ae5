// Short name that the code uses for AndroidX's CursorAdapter (androidx.cursoradapter); its
// members are the real ones, inherited.
package cursoradapter;

import android.content.Context;
import android.database.Cursor;

import androidx.cursoradapter.widget.CursorAdapter;

public abstract class CursorAdapterBase extends CursorAdapter {
    protected CursorAdapterBase(Context context, Cursor cursor, boolean autoRequery) {
        super(context, cursor, autoRequery);
    }
}
