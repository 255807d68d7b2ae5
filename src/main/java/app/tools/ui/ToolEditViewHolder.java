/*
 * Finds an editable tool row's title, cover layout, and delete and edit buttons once in the
 * constructor, and keeps them as final fields. Each getClass() throws NullPointerException when
 * its id is missing, so a layout change shows up as soon as the holder is built.
 */
package app.tools.ui;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.yalantis.ucrop.R;

import r1.x0_2;

public final class ToolEditViewHolder extends x0_2 {
    public final LinearLayout      cover;
    public final TextView          title;
    public final ImageButton       deleteItem, editItem;
    
    public ToolEditViewHolder( View view ) {
        super( view );
        Object obj = view.findViewById(R.id.title);
        obj.getClass();
        title = (TextView) obj;
        obj   = view.findViewById(com.obvarel.thetoolsapp.R.id.cover);
        obj.getClass();
        cover = (LinearLayout) obj;
        obj = view.findViewById(com.obvarel.thetoolsapp.R.id.delete_item);
        obj.getClass();
        deleteItem = (ImageButton) obj;
        obj = view.findViewById(com.obvarel.thetoolsapp.R.id.edit_item);
        obj.getClass();
        editItem = (ImageButton) obj;
    }
}
