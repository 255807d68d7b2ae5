/*
 * Runs the settings screen, with a theme switch and a label naming the current app language, plus
 * a popup menu of languages anchored to that label. A chosen language code is stored under
 * "language" in the private "prefs" preferences, and a snackbar confirms it. MainActivity is then
 * restarted after 1.5 seconds, so attachBaseContext builds a context for the stored locale.
 * onCreate must run before changeLang or either getter, because they read sharedPreferences and
 * languagesView, which only onCreate assigns.
 */
package com.obvarel.thetoolsapp;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.PopupMenu;
import android.widget.Switch;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import ab.InsetsListener;

import bd.DismissListener;
import bd.EditMode;
import app.dispatch.LanguageMenuListener;

import be.AnalyticsHolder;

import bg.AnalyticsAccess;

import com.bumptech.glide.c_2;
import com.google.android.gms.internal.ads.xr;
import com.google.android.material.snackbar.SnackbarContentLayout;
import com.google.firebase.analytics.FirebaseAnalytics;

import d8.Logger;

import df.LateinitChecks;

import e.BlurEditorFragment;

import g3.AccessibilityTimeouts;

import h7.SnackbarCallback;
import h7.SnackbarPopup;
import h7.SnackbarRecord;

import java.util.Locale;
import java.util.WeakHashMap;

import lf.TextCompare;

import o0.ViewCompatRegistry;
import o0.ViewInsets;

import pe.LazyValue;

public final class SettingsActivity extends BlurEditorFragment {
    public static final int INITIAL_MODE;
    /**
     * Assigned in onCreate from R.id.SwitchTheTheme and null before that.
     */
    public Switch themeSwitch;
    /**
     * Label showing the current language name; it is also the anchor and click target of the
     * language popup.
     */
    public TextView languagesView;
    /**
     * The private "prefs" store, assigned in onCreate; getPrefs throws while it is still null.
     */
    public SharedPreferences sharedPreferences;

    static {
        INITIAL_MODE = 0;
    }

    @Override
    public final void attachBaseContext(Context newBase) {
        newBase.getClass();
        super.attachBaseContext(new ContextWrapper(createLocalizedContext(newBase, getCurrentLanguage(newBase))));
    }

    /**
     * codeLanguage is what gets stored, for example "fr", while language is only the display text
     * for the label; both must be non-null.
     */
    public final void changeLang(String codeLanguage, String language) {
        codeLanguage.getClass();
        language.getClass();
        SharedPreferences.Editor editor = getPrefs().edit();
        editor.getClass();
        editor.putString("language", codeLanguage);
        // apply() writes to disk in the background but updates the in-memory preferences at once,
        // so the restarted activity already sees the new code.
        editor.apply();
        getLanguagesView().setText(language);
        View view = getLanguagesView();
        String message = getResources().getString(R.string.languages_changed);
        int[] snackbarAttrs = SnackbarPopup.STYLE_ATTRS;
        // The preference is already saved here, so if no host is found below, the language still
        // changes on the next start, just without the snackbar or the restart.
        ViewGroup parentGroup = null;
        // Walk up the hierarchy to find a view group that can host the snackbar
        do {
            // A CoordinatorLayout ends the walk immediately, as does the window's content
            // FrameLayout; any other FrameLayout is remembered but the walk continues upward, so
            // the last one passed is kept as a fallback.
            if (view instanceof CoordinatorLayout) {
                parentGroup = (ViewGroup) view;
                break;
            }
            if (view instanceof FrameLayout) {
                if (view.getId() == android.R.id.content) {
                    parentGroup = (ViewGroup) view;
                    break;
                }
                parentGroup = (ViewGroup) view;
            }
            ViewParent parent = view.getParent();
            if (parent instanceof View) {
                view = (View) parent;
            } else {
                view = null;
            }
        } while (view != null);
        // Null only when the chain up to the root held no CoordinatorLayout or FrameLayout; that
        // case just logs an error.
        if (parentGroup != null) {
            Context context = parentGroup.getContext();
            LayoutInflater inflater = LayoutInflater.from(context);
            TypedArray array = context.obtainStyledAttributes(SnackbarPopup.STYLE_ATTRS);
            // Both style attributes must resolve for the mtrl snackbar layout to be chosen; if
            // either is missing (-1), the design layout is inflated instead.
            int resourceId = array.getResourceId(0, -1);
            int resourceId1 = array.getResourceId(1, -1);
            array.recycle();
            SnackbarContentLayout content = (SnackbarContentLayout) inflater.inflate(resourceId != -1
                    && resourceId1 != -1 ? R.layout.mtrl_layout_snackbar_include
                    : R.layout.design_layout_snackbar_include, parentGroup, false);
            SnackbarPopup snackbar = new SnackbarPopup(context, parentGroup, content, content);
            ((SnackbarContentLayout) snackbar.view.getChildAt(0)).getMessageView().setText(message);
            xr manager = xr.k();
            int duration;
            // From API 29 the duration comes from the accessibility manager's recommended timeout;
            // older versions use 0.
            if (Build.VERSION.SDK_INT >= 29) {
                duration = AccessibilityTimeouts.getRecommendedTimeout(snackbar.accessibilityManager);
            } else {
                duration = 0;
            }
            SnackbarCallback callback = snackbar.managerCallback;
            Object lock;
            lock = manager.x;
            // Either refresh the snackbar already shown or queue it as the next one
            synchronized (lock) {
                if (manager.l(callback)) {
                    SnackbarRecord current = (SnackbarRecord) manager.z;
                    // The new duration is written into the existing record before it is handed on.
                    current.duration = duration;
                    ((Handler) manager.y).removeCallbacksAndMessages(current);
                    manager.u((SnackbarRecord) manager.z);
                } else {
                    SnackbarRecord next = (SnackbarRecord) manager.A;
                    if (next != null && next.callback.get() == callback) {
                        ((SnackbarRecord) manager.A).duration = duration;
                    } else {
                        manager.A = new SnackbarRecord(duration, callback);
                    }
                    SnackbarRecord current = (SnackbarRecord) manager.z;
                    if (current == null || !manager.d(current, 4)) {
                        manager.z = null;
                        manager.v();
                    }
                }
            }
            // The returned context is discarded; the lasting effect is Locale.setDefault, which
            // changes the default locale for the whole process until the restart.
            createLocalizedContext(this, codeLanguage);
            // Restart from MainActivity after a delay so the new language applies (the body of
            // androidx.activity.d_2's case 7, which is not in the build)
            new Handler(Looper.getMainLooper()).postDelayed(() -> {
                Intent intent = new Intent(this, MainActivity.class);
                intent.setFlags(335544320);
                startActivity(intent);
                finish();
            }, 1500L);
            return;
        }
        Logger.error("No suitable parent found from the given view. Please provide a valid view.");
    }

    /**
     * Throws if called before onCreate assigns the label; throw null after the helper tells the
     * compiler this branch never returns.
     */
    public final TextView getLanguagesView() {
        TextView languagesView = this.languagesView;
        if (languagesView == null) {
            LateinitChecks.throwUninitialized("Languages");
            throw null;
        }
        return languagesView;
    }

    /**
     * Same uninitialized check as getLanguagesView, for the preferences assigned in onCreate.
     */
    public final SharedPreferences getPrefs() {
        SharedPreferences prefs = this.sharedPreferences;
        if (prefs == null) {
            LateinitChecks.throwUninitialized("sharedPreferences");
            throw null;
        }
        return prefs;
    }

    public final Context createLocalizedContext(Context context, String newLanguage) {
        newLanguage.getClass();
        // The locale is built from a bare language code, for example "ar"; setLayoutDirection then
        // gives that locale right-to-left layout, while "en" gives left-to-right.
        Locale locale = new Locale(newLanguage);
        Locale.setDefault(locale);
        Configuration config = context.getResources().getConfiguration();
        config.setLocale(locale);
        config.setLayoutDirection(locale);
        Context localizedContext = context.createConfigurationContext(config);
        localizedContext.getClass();
        return localizedContext;
    }

    /**
     * Returns "en" when no language has been stored yet.
     */
    public final String getCurrentLanguage(Context context) {
        context.getClass();
        SharedPreferences prefs = context.getSharedPreferences("prefs", Context.MODE_PRIVATE);
        prefs.getClass();
        return String.valueOf(prefs.getString("language", "en"));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);
        View mainView = findViewById(R.id.layout_main);
        mainView.getClass();
        ConstraintLayout mainLayout = (ConstraintLayout) mainView;
        InsetsListener insetsListener = new InsetsListener(14);
        WeakHashMap registry = ViewCompatRegistry.registry;
        ViewInsets.setInsetsListener(mainLayout, insetsListener);
        SharedPreferences prefs = getSharedPreferences("prefs", Context.MODE_PRIVATE);
        prefs.getClass();
        sharedPreferences = prefs;
        LazyValue lazyInstance = AnalyticsHolder.lazyInstance;
        AnalyticsHolder analyticsHolder = AnalyticsAccess.getHolder();
        analyticsHolder.getClass();
        // Stores the analytics instance in the shared holder so code outside this activity can use
        // it.
        analyticsHolder.analytics = FirebaseAnalytics.getInstance(this);
        View goBackView = findViewById(R.id.go_back);
        goBackView.getClass();
        View goBackButton = (ImageButton) goBackView;
        View switchView = findViewById(R.id.SwitchTheTheme);
        switchView.getClass();
        (this.themeSwitch = (Switch) switchView).setChecked(c_2.b);
        View object = findViewById(R.id.languages);
        object.getClass();
        languagesView = (TextView) object;
        goBackButton.setOnClickListener(new DismissListener(this, 3));
        CompoundButton themeSwitch = this.themeSwitch;
        if (themeSwitch == null) {
            LateinitChecks.throwUninitialized("ThemesSwitcher");
            throw null;
        }
        themeSwitch.setOnCheckedChangeListener(new EditMode(this, 0));
        // Each branch reads the stored code again; a code not listed here, for example "ja",
        // leaves the label with its layout text.
        if (TextCompare.matches(getPrefs().getString("language", "en"), "en", false)) {
            getLanguagesView().setText(getResources().getString(R.string.english));
        } else if (TextCompare.matches(getPrefs().getString("language", "en"), "ar", false)) {
            getLanguagesView().setText(getResources().getString(R.string.arabic));
        } else if (TextCompare.matches(getPrefs().getString("language", "en"), "fr", false)) {
            getLanguagesView().setText(getResources().getString(R.string.french));
        } else if (TextCompare.matches(getPrefs().getString("language", "en"), "cs", false)) {
            getLanguagesView().setText(getResources().getString(R.string.czech));
        } else if (TextCompare.matches(getPrefs().getString("language", "en"), "es", false)) {
            getLanguagesView().setText(getResources().getString(R.string.spanish));
        } else if (TextCompare.matches(getPrefs().getString("language", "en"), "ru", false)) {
            getLanguagesView().setText(getResources().getString(R.string.russian));
        } else if (TextCompare.matches(getPrefs().getString("language", "en"), "zh", false)) {
            getLanguagesView().setText(getResources().getString(R.string.chinese));
        } else if (TextCompare.matches(getPrefs().getString("language", "en"), "de", false)) {
            getLanguagesView().setText(getResources().getString(R.string.german));
        } else if (TextCompare.matches(getPrefs().getString("language", "en"), "pt", false)) {
            getLanguagesView().setText(getResources().getString(R.string.portuguese));
        } else if (TextCompare.matches(getPrefs().getString("language", "en"), "it", false)) {
            getLanguagesView().setText(getResources().getString(R.string.italian));
        } else if (TextCompare.matches(getPrefs().getString("language", "en"), "tr", false)) {
            getLanguagesView().setText(getResources().getString(R.string.turkish));
        } else if (TextCompare.matches(getPrefs().getString("language", "en"), "vi", false)) {
            getLanguagesView().setText(getResources().getString(R.string.vietnamese));
        }

        // The menu is anchored to the language label and filled from languages_menu; item clicks
        // go to a LanguageMenuListener holding this activity, and taps on the label go to a
        // listener holding the menu.
        PopupMenu popupMenu = new PopupMenu(this, getLanguagesView());
        popupMenu.getMenuInflater().inflate(R.menu.languages_menu, popupMenu.getMenu());
        popupMenu.setOnMenuItemClickListener(new LanguageMenuListener(this));
        getLanguagesView().setOnClickListener(new DismissListener(popupMenu, 4));
    }
}
