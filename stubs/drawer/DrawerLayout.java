// Short name that the code uses for AndroidX's DrawerLayout with its inner members as the code
// calls them: e finds the drawer of a gravity, k tells whether a drawer is open, i names a gravity,
// c closes and m opens a drawer; each hands on to the real layout.
package drawer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;

public class DrawerLayout extends androidx.drawerlayout.widget.DrawerLayout {
    public DrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The drawer on the side that gravity names, or null. */
    public View e(int gravity) {
        int side = Gravity.getAbsoluteGravity(gravity, getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int childGravity = ((LayoutParams) child.getLayoutParams()).gravity;
            // Each child's gravity is resolved with the child's own layout direction. DrawerLayout
            // resolves it with the layout's direction, so the two differ only when a child
            // overrides its direction.
            if ((Gravity.getAbsoluteGravity(childGravity, child.getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK) == side) {
                return child;
            }
        }
        return null;
    }

    public static boolean k(View drawer) {
        return ((androidx.drawerlayout.widget.DrawerLayout) drawer.getParent()).isDrawerOpen(drawer);
    }

    public static String i(int gravity) {
        if ((gravity & Gravity.LEFT) == Gravity.LEFT) {
            return "LEFT";
        }
        if ((gravity & Gravity.RIGHT) == Gravity.RIGHT) {
            return "RIGHT";
        }
        return Integer.toHexString(gravity);
    }

    public void c(View drawer, boolean animate) {
        closeDrawer(drawer, animate);
    }

    public void m(View drawer) {
        openDrawer(drawer);
    }
}
