// Short name that the code uses for Material's NavigationView as its insets listener reads it: x
// the insets rect, E the menu presenter, w the inset foreground drawable.
package w6;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

public class NavigationView extends com.google.android.material.navigation.NavigationView {
    public Rect x;
    public q_2 E = new q_2();
    public Drawable w;

    public NavigationView(Context context) {
        super(context);
    }
}
