// Short name that the code uses for a menu's item-click listener (NavigationView's
// OnNavigationItemSelectedListener, whose result the code does not give).
package menu;

import android.view.MenuItem;

import com.google.android.material.navigation.NavigationView;

public interface MenuItemClickListener extends NavigationView.OnNavigationItemSelectedListener {
    void onMenuItemClick(MenuItem item);

    @Override
    default boolean onNavigationItemSelected(MenuItem item) {
        onMenuItemClick(item);
        return true;
    }
}
