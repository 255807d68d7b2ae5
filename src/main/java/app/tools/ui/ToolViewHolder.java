/*
 * Finds a tool row's tool_title, tool_description and tool_image views once in the constructor and
 * keeps them in final fields; getClass() throws NullPointerException on the first id the layout
 * lacks.
 */
package app.tools.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.obvarel.thetoolsapp.R;

import r1.x0_2;

public final class ToolViewHolder extends x0_2 {
    public final TextView description, title;
    public final ImageView image;
    
    public ToolViewHolder( View view ) {
        super(view);
        Object obj      = view.findViewById(R.id.tool_title);
        obj.getClass();
        title           = (TextView) obj;
        obj             = view.findViewById(R.id.tool_description);
        obj.getClass();
        description     = (TextView) obj;
        obj = view.findViewById(R.id.tool_image);
        obj.getClass();
        image       = (ImageView) obj;
    }
}
