/*
 * onCreate wires the screen in a fixed order: content view, drawer and toolbar buttons, drawer
 * rows, the pager with its tabs, the visit counter, insets and navigation handlers, and last the
 * consent step that leads to the banner. The visit count is kept in the "prefs" file, which
 * attachBaseContext also reads for the language before any view exists. The favorites badge is
 * refreshed in onResume, and billing queries and purchases report back through MainCallbacks and
 * DispatchTask.
 */
package com.obvarel.thetoolsapp;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.view.ViewCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.badge.BadgeDrawable;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.obvarel.thetoolsapp.Adapters.ViewPagerAdapter;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicBoolean;

import activity.ToggleDelegate;
import adkit.AdRequestSpec;
import adkit.BannerSize;
import adkit.BannerView;
import app.delegate.TypedDelegate;
import app.dispatch.AdLoadListener;
import app.dispatch.ConsentFormCallback;
import app.dispatch.DispatchTask;
import app.dispatch.MainCallbacks;
import app.dispatch.NavigationClickListener;
import app.dispatch.PurchaseDialogClickListener;
import app.library.WrappedHandler;
import billing.BillingResult;
import billing.StoreBillingClient;
import consent.ConsentStatus;
import compat.ActivityHost;
import compat.ToggleListener;
import np.NPFog;
import sheets.ColorPickerDialog;
import util.DirectionClickListener;

/**
 * The main screen: a drawer, a toolbar with search, and two tabs (home and favorites) whose
 * favorites tab carries a badge with the number of stored favorites.
 */
public class MainActivity extends ActivityHost {
    public static final int FLAG_NONE = 0;
    public static final int INIT_FLAG = 0;

    public DrawerLayout drawerLayout;
    public TabLayout tabLayout;
    /** The "prefs" key of the number of days on which the app was opened. */
    public final String daysCountKey = "daysCount";
    /** How the date of the last remove-ads dialog is stored. */
    public final DateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy", Locale.US);
    /** Starts of the main screen so far, this one included, counted in "prefs". */
    public int appVisitCount;
    /** Whether ads may be requested (the consent stand-in always allows it). */
    public ConsentStatus consentInformation = new ConsentStatus();
    /** Set once the ads setup has been started after consent, so it starts only once. */
    public final AtomicBoolean consentRequested = new AtomicBoolean(false);
    /** The store; its stand-in answers that nothing is paid. */
    public StoreBillingClient billingClient = new StoreBillingClient();
    /** Product details by product id, as the store gave them. */
    public final HashMap productDetailsById = new HashMap();
    public String supportPrice = "";
    public String monthlyPrice = "";
    public String annualPrice = "";
    /** Play's in-app update manager; there is no store here, so none. */
    public Object appUpdateManager;
    /** Request code of the in-app update flow. */
    public final int activityRequestCode = 1;
    /** The top bar, which the window insets move below the status bar. */
    public View toolbarContainer;

    /**
     * Applies the language stored in "prefs" before any resource is loaded, as the other screens
     * do.
     */
    @Override
    protected void attachBaseContext(Context newBase) {
        // Read from newBase, since the activity's own context cannot serve preferences until
        // super.attachBaseContext has run.
        SharedPreferences prefs = newBase.getSharedPreferences("prefs", Context.MODE_PRIVATE);
        String language = prefs.getString("language", null);
        // A missing or empty language keeps the system locale.
        if (language != null && !language.isEmpty()) {
            // The whole stored text is taken as a language code; no region is split out of it.
            Locale locale = new Locale(language);
            // The default changes for the whole process, so formatting on other screens follows it
            // too.
            Locale.setDefault(locale);
            Configuration config = newBase.getResources().getConfiguration();
            config.setLocale(locale);
            // Right-to-left languages also flip the layout.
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
        // NavigationClickListener: 0 to 9 are the drawer's rows, 10 the remove-ads button, 11
        // search and any other index opens the drawer.
        findViewById(R.id.menu_button).setOnClickListener(new NavigationClickListener(this, 12));
        findViewById(R.id.search_button).setOnClickListener(new NavigationClickListener(this, 11));
        // A row's index in this array is the action number it passes on, from nav_suggest 0 to
        // nav_settings 9, so reordering the array changes what a row does.
        int[] drawerRows = {R.id.nav_suggest, R.id.nav_go_pro, R.id.nav_instagram, R.id.nav_rate, R.id.nav_share,
                R.id.nav_report_bug, R.id.nav_about, R.id.nav_licenses, R.id.nav_privacy, R.id.nav_settings};
        // The rows live in the navigation view's first header, not in its menu, so they are looked
        // up there.
        View drawerHeader = getNavigationView().getHeaderView(0);
        for (int i = 0; i < drawerRows.length; i++) {
            drawerHeader.findViewById(drawerRows[i]).setOnClickListener(new NavigationClickListener(this, i));
        }

        ViewPager2 viewPager = findViewById(R.id.view_pager);
        viewPager.setAdapter(new ViewPagerAdapter(this));
        tabLayout = findViewById(R.id.tab_layout);
        // Home and favorites tabs, titled and iconed by MainCallbacks.
        new TabLayoutMediator(tabLayout, viewPager, new MainCallbacks(this, 0)).attach();
        // Counts every onCreate, including recreation after a rotation: with nothing stored, the
        // first start gives 0 + 1 = 1.
        appVisitCount = getAppPreferences().getInt("appVisitCount", 0) + 1;
        // apply writes in the background; the new value can be read from the preferences at once.
        getAppPreferences().edit().putInt("appVisitCount", appVisitCount).apply();
        getRemoveAdsButton().setOnClickListener(new NavigationClickListener(this, 10));
        // Assigned before the insets listener is set on the following lines, so the view exists
        // when insets first arrive.
        toolbarContainer = findViewById(R.id.toolbar_container);
        ViewCompat.setOnApplyWindowInsetsListener(drawerLayout, new MainCallbacks(this, 0));
        // Each role gets its own MainCallbacks object, all with mode 0.
        getNavigationView().setNavigationItemSelectedListener(new MainCallbacks(this, 0));
        // The consent stand-in has no form to show: the consent answer comes at once, and the ads
        // setup that follows it loads the banner.
        new ConsentFormCallback(this).onConsentInfoUpdated(null);
    }

    /** The badge follows favorites starred or removed on a tool screen while this one was hidden. */
    @Override
    protected void onResume() {
        super.onResume();
        // The empty default makes the count 0 when nothing was starred, which hides the badge.
        updateFavoritesBadge(getAppPreferences().getStringSet("favorites", java.util.Collections.emptySet()).size());
    }

    public drawer.DrawerLayout getDrawerLayout() {
        // The cast succeeds only when the layout's drawer_layout view is a drawer.DrawerLayout;
        // otherwise it throws ClassCastException.
        return (drawer.DrawerLayout) drawerLayout;
    }

    @Override
    public ToggleDelegate getDrawerToggleDelegate() {
        // Each call builds a new wrapper around the superclass's delegate.
        return new ToggleDelegate(super.getDrawerToggleDelegate());
    }

    public SharedPreferences getAppPreferences() {
        // The same file that attachBaseContext reads; Android keeps one instance per name, so
        // repeated calls are cheap.
        return getSharedPreferences("prefs", MODE_PRIVATE);
    }

    public TextView getToolbarNameView() {
        return findViewById(R.id.toolbar_name);
    }

    public NavigationView getNavigationView() {
        return findViewById(R.id.navigation_view);
    }

    public MenuItem getRemoveAdsMenuItem() {
        // Menu.findItem gives null when the menu has no go_pro item.
        return getNavigationView().getMenu().findItem(R.id.go_pro);
    }

    public View getRemoveAdsButton() {
        return findViewById(R.id.remove_ads_button);
    }

    /**
     * The banner under the tabs: none with pro; otherwise one is asked for, and its frame shows
     * once it has loaded.
     */
    public void loadAdBanner() {
        FrameLayout frame = findViewById(NPFog.d(2132281895));
        View section = findViewById(R.id.banner_section_main);
        // The flag is false when it was never stored, so ads are the default.
        if (getAppPreferences().getBoolean("is_tooly_pro_active", false)) {
            frame.setVisibility(View.GONE);
            section.setVisibility(View.GONE);
            return;
        }
        // Clearing first keeps repeated calls from stacking banners.
        frame.removeAllViews();
        BannerView adView = new BannerView(this);
        adView.setAdUnitId(getString(NPFog.d(2130774534)));
        adView.setAdSize(BannerSize.DEFAULT_SIZE);
        adView.setAdListener(new AdLoadListener(frame, this, section, 0));
        frame.addView(adView);
        adView.loadAd(new AdRequestSpec(new WrappedHandler(29)));
    }

    /** The pro purchase sheet: support, monthly and yearly, each bought through billing. */
    public void showPurchaseDialog() {
        // Each call builds a new dialog and sheet; the dialog is handed to the three row
        // listeners, along with the purchase numbers 1, 2 and 3.
        ColorPickerDialog dialog = new ColorPickerDialog(this);
        View sheet = getLayoutInflater().inflate(R.layout.bottom_sheet_purchase, null);
        sheet.findViewById(R.id.pro_support).setOnClickListener(new PurchaseDialogClickListener(dialog, this, 1));
        sheet.findViewById(R.id.pro_monthly).setOnClickListener(new PurchaseDialogClickListener(dialog, this, 2));
        sheet.findViewById(R.id.pro_annually).setOnClickListener(new PurchaseDialogClickListener(dialog, this, 3));
        dialog.setContentView(sheet);
        dialog.show();
    }

    /** Asks billing for the one-time support product's details (mode 6 then asks for the plans). */
    public void queryProductDetails() {
        DirectionClickListener support = new DirectionClickListener();
        support.productId = "tooly_pro_support";
        // "inapp" is Play Billing's one-time product type, as against subscriptions.
        support.productType = "inapp";
        TypedDelegate paramsBuilder = new TypedDelegate(14, false);
        // The query lists only the support product.
        paramsBuilder.setProductList(java.util.Collections.singletonList(support.build()));
        billingClient.queryProductDetails(new ToggleListener(paramsBuilder), new MainCallbacks(this, 6));
    }

    /** With no subscription found, the support product's price is asked for again. */
    public void queryProSupportProduct() {
        queryProductDetails();
    }

    /** Buys productId; the billing stand-in answers that billing is unavailable (not paid). */
    public void launchPurchaseFlow(String productId) {
        // The result goes through runOnUiThread, so DispatchTask may touch views whichever thread
        // calls this.
        runOnUiThread(new DispatchTask(this, 0, new BillingResult(3, "Billing is unavailable")));
    }

    /** Shows the number of favorites on the favorites tab; no badge for none. */
    public void updateFavoritesBadge(int count) {
        // Tab 1 is favorites; if the tab is missing, there is nothing to update.
        TabLayout.Tab tab = tabLayout.getTabAt(1);
        if (tab == null) {
            return;
        }
        // The tab's existing badge is reused, so repeated calls update a single badge.
        BadgeDrawable badge = tab.getOrCreateBadge();
        badge.setNumber(count);
        // Example: 3 favorites show "3"; at 0 the badge keeps its number but is hidden.
        badge.setVisible(count > 0);
    }
}
