/*
 * Finds the six views of a category row once in the constructor and keeps them in final fields for
 * the binding code. Each getClass() throws NullPointerException if the layout lacks that id, so a
 * missing view fails at construction rather than during binding. ToolsAdapter's home list fills
 * text, image and background and toggles notificationDot, notif and notifPoint.
 */
package app.tools.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.yalantis.ucrop.R;

import r1.x0_2;

public final class CategoryViewHolder extends x0_2 {
    public final ImageView  image, notifPoint;
    public final TextView   notif, text;
    public final View       background, notificationDot;
    
    public CategoryViewHolder( View view ) {
        super( view );
        Object obj = view.findViewById(R.id.text);
        obj.getClass();
        text = (TextView) obj;
        obj = view.findViewById(R.id.image);
        obj.getClass();
        image = (ImageView) obj;
        obj = view.findViewById(com.obvarel.thetoolsapp.R.id.background);
        obj.getClass();
        background = (View) obj;
        obj = view.findViewById(com.obvarel.thetoolsapp.R.id.notificationDot);
        obj.getClass();
        notificationDot = (View) obj;
        obj   = view.findViewById(com.obvarel.thetoolsapp.R.id.notif);
        obj.getClass();
        notif = (TextView) obj;
        obj = view.findViewById(com.obvarel.thetoolsapp.R.id.notif_point);
        obj.getClass();
        notifPoint = (ImageView) obj;
    }
}
