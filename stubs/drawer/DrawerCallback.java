// Short name that the code uses for AndroidX's DrawerLayout.DrawerListener, with the names that its
// implementations write: onOpened, onClosed and onSlide.
package drawer;

import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

public interface DrawerCallback extends DrawerLayout.DrawerListener {
    void onOpened(View drawerView);

    void onClosed(View drawerView);

    void onSlide(View drawerView, float slideOffset);

    @Override
    default void onDrawerOpened(View drawerView) {
        onOpened(drawerView);
    }

    @Override
    default void onDrawerClosed(View drawerView) {
        onClosed(drawerView);
    }

    @Override
    default void onDrawerSlide(View drawerView, float slideOffset) {
        onSlide(drawerView, slideOffset);
    }

    @Override
    default void onDrawerStateChanged(int newState) {
    }
}
