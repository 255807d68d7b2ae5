// Short name that the code uses for Material's NavigationMenuPresenter as the navigation view's
// insets reach it: w is the header layout, x the menu view, V the top inset, T whether the header
// takes it.
package w6;

import android.view.View;
import android.view.ViewGroup;

public class q_2 {
    public View w;
    public ViewGroup x;
    public int V;
    public boolean T = true;
}
