/*
 * Shows one tool category as a page. The saved language is applied to the context before anything
 * loads. onCreate then wires up the interstitial, back handling, the ads SDK, the title from
 * "section_name" and, on a first start only, the fragment that sectionPage picks for "section".
 * The "prefs" file is the shared state: attachBaseContext reads "language" from it, and handleBack
 * reads "is_tooly_pro_active" through getPrefs. Leaving goes through handleBack, then either
 * straight to proceed or through adManager.showAd.
 */
package com.obvarel.thetoolsapp;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.android.gms.ads.MobileAds;

import com.obvarel.thetoolsapp.Fragments.CalculationSectionFragment;
import com.obvarel.thetoolsapp.Fragments.ColorsSectionFragment;
import com.obvarel.thetoolsapp.Fragments.DevelomentSectionFragment;
import com.obvarel.thetoolsapp.Fragments.FinancialSectionToolsFragment;
import com.obvarel.thetoolsapp.Fragments.GeneralSectionFragment;
import com.obvarel.thetoolsapp.Fragments.GeneratorSectionFragment;
import com.obvarel.thetoolsapp.Fragments.ImageSectionFragment;
import com.obvarel.thetoolsapp.Fragments.RandomizerSectionFragment;
import com.obvarel.thetoolsapp.Fragments.TextSectionFragment;
import com.obvarel.thetoolsapp.Fragments.TorveNia.TorveNiaFragment;
import com.obvarel.thetoolsapp.Fragments.UnitsSectionFragment;

import java.util.Locale;

import ads.AdManager;
import androidx.activity.e_2;
import app.dispatch.ActivityDispatcher;
import app.dispatch.BackPressCallback;
import app.dispatch.ClickActionHandler;
import compat.ActivityHost;

/**
 * One section page, opened from a home page category with the extras "section" (the category's
 * place in the home list, header left out) and "section_name".
 */
public class SectionsActivity extends ActivityHost {
    public static final int FLAG_NONE = 0;
    public static final int INIT_FLAG = 0;
    public static final int DEFAULT_SECTION = 0;
    public static final int DEFAULT_ID = 0;

    /**
     * Created in onCreate, so it is null until then; handleBack calls showAd on it on every back
     * that pro does not skip.
     */
    public AdManager adManager;

    @Override
    protected void attachBaseContext(Context newBase) {
        // The activity has no base context of its own until super.attachBaseContext runs, so the
        // prefs are read from newBase.
        SharedPreferences prefs = newBase.getSharedPreferences("prefs", Context.MODE_PRIVATE);
        String language = prefs.getString("language", null);
        if (language != null && !language.isEmpty()) {
            // Locale.setDefault changes the process-wide default as well, so formatting that uses
            // the default locale follows the chosen language too.
            Locale locale = new Locale(language);
            Locale.setDefault(locale);
            Configuration config = newBase.getResources().getConfiguration();
            config.setLocale(locale);
            config.setLayoutDirection(locale);
            // The wrapped context, not the original, must reach super.attachBaseContext, or the
            // activity's resources would keep the system language and layout direction.
            newBase = newBase.createConfigurationContext(config);
        }
        super.attachBaseContext(newBase);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sections);
        adManager = new AdManager(this);
        adManager.onAdClosed = new e_2(this, 1);
        adManager.loadAd();
        getOnBackPressedDispatcher().addCallback(this, new BackPressCallback(this, 0));
        // The banner under the page: d_2 kind 6 fills or hides it once the ads SDK is ready.
        MobileAds.initialize(this, new ActivityDispatcher(this, 1));
        ((TextView) findViewById(R.id.section_name)).setText(getIntent().getStringExtra("section_name"));
        findViewById(R.id.section_back_button).setOnClickListener(new ClickActionHandler(this, 2));
        // On a recreation, such as after rotation, the fragment manager restores the page it
        // already holds; replacing it again would throw away that page's state.
        if (savedInstanceState == null) {
            // A missing "section" extra reads as 0, which sectionPage maps to
            // GeneralSectionFragment.
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.section_container, sectionPage(getIntent().getIntExtra("section", 0)))
                    .commit();
        }
    }

    /**
     * Same file name and mode that attachBaseContext reads, so both see the same keys.
     */
    public SharedPreferences getPrefs() {
        return getSharedPreferences("prefs", MODE_PRIVATE);
    }

    /** Back leaves the page, through the interstitial unless pro is active. */
    public void handleBack() {
        // A missing flag counts as false, so the ad path is the default.
        if (getPrefs().getBoolean("is_tooly_pro_active", false)) {
            proceed();
        } else {
            adManager.showAd();
        }
    }

    /** The page's back button does what back does. */
    public void handleButtonClick() {
        handleBack();
    }

    /** Runs once the interstitial is closed (or none was shown): the page closes. */
    public void proceed() {
        finish();
    }

    /** The page for each category in the order that HomeFragment lists them. */
    public static Fragment sectionPage(int section) {
        // Numbers run from 1 to 10; 0, negatives and anything above 10 all fall to the general
        // page, so 8 gives TorveNiaFragment and 11 gives GeneralSectionFragment.
        switch (section) {
            case 1:
                return new TextSectionFragment();
            case 2:
                return new GeneratorSectionFragment();
            case 3:
                return new CalculationSectionFragment();
            case 4:
                return new ImageSectionFragment();
            case 5:
                return new UnitsSectionFragment();
            case 6:
                return new FinancialSectionToolsFragment();
            case 7:
                return new RandomizerSectionFragment();
            case 8:
                return new TorveNiaFragment();
            case 9:
                return new DevelomentSectionFragment();
            case 10:
                return new ColorsSectionFragment();
            default:
                return new GeneralSectionFragment();
        }
    }
}
