/*
 * Serves as the configuration screen for an app widget. It reads the widget id from the launch
 * intent and closes at once when there is none. Otherwise it shows a three-column grid of section
 * headers and tool rows, with a search field that can be opened and closed. loadItems fills
 * allItems once, and onCreate copies allItems into filteredItems, the list that backs
 * ToolSectionAdapter. toggleSearch and onBackPressed open and close the search field, and closing
 * restores the full list. A cancelled result is set before anything else, and item clicks, text
 * changes, touches, editor actions and focus changes go to helper objects that are each given this
 * activity.
 */
package com.obvarel.thetoolsapp.Widgets;

import android.app.Activity;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RemoteViews;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.home.tools.ToolSectionAdapter;

import com.obvarel.thetoolsapp.R;

import util.AppLog;

import app.data.Segment;

import handlers.ToolClickHandler;

import app.widget.ImeDoneListener;
import app.widget.InputTextWatcher;
import app.widget.MultiModeFocusListener;
import app.widget.MultiModeTouchListener;
import app.widget.WidgetFocusRunnable;
import app.widget.ToolItemViewType;

import java.util.ArrayList;
import java.util.Locale;

import np.NPFog;

/**
 * Every field is public, and this instance is passed to several helper constructors
 * (WidgetFocusRunnable, ToolItemViewType, ToolClickHandler, InputTextWatcher and the listeners),
 * so these fields are reachable from outside this class and a rename or type change reaches past
 * this file.
 */
public class ConfigurableWidgetConfigureActivity extends Activity {

    /**
     * Fallback for a missing widget id extra. Its value 0 equals
     * AppWidgetManager.INVALID_APPWIDGET_ID, and onCreate treats it as "no widget to configure"
     * and finishes.
     */
    public static final int DEFAULT_WIDGET_ID = 0;
    /**
     * Static, so one value is shared by all instances of this activity in the process and outlives
     * a recreated activity.
     */
    public static int sharedState;

    /**
     * Holds DEFAULT_WIDGET_ID until onCreate reads EXTRA_APPWIDGET_ID from the intent extras. Once
     * onCreate has returned normally, it holds a nonzero id.
     */
    public int appWidgetId = DEFAULT_WIDGET_ID;
    /**
     * Assigned in onCreate before the widget id check, so it is non-null even on the path that
     * finishes early.
     */
    public AppWidgetManager appWidgetManager;
    /**
     * Built from this package's widget_shortcut_tools layout in onCreate, on the same early path
     * as appWidgetManager.
     */
    public RemoteViews remoteViews;

    public RecyclerView recyclerView;
    public ToolSectionAdapter adapter;
    /**
     * Master list in display order, with each section header placed before its tools. loadItems
     * fills it once, and closing search copies it back into filteredItems.
     */
    public final ArrayList<Segment> allItems = new ArrayList<>();
    /**
     * This is the list instance handed to ToolSectionAdapter. It is final and is refilled in place
     * by clear followed by addAll, never replaced, and each refill is followed by
     * notifyDataSetChanged, so the adapter keeps holding the same object.
     */
    public final ArrayList<Segment> filteredItems = new ArrayList<>();

    /**
     * These views are found in onCreate and stay null until then. hideKeyboard and toggleSearch
     * dereference them, so neither may run before onCreate has passed its widget id check.
     */
    public LinearLayout searchLayout;
    public ImageButton searchButton;
    public EditText searchInput;
    /**
     * Starts false. Each branch of toggleSearch flips it before doing any view work, and
     * onBackPressed reads it to decide whether Back closes search or leaves the activity.
     */
    public boolean searchVisible = false;


    /**
     * Hides the soft keyboard through the search field's window token. If some other view
     * currently holds focus, it hides the keyboard again through that view's token, and it skips
     * that second call when the focused view is the search field itself. When getSystemService
     * returns no InputMethodManager, both hide calls are skipped, but focus is still cleared
     * afterwards.
     */
    public final void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(searchInput.getWindowToken(), 0);
            View target = getCurrentFocus();
            if (target != null && target != searchInput) {
                imm.hideSoftInputFromWindow(target.getWindowToken(), 0);
            }
        }
        // These calls sit outside the null check, so the field and the window's root view lose
        // focus even when no input method manager is available.
        searchInput.clearFocus();
        getWindow().getDecorView().clearFocus();
    }

    // Applies the language saved in the app preferences, if any.
    @Override
    public final void attachBaseContext(Context newBase) {
        // Reads the "language" key from the private "prefs" file, and a null or empty value keeps
        // the system locale. For a stored "fr", the code builds Locale("fr") and makes it the JVM
        // default. It then copies the current Configuration before setting the locale, so every
        // other configuration field keeps its present value.
        SharedPreferences prefs = newBase.getSharedPreferences("prefs", Context.MODE_PRIVATE);
        String lang = prefs.getString("language", null);
        if (lang != null && !lang.isEmpty()) {
            Locale locale = new Locale(lang);
            Locale.setDefault(locale);
            Configuration config = new Configuration(newBase.getResources().getConfiguration());
            config.setLocale(locale);
            // The configured context replaces newBase before it reaches super, so resources read
            // through this activity, including every getString call in loadItems, resolve with the
            // chosen locale.
            newBase = newBase.createConfigurationContext(config);
        }
        // This runs on both paths. Without a saved language the unchanged base context is
        // attached.
        super.attachBaseContext(newBase);
    }

    /**
     * Appends the fixed catalogue to allItems without clearing it first, so a second call would
     * duplicate every row; onCreate calls it exactly once. Each Segment gets an id, an icon, a
     * group number, 0, a label and a flag. Rows with flag true and id -1 start a section, and all
     * others are tool rows. Group numbers run from 0 to 10, and no two tool rows in this list
     * share both group number and id, although the same id repeats across groups. Adding a row
     * that reuses an existing group and id pair would break that pattern.
     */
    public final void loadItems() {
        allItems.add(new Segment(-1, R.drawable.icon_text, 0,0, getString(NPFog.d(2130774552)), true));
        allItems.add(new Segment(0, R.drawable.icon_text_cases, 0, 0, getString(NPFog.d(2130774406)), false));
        allItems.add(new Segment(1, R.drawable.icon_text_replaces, 0, 0, getString(NPFog.d(2130774807)), false));
        allItems.add(new Segment(2, R.drawable.icon_sort_text_2, 0, 0, getString(NPFog.d(2130774481)), false));
        allItems.add(new Segment(3, R.drawable.icon_text_counter, 0, 0, getString(NPFog.d(2130774404)), false));
        allItems.add(new Segment(5, R.drawable.icon_repeat_text, 0, 0, getString(NPFog.d(2130774399)), false));
        allItems.add(new Segment(-1, R.drawable.icon_text, 0,0, getString(NPFog.d(2130774394)), true));
        allItems.add(new Segment(6, R.drawable.icon_remove_empty_text, 0, 0, getString(NPFog.d(2130774393)), false));
        allItems.add(new Segment(7, R.drawable.icon_text, 0, 0, getString(NPFog.d(2130774373)), false));
        allItems.add(new Segment(8, R.drawable.icon_text, 0, 0, getString(NPFog.d(2130774375)), false));
        allItems.add(new Segment(9, R.drawable.icon_text, 0, 0, getString(NPFog.d(2130774374)), false));
        allItems.add(new Segment(10, R.drawable.icon_text, 0, 0, getString(NPFog.d(2130774370)), false));

        allItems.add(new Segment(-1, R.drawable.icon_text, 0,0, getString(NPFog.d(2130774879)), true));
        allItems.add(new Segment(11, R.drawable.icon_prefix_suffix, 0,0, getString(NPFog.d(2130774525)), false));
        allItems.add(new Segment(12, R.drawable.icon_number_to_text, 0,0, getString(NPFog.d(2130774638)), false));
        allItems.add(new Segment(13, R.drawable.icon_reverse_text, 0,0, getString(NPFog.d(2130774287)), false));
        allItems.add(new Segment(14, R.drawable.icon_sort_text_1, 0,0, getString(NPFog.d(2130774280)), false));
        allItems.add(new Segment(15, R.drawable.icon_reverse_text, 0,0, getString(NPFog.d(2130774286)), false));
        allItems.add(new Segment(16, R.drawable.icon_text, 0,0, getString(NPFog.d(2130774634)), false));
        allItems.add(new Segment(-1, R.drawable.icon_text, 0,0, getString(NPFog.d(2130774522)), true));
        allItems.add(new Segment(17, R.drawable.icon_text_stylish, 0,0, getString(NPFog.d(2130774500)), false));
        allItems.add(new Segment(18, R.drawable.icon_text_decoretion, 0,0, getString(NPFog.d(2130774427)), false));
        allItems.add(new Segment(19, R.drawable.icon_jap_emotions, 0,0, getString(NPFog.d(2130774920)), false));
        allItems.add(new Segment(20, R.drawable.icon_big_text, 0,0, getString(NPFog.d(2130774550)), false));
        allItems.add(new Segment(21, R.drawable.icon_text_to_emoji, 0,0, getString(NPFog.d(2130774422)), false));

        // This header's label is the resource string with " :" appended, unlike every other header
        // label in the list.
        allItems.add(new Segment(-1, R.drawable.icon_text,1,0, getString(NPFog.d(2130775009)) + " :", true));
        allItems.add(new Segment(0, R.drawable.icon_image,1,0, getString(NPFog.d(2130774389)), false));
        allItems.add(new Segment(1, R.drawable.icon_image_crop,1,0, getString(NPFog.d(2130774683)), false));
        allItems.add(new Segment(2, R.drawable.icon_image_round_crop,1,0, getString(NPFog.d(2130774276)), false));
        allItems.add(new Segment(3, R.drawable.icon_trim_transparency_image,1,0, getString(NPFog.d(2130774991)), false));
        allItems.add(new Segment(4, R.drawable.icon_gradient,1,0, getString(NPFog.d(2130775659)), false));
        allItems.add(new Segment(5, R.drawable.icon_flip_image,1,0, getString(NPFog.d(2130774831)), false));
        allItems.add(new Segment(6, R.drawable.ic_text_on_image,1,0, getString(NPFog.d(2130774624)), false));
        allItems.add(new Segment(7, R.drawable.ic_blur,1,0, getString(NPFog.d(2130774568)), false));
        allItems.add(new Segment(8, R.drawable.ic_image_compressor,1,0, getString(NPFog.d(2130775016)), false));
        allItems.add(new Segment(9, R.drawable.ic_formatconverter,1,0, getString(NPFog.d(2130775021)), false));
        allItems.add(new Segment(10, R.drawable.ic_mosaic,1,0, getString(NPFog.d(2130774114)), false));

        allItems.add(new Segment(11, R.drawable.ic_collage_maker,1,0, getString(NPFog.d(2130774751)), false));
        allItems.add(new Segment(12, R.drawable.ic_image_enhancer,1,0, getString(NPFog.d(2130775022)), false));

        // This header's label uses the same string resource as the header that opens the first
        // group-3 section further down.
        allItems.add(new Segment(-1, R.drawable.icon_text, 2, 0, getString(NPFog.d(2130774778)), true));
        allItems.add(new Segment(43, R.drawable.icon_text, 2,0, getString(NPFog.d(2130774490)), false));

        allItems.add(new Segment(-1, R.drawable.icon_text,2, 0, getString(NPFog.d(2130774649)), true));
        allItems.add(new Segment(0, R.drawable.icon_precentage, 2,0, getString(NPFog.d(2130774205)), false));
        allItems.add(new Segment(1, R.drawable.icon_average, 2, 0, getString(NPFog.d(2130774529)), false));
        allItems.add(new Segment(2, R.drawable.icon_proportional, 2,0, getString(NPFog.d(2130774364)), false));
        allItems.add(new Segment(3, R.drawable.icon_aspect_ration, 2, 0, getString(NPFog.d(2130774530)), false));
        allItems.add(new Segment(6, R.drawable.icon_fraction_simplifier, 2,0, getString(NPFog.d(2130774842)), false));
        allItems.add(new Segment(7, R.drawable.icon_decimal_to_fraction, 2,0, getString(NPFog.d(2130774717)), false));
        allItems.add(new Segment(9, R.drawable.icon_is_prime, 2, 0, getString(NPFog.d(2130774362)), false));
        allItems.add(new Segment(10, R.drawable.icon_exponent, 2, 0, getString(NPFog.d(2130774795)), false));
        allItems.add(new Segment(12, R.drawable.icon_factorial, 2,0, getString(NPFog.d(2130774798)), false));

        allItems.add(new Segment(-1, R.drawable.icon_text, 2, 0, getString(NPFog.d(2130774435)), true));
        allItems.add(new Segment(18, R.drawable.icon_date_calculator, 2, 0, getString(NPFog.d(2130774650)), false));
        allItems.add(new Segment(20, R.drawable.icon_time, 2,0, getString(NPFog.d(2130774446)), false));
        allItems.add(new Segment(42, R.drawable.icon_time, 2,0, getString(NPFog.d(2130774052)), false));
        allItems.add(new Segment(44, R.drawable.icon_time, 2,0, getString(NPFog.d(2130774719)), false));

        allItems.add(new Segment(-1, R.drawable.icon_text,2, 0, getString(NPFog.d(2130774839)), true));
        allItems.add(new Segment(21, R.drawable.icon_square, 2,0, getString(NPFog.d(2130774508)), false));
        allItems.add(new Segment(22, R.drawable.icon_circle, 2,0, getString(NPFog.d(2130774727)), false));
        allItems.add(new Segment(23, R.drawable.icon_rectangle, 2, 0, getString(NPFog.d(2130774382)), false));
        allItems.add(new Segment(24, R.drawable.icon_rhombus, 2,0, getString(NPFog.d(2130774285)), false));
        allItems.add(new Segment(25, R.drawable.icon_triangle, 2,0, getString(NPFog.d(2130775636)), false));
        allItems.add(new Segment(26, R.drawable.icon_right_triangle, 2, 0, getString(NPFog.d(2130774284)), false));
        allItems.add(new Segment(27, R.drawable.icon_trapezoid, 2, 0, getString(NPFog.d(2130775637)), false));
        allItems.add(new Segment(28, R.drawable.icon_pentagon, 2, 0, getString(NPFog.d(2130774207)), false));
        allItems.add(new Segment(29, R.drawable.icon_hexagone, 2,0, getString(NPFog.d(2130774981)), false));
        allItems.add(new Segment(30, R.drawable.icon_circle_act, 2,0, getString(NPFog.d(2130774720)), false));

        allItems.add(new Segment(-1, R.drawable.icon_text,2, 0,getString(NPFog.d(2130774838)), true));
        allItems.add(new Segment(31, R.drawable.icon_cube, 2,0, getString(NPFog.d(2130774681)), false));
        allItems.add(new Segment(32, R.drawable.icon_sphere, 2, 0, getString(NPFog.d(2130774506)), false));
        allItems.add(new Segment(33, R.drawable.icon_pyramid, 2, 0, getString(NPFog.d(2130774352)), false));
        allItems.add(new Segment(34, R.drawable.icon_prism, 2,0, getString(NPFog.d(2130774360)), false));
        allItems.add(new Segment(35, R.drawable.icon_cone, 2, 0, getString(NPFog.d(2130774769)), false));
        allItems.add(new Segment(36, R.drawable.icon_ellipsoid, 2,0, getString(NPFog.d(2130774876)), false));
        allItems.add(new Segment(37, R.drawable.icon_pyramid_frustum, 2,0, getString(NPFog.d(2130774353)), false));
        allItems.add(new Segment(38, R.drawable.icon_cine_frustum, 2,0, getString(NPFog.d(2130774770)), false));
        allItems.add(new Segment(39, R.drawable.icon_cylinder, 2,0, getString(NPFog.d(2130774675)), false));
        allItems.add(new Segment(40, R.drawable.icon_sphere_cap, 2,0, getString(NPFog.d(2130774484)), false));
        allItems.add(new Segment(41, R.drawable.icon_sphere_cap_segment, 2,0, getString(NPFog.d(2130774507)), false));


        // Shares its label resource with the group-2 header above, so both headers show the same
        // text in every locale.
        allItems.add(new Segment(-1, R.drawable.icon_text, 3, 0, getString(NPFog.d(2130774778)), true));
        allItems.add(new Segment(0, R.drawable.icon_energy, 3,0, getString(NPFog.d(2130774869)), false));
        allItems.add(new Segment(1, R.drawable.icon_angle, 3, 0, getString(NPFog.d(2130774640)), false));
        allItems.add(new Segment(2, R.drawable.icon_temperature, 3, 0, getString(NPFog.d(2130774414)), false));
        allItems.add(new Segment(3, R.drawable.icon_cooking, 3,0, getString(NPFog.d(2130774665)), false));
        allItems.add(new Segment(4, R.drawable.icon_time, 3,0, getString(NPFog.d(2130774434)), false));
        allItems.add(new Segment(5, R.drawable.icon_prefix, 3,0, getString(NPFog.d(2130774341)), false));
        allItems.add(new Segment(9, R.drawable.compass, 8,0, getString(NPFog.d(2130774783)), false));


        allItems.add(new Segment(-1, R.drawable.icon_text, 3, 0, getString(NPFog.d(2130774858)), true ));
        allItems.add(new Segment(6, R.drawable.icon_area, 3,0, getString(NPFog.d(2130774540)), false));
        allItems.add(new Segment(7, R.drawable.icon_lenght, 3,0, getString(NPFog.d(2130774917)), false));
        allItems.add(new Segment(8, R.drawable.icon_volume, 3,0, getString(NPFog.d(2130775669)), false));

        allItems.add(new Segment(-1, R.drawable.icon_text, 3, 0,getString(NPFog.d(2130774098)), true));
        allItems.add(new Segment(9, R.drawable.icon_mass, 3,0, getString(NPFog.d(2130774965)), false));
        allItems.add(new Segment(10, R.drawable.icon_current, 3,0, getString(NPFog.d(2130774685)), false));
        allItems.add(new Segment(11, R.drawable.icon_pressure, 3,0, getString(NPFog.d(2130774340)), false));
        allItems.add(new Segment(12, R.drawable.icon_voltage, 3,0, getString(NPFog.d(2130775671)), false));
        allItems.add(new Segment(13, R.drawable.icon_electric_charge, 3,0, getString(NPFog.d(2130774877)), false));
        allItems.add(new Segment(14, R.drawable.icon_force, 3,0, getString(NPFog.d(2130774818)), false));
        allItems.add(new Segment(15, R.drawable.icon_work, 3,0, getString(NPFog.d(2130775552)), false));
        allItems.add(new Segment(16, R.drawable.icon_resistance, 3,0, getString(NPFog.d(2130774390)), false));
        allItems.add(new Segment(17, R.drawable.icon_capacitance, 3, 0, getString(NPFog.d(2130774730)), false));

        allItems.add(new Segment(-1, R.drawable.icon_text, 3, 0, getString(NPFog.d(2130774113)), true));
        allItems.add(new Segment(18, R.drawable.icon_force, 3,0, getString(NPFog.d(2130774485)), false));
        allItems.add(new Segment(19, R.drawable.icon_acceleration, 3,0, getString(NPFog.d(2130774614)), false));
        allItems.add(new Segment(20, R.drawable.icon_troque, 3,0, getString(NPFog.d(2130775647)), false));

        allItems.add(new Segment(21, R.drawable.icon_data, 3,0, getString(NPFog.d(2130774679)), false));
        allItems.add(new Segment(22, R.drawable.icon_design_units, 3,0, getString(NPFog.d(2130774682)), false));
        allItems.add(new Segment(23, R.drawable.icon_data_transfer, 3,0, getString(NPFog.d(2130774678)), false));
        allItems.add(new Segment(24, R.drawable.icon_pixel_density, 3,0, getString(NPFog.d(2130774346)), false));
        allItems.add(new Segment(25, R.drawable.icon_image, 3,0, getString(NPFog.d(2130775020)), false));
        allItems.add(new Segment(26, R.drawable.icon_text_cases, 3,0, getString(NPFog.d(2130775662)), false));


        allItems.add(new Segment(-1, R.drawable.icon_text, 3, 0, getString(NPFog.d(2130774249)), true));
        allItems.add(new Segment(27, R.drawable.icon_sounds, 3,0, getString(NPFog.d(2130774480)), false));
        allItems.add(new Segment(28, R.drawable.icon_luminance, 3,0, getString(NPFog.d(2130774956)), false));
        allItems.add(new Segment(29, R.drawable.icon_luminance_flux, 3,0, getString(NPFog.d(2130774947)), false));
        allItems.add(new Segment(30, R.drawable.icon_temperature, 3,0, getString(NPFog.d(2130774415)), false));

        allItems.add(new Segment(-1, R.drawable.icon_text, 4, 0, getString(NPFog.d(2130774711)), true));
        allItems.add(new Segment(9, R.drawable.ic_bases_converter, 4,0, getString(NPFog.d(2130774554)), false));
        allItems.add(new Segment(0, R.drawable.icon_json_file, 4,0, getString(NPFog.d(2130774557)), false));
        allItems.add(new Segment(1, R.drawable.icon_css_file, 4,0, getString(NPFog.d(2130774559)), false));
        allItems.add(new Segment(2, R.drawable.icon_xml_file, 4,0, getString(NPFog.d(2130774547)), false));
        allItems.add(new Segment(3, R.drawable.icon_html_file, 4,0, getString(NPFog.d(2130774558)), false));

        allItems.add(new Segment(-1, R.drawable.icon_text, 5, 0, getString(NPFog.d(2130774748)), true));
        allItems.add(new Segment(0, R.drawable.icon_color_picker, 5,0, getString(NPFog.d(2130774749)), false));
        allItems.add(new Segment(1, R.drawable.icon_pick_color_from_image, 5,0, getString(NPFog.d(2130775018)), false));
        allItems.add(new Segment(2, R.drawable.icon_blind_colors, 5,0, getString(NPFog.d(2130774571)), false));
        allItems.add(new Segment(4, R.drawable.icon_palettes, 5,0, getString(NPFog.d(2130775031)), false));
        allItems.add(new Segment(-1, R.drawable.icon_text, 6, 0, getString(NPFog.d(2130774379)), true));
        allItems.add(new Segment(0, R.drawable.icon_lucky_wheel_chooser,6,0,getString(NPFog.d(2130774957)), false));
        allItems.add(new Segment(3, R.drawable.ic_random_head,6,0,getString(NPFog.d(2130774826)), false));
        allItems.add(new Segment(4, R.drawable.ic_random_yes,6,0,getString(NPFog.d(2130775556)), false));
        allItems.add(new Segment(5, R.drawable.ic_random_rock,6,0,getString(NPFog.d(2130774274)), false));
        allItems.add(new Segment(6, R.drawable.ic_random_bottle,6,0,getString(NPFog.d(2130774504)), false));
        allItems.add(new Segment(7, R.drawable.img_dice6,6,0,getString(NPFog.d(2130774273)), false));

        allItems.add(new Segment(-1, R.drawable.icon_text, 7, 0, getString(NPFog.d(2130774833)), true));
        allItems.add(new Segment(0, R.drawable.icon_qr_code,7,0,getString(NPFog.d(2130774359)), false));
        allItems.add(new Segment(1, R.drawable.icon_text,7,0,getString(NPFog.d(2130774952)), false));
        allItems.add(new Segment(2, R.drawable.icon_numbers,7,0,getString(NPFog.d(2130774488)), false));
        allItems.add(new Segment(3, R.drawable.icon_numbers,7,0,getString(NPFog.d(2130774053)), false));
        allItems.add(new Segment(4, R.drawable.scanner,7,0,getString(NPFog.d(2130774316)), false));

        allItems.add(new Segment(-1, R.drawable.icon_text, 8, 0, getString(NPFog.d(2130774844)), true));
        allItems.add(new Segment(0, R.drawable.ic_simple_ruler,8,0,getString(NPFog.d(2130774297)), false));
        allItems.add(new Segment(2, R.drawable.ic_simple_counter,8,0,getString(NPFog.d(2130774489)), false));
        allItems.add(new Segment(3, R.drawable.ic_scoore_counter,8,0,getString(NPFog.d(2130774305)), false));
        allItems.add(new Segment(4, R.drawable.icon_time,8,0,getString(NPFog.d(2130774659)), false));
        allItems.add(new Segment(5, R.drawable.icon_time,8,0,getString(NPFog.d(2130774503)), false));
        allItems.add(new Segment(6, R.drawable.ic_morse_code,8,0,getString(NPFog.d(2130774124)), false));
        allItems.add(new Segment(7, R.drawable.ic_roman_numbers,8,0,getString(NPFog.d(2130774272)), false));
        allItems.add(new Segment(8, R.drawable.img_numbers,8,0,getString(NPFog.d(2130774212)), false));
        allItems.add(new Segment(10, R.drawable.bytes,8,0,getString(NPFog.d(2130774502)), false));
        allItems.add(new Segment(11, R.drawable.timezone,8,0,getString(NPFog.d(2130775616)), false));
        allItems.add(new Segment(12, R.drawable.ic_bubble_tool_general,8,0,getString(NPFog.d(2130774939)), false));
        allItems.add(new Segment(13, R.drawable.ic_day_counter,8,0, getString(NPFog.d(2130774714)), false));

        allItems.add(new Segment(-1, R.drawable.icon_text, 9, 0, getString(NPFog.d(2130774988)), true));
        allItems.add(new Segment(0, R.drawable.bmi,9,0, getString(NPFog.d(2130774575)), false));
        allItems.add(new Segment(1, R.drawable.water,9,0,getString(NPFog.d(2130775668)), false));
        allItems.add(new Segment(2, R.drawable.weightscale,9,0,getString(NPFog.d(2130774992)), false));
        allItems.add(new Segment(3, R.drawable.metabolism,9,0,getString(NPFog.d(2130774574)), false));
        allItems.add(new Segment(4, R.drawable.hiit_timer_icon,9,0,getString(NPFog.d(2130775032)), false));

        allItems.add(new Segment(-1, R.drawable.icon_text, 10, 0, getString(NPFog.d(2130774801)), true));
        allItems.add(new Segment(0, R.drawable.icon_currency_exchange,10,0, getString(NPFog.d(2130774687)), false));
        allItems.add(new Segment(1, R.drawable.icon_loan_emi,10,0, getString(NPFog.d(2130774932)), false));
        allItems.add(new Segment(2, R.drawable.icon_investment_cal,10,0, getString(NPFog.d(2130775024)), false));
        allItems.add(new Segment(3, R.drawable.tax_calculator_icon,10,0, getString(NPFog.d(2130774516)), false));
        allItems.add(new Segment(4, R.drawable.bill_spillter,10,0, getString(NPFog.d(2130774549)), false));
        allItems.add(new Segment(5, R.drawable.icon_discount_of_product,10,0, getString(NPFog.d(2130774861)), false));
        allItems.add(new Segment(6, R.drawable.icon_commision_calculator,10,0, getString(NPFog.d(2130774741)), false));

    }

    /**
     * Switches the search field between open and closed according to searchVisible. Closing resets
     * the input connection, hides the keyboard, then empties, hides and disables the field. It
     * then refills filteredItems from allItems and shows the search icon. Opening shows and
     * enables the field, shows the close icon and empties it. Each branch ends by posting a
     * WidgetFocusRunnable on the field.
     */
    public final void toggleSearch() {
        if (searchVisible) {
            // The flag changes before any view call, so anything that reads searchVisible during
            // the calls below already sees search as closed.
            searchVisible = false;
            // Resets the input connection before the field is hidden
            try {
                EditorInfo editorInfo = new EditorInfo();
                searchInput.onCreateInputConnection(editorInfo);
            } catch (Exception e) {
                e.printStackTrace();
            }
            hideKeyboard();
            // The text is emptied while the field is still visible and enabled. Hiding and
            // disabling come after.
            searchInput.setText("");
            searchInput.setVisibility(View.GONE);
            searchInput.clearFocus();
            searchInput.setEnabled(false);

            // Restores every header and tool row, whatever filtering happened while search was
            // open. notifyDataSetChanged redraws the whole grid because the row count and
            // positions may all have changed.
            filteredItems.clear();
            filteredItems.addAll(allItems);
            adapter.notifyDataSetChanged();

            searchButton.setImageResource(R.drawable.ic_search);
            // The runnable runs on the UI thread after a 300 ms delay, once the hide, visibility
            // and list changes above have been requested. Mode 0 is passed on this closing path
            // and mode 1 on the opening path.
            searchInput.postDelayed(new WidgetFocusRunnable(this, 0), 300);
        } else {
            searchVisible = true;
            searchInput.setVisibility(View.VISIBLE);
            searchInput.setEnabled(true);
            searchButton.setImageResource(R.drawable.ic_close);
            // An opened search always starts with an empty field. The list is left as it is here.
            searchInput.setText("");

            // Opening uses a shorter delay, 100 ms, and mode 1.
            searchInput.postDelayed(new WidgetFocusRunnable(this, 1), 100);
        }
    }

    /**
     * When search is open, Back only closes it through toggleSearch, which restores the keyboard
     * state and the full list. A press with search closed leaves the activity, which then returns
     * the cancelled result from onCreate unless a later setResult call replaced it.
     */
    @Override
    public final void onBackPressed() {
        if (searchVisible) {
            toggleSearch();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Set before anything else, so every exit reports cancellation to the widget host. This
        // covers the early finish below, the Back button and any crash-free close. Only a later
        // setResult call can change it.
        setResult(RESULT_CANCELED);
        setContentView(NPFog.d(2132740902));
        // The layout and all three search views are looked up before the widget id check. They
        // exist even when the activity finishes early.
        recyclerView = findViewById(NPFog.d(2132283110));

        searchLayout = findViewById(NPFog.d(2132281562));
        searchButton = findViewById(NPFog.d(2132281756));
        searchInput = findViewById(NPFog.d(2132281751));

        ViewCompat.setOnApplyWindowInsetsListener(searchLayout, new AppLog(26));

        // A three-column grid. The per-position span sizes come from the ToolItemViewType lookup
        // set below, before the manager is attached to the RecyclerView.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        appWidgetManager = AppWidgetManager.getInstance(this);
        remoteViews = new RemoteViews(getPackageName(), R.layout.widget_shortcut_tools);

        // getExtras returns null when the intent carries no extras, and appWidgetId then stays at
        // DEFAULT_WIDGET_ID.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            appWidgetId = extras.getInt(AppWidgetManager.EXTRA_APPWIDGET_ID, DEFAULT_WIDGET_ID);
        }

        // For example, an intent without EXTRA_APPWIDGET_ID makes getInt return the default 0. The
        // activity then finishes with RESULT_CANCELED and returns before loadItems, so the
        // RecyclerView gets no layout manager, adapter or listeners.
        if (appWidgetId == DEFAULT_WIDGET_ID) {
            finish();
            return;
        }

        loadItems();

        // Copies the full catalogue only after loadItems has filled it, so the grid first shows
        // every header and tool.
        filteredItems.addAll(allItems);

        layoutManager.setSpanSizeLookup(new ToolItemViewType(this, 0));
        recyclerView.setLayoutManager(layoutManager);
        // The adapter receives filteredItems, the shared list that toggleSearch later refills in
        // place.
        adapter = new ToolSectionAdapter(this, filteredItems);

        // The click handler is stored in the adapter's public field before the adapter is attached
        // to the RecyclerView.
        adapter.onItemClickListener = new ToolClickHandler(this, 19);

        recyclerView.setAdapter(adapter);

        // The search button opens and closes search through the same method Back uses, so both
        // paths share one set of open and close steps.
        searchButton.setOnClickListener(v -> toggleSearch());

        // The text watcher, touch listener, editor-action listener and focus listener each receive
        // this activity, so they have access to searchInput, filteredItems, adapter and the other
        // public fields. They are registered last, after the adapter and lists are ready.
        searchInput.addTextChangedListener(new InputTextWatcher(this, 0));

        searchInput.setOnTouchListener(new MultiModeTouchListener(this, 0));

        searchInput.setOnEditorActionListener(new ImeDoneListener(this));

        searchInput.setOnFocusChangeListener(new MultiModeFocusListener(this, 0));
    }

}
