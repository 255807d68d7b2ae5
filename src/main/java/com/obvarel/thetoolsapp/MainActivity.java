package com.obvarel.thetoolsapp;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.badge.BadgeDrawable;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.Locale;

import compat.ActivityHost;
import compat.ContextServices;
import np.NPFog;

/**
 * The main screen: a drawer, a toolbar with search, and two tabs (home and favorites) whose
 * favorites tab carries a badge with the number of stored favorites.
 */
public class MainActivity extends ActivityHost {
    public static final int FLAG_NONE = 0;

    public DrawerLayout drawerLayout;
    public TabLayout tabLayout;

    /**
     * Applies the language stored in "prefs" before any resource is loaded, as the other screens
     * do.
     */
    @Override
    protected void attachBaseContext(Context newBase) {
        SharedPreferences prefs = newBase.getSharedPreferences("prefs", Context.MODE_PRIVATE);
        String language = prefs.getString("language", null);
        if (language != null && !language.isEmpty()) {
            Locale locale = new Locale(language);
            Locale.setDefault(locale);
            Configuration config = newBase.getResources().getConfiguration();
            config.setLocale(locale);
            config.setLayoutDirection(locale);
            newBase = newBase.createConfigurationContext(config);
        }
        super.attachBaseContext(newBase);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        drawerLayout = findViewById(R.id.drawer_layout);
        findViewById(R.id.menu_button).setOnClickListener(v -> drawerLayout.openDrawer(GravityCompat.START));
        ViewPager2 viewPager = findViewById(R.id.view_pager);
        tabLayout = findViewById(R.id.tab_layout);
        // The pages come with ViewPagerAdapter (once the tool screen is in the build); the tabs
        // follow the pager only when it has them.
        if (viewPager.getAdapter() == null) {
            return;
        }
        new TabLayoutMediator(tabLayout, viewPager, (tab, position) -> {
            if (position == 0) {
                tab.setIcon(ContextServices.getDrawable(this, R.drawable.icon_home));
                tab.setText(getString(NPFog.d(2130774096)));
            } else {
                tab.setIcon(ContextServices.getDrawable(this, R.drawable.ic_fill_favorites));
                tab.setText(getString(NPFog.d(2130774097)));
            }
        }).attach();
        updateFavoritesBadge(getSharedPreferences("prefs", MODE_PRIVATE).getStringSet("favorites", java.util.Collections.emptySet()).size());
    }

    /** Shows the number of favorites on the favorites tab; no badge for none. */
    public void updateFavoritesBadge(int count) {
        TabLayout.Tab tab = tabLayout.getTabAt(1);
        if (tab == null) {
            return;
        }
        BadgeDrawable badge = tab.getOrCreateBadge();
        badge.setNumber(count);
        badge.setVisible(count > 0);
    }
}
