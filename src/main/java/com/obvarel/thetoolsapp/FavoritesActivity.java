/*
 * Shows the tools the user has marked as favorites in a three-column grid and lets them be removed
 * in place. Before the activity is created, attachBaseContext applies a language code stored in
 * the "prefs" SharedPreferences file. onCreate then reads the "favorites" string set from the same
 * file, turns each "category:tool" entry into a Segment through a nested switch, and hands the
 * list to ToolsAdapter2. A FavoriteToggleListener set on the adapter removes an entry from the
 * stored set, from the in-memory set and from the displayed list, so that one callback keeps all
 * three in step. frameLayout is hidden while favorites exist and shown again when the last one is
 * removed.
 */
package com.obvarel.thetoolsapp;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import compat.ContextCompat;
import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.home.tools.ToolsAdapter2;

import app.data.Segment;

import refs.ViewRef;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Locale;
import java.util.Objects;
import java.util.Set;

import kotlin.text.StringsKt;

import app.dispatch.ClickActionHandler;

import listeners.FavoriteToggleListener;

public final class FavoritesActivity extends AppCompatActivity {
    public static final int defaultIndex = 0;

    /**
     * Runs before onCreate, so every resource loaded later by this activity resolves against the
     * saved language. A null or empty stored value leaves newBase untouched, so the device locale
     * applies.
     */
    @Override
    public final void attachBaseContext(Context newBase) {

        // Uses the same file name and mode that onCreate later reads the favorites from. The null
        // default covers the case where no language was ever saved.
        SharedPreferences prefs = newBase.getSharedPreferences("prefs", Context.MODE_PRIVATE);
        String language = prefs.getString("language", null);

        // التحقق من أن اللغة ليست null أو سلسلة فارغة
        if (language != null && !language.isEmpty()) {
            // The stored string is used directly as the language argument of the Locale
            // constructor, with no country or variant.
            Locale locale = new Locale(language);
            // This also changes the default locale for the whole JVM process, so other
            // locale-sensitive calls, such as String.format, follow the saved language and not
            // only this activity's resources.
            Locale.setDefault(locale);
            Configuration config = newBase.getResources().getConfiguration();
            config.setLocale(locale);
            // createConfigurationContext returns a new Context whose resources use the changed
            // configuration. Reassigning newBase is what makes the super call below wrap the
            // localized context instead of the original one.
            newBase = newBase.createConfigurationContext(config);
        }
        // Receives either the original context or the localized one, depending on the check above.
        super.attachBaseContext(newBase);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before any findViewById below, because all of those lookups search the
        // activity_favorites hierarchy inflated here.
        setContentView(R.layout.activity_favorites);

        // Set up window insets listener
        ConstraintLayout mainView = findViewById(R.id.latut_root_favorites);
        // Pads the root by the system bar insets so the grid is not drawn under the status or
        // navigation bar. The padding is recomputed whenever insets are dispatched again, for
        // example after rotation.
        ViewCompat.setOnApplyWindowInsetsListener(mainView, new OnApplyWindowInsetsListener() {
            @Override
            public WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets) {
                // systemBars() covers the status and navigation bars together. Each side of the
                // padding takes its own inset, so a top-only status bar inset pads only the top
                // edge.
                Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
                v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
                // Returns the insets unchanged instead of consuming them, so they are still passed
                // on to child views.
                return insets;
            }
        });

        SharedPreferences preferences = getSharedPreferences("prefs", Context.MODE_PRIVATE);
        // ViewRef is a mutable holder. The anonymous listener below can only capture effectively
        // final locals, so keeping the set in value lets the callback replace it with its edited
        // copy and lets later toggles see that copy.
        ViewRef favorites = new ViewRef();
        // This is null when nothing was ever saved. The listener later edits a copy of this set
        // and writes it back under the same key.
        favorites.value = preferences.getStringSet("favorites", null);

        // Also held in a ViewRef so the listener reaches the same list object that was given to
        // the adapter. Removing from it inside the callback is how a tile leaves the grid.
        ViewRef toolList = new ViewRef();
        toolList.value = new ArrayList<Segment>();

        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        LinearLayout frameLayout = findViewById(R.id.frameLayout);

        // Three tiles per row: with seven favorites the grid shows rows of 3, 3 and 1.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));

        // When no set was ever saved, the loop is skipped and the adapter gets an empty list.
        // frameLayout then keeps the visibility set in the layout file.
        if (favorites.value != null) {

            // An empty but non-null set, which the listener writes after the last removal, also
            // leaves frameLayout as the layout sets it.
            if (((Set<String>) favorites.value).size() > 0) {
                frameLayout.setVisibility(View.GONE);
            }

            // Iteration follows the stored Set, which promises no order, so the grid order need
            // not match the order in which favorites were added.
            for (String favorite : (Set<String>) favorites.value) {

                // Reset to null for every entry, so a Segment built for the previous entry can
                // never be added again for an entry that matches no case.
                Segment segment = null;
                // Each entry has the form "category:tool"; for "2:14" the split gives ["2","14"].
                // A limit of 0 keeps every piece. If the colon is missing, toolsInfo[1] throws
                // ArrayIndexOutOfBoundsException, and non-numeric text makes parseInt throw
                // NumberFormatException; either exception leaves onCreate.
                String[] toolsInfo = StringsKt.split(favorite, new String[]{":"}, false, 0).toArray(new String[0]);
                int segmentIndex1 = Integer.parseInt(toolsInfo[0]);
                int i = Integer.parseInt(toolsInfo[1]);

                // The outer switch picks the category and the inner one picks the tool within it.
                // Tracing "2:14": the category 2 branch runs, then case 14 builds the loan
                // calculator Segment with tool 14 and category 2. Pairs that have no case, such as
                // "0:4" or "11:0", leave segment null.
                switch (segmentIndex1) {

                    // Category 0 uses the six-argument constructor: tool number, icon, category,
                    // then 0, the title and false.
                    case 0 -> {

                        // Tool numbers handled here are 0 to 3 and 5 to 21, so "0:4" builds
                        // nothing.
                        switch (i) {
                            case 0 ->
                                segment = new Segment(0, R.drawable.icon_text_cases, 0, 0, ContextCompat.getString(this, R.string.text_case_tool), false);
                            case 1 ->
                                segment = new Segment(1, R.drawable.icon_text_replaces, 0, 0, ContextCompat.getString(this, R.string.find_and_replace_tool), false);
                            case 2 ->
                                segment = new Segment(2, R.drawable.icon_sort_text_2, 0, 0, ContextCompat.getString(this, R.string.sort_tool), false);
                            case 3 ->
                                segment = new Segment(3, R.drawable.icon_text_counter, 0, 0, ContextCompat.getString(this, R.string.text_counter_tool), false);
                            case 5 ->
                                segment = new Segment(5, R.drawable.icon_repeat_text, 0, 0, ContextCompat.getString(this, R.string.repeat_text_tool), false);
                            case 6 ->
                                segment = new Segment(6, R.drawable.icon_remove_empty_text, 0, 0, ContextCompat.getString(this, R.string.remove_white_space_tool), false);
                            case 7 ->
                                segment = new Segment(7, R.drawable.icon_text, 0, 0, ContextCompat.getString(this, R.string.remove_empty_lines_tool), false);
                            case 8 ->
                                segment = new Segment(8, R.drawable.icon_text, 0, 0, ContextCompat.getString(this, R.string.remove_duplicate_lines_tool), false);
                            case 9 ->
                                segment = new Segment(9, R.drawable.icon_text, 0, 0, ContextCompat.getString(this, R.string.remove_duplicate_words_tool), false);
                            case 10 ->
                                segment = new Segment(10, R.drawable.icon_text, 0, 0, ContextCompat.getString(this, R.string.remove_break_lines_tool), false);
                            case 11 ->
                                segment = new Segment(11, R.drawable.icon_prefix_suffix, 0, 0, ContextCompat.getString(this, R.string.suffix_prefix_tool), false);

                            case 12 ->
                                segment = new Segment(12, R.drawable.icon_number_to_text, 0, 0, ContextCompat.getString(this, R.string.add_number_to_lines_tool), false);

                            case 13 ->
                                segment = new Segment(13, R.drawable.icon_reverse_text, 0, 0, ContextCompat.getString(this, R.string.reverse_text_tool), false);
                            case 14 ->
                                segment = new Segment(14, R.drawable.icon_sort_text_1, 0, 0, ContextCompat.getString(this, R.string.reverse_lines_tool), false);
                            case 15 ->
                                segment = new Segment(15, R.drawable.icon_reverse_text, 0, 0, ContextCompat.getString(this, R.string.reverse_words_tool), false);
                            case 16 ->
                                segment = new Segment(16, R.drawable.icon_text, 0, 0, ContextCompat.getString(this, R.string.add_break_lines_tool), false);
                            case 17 ->
                                segment = new Segment(17, R.drawable.icon_text_stylish, 0, 0, ContextCompat.getString(this, R.string.stylish_font_tool), false);
                            case 18 ->
                                segment = new Segment(18, R.drawable.icon_text_decoretion, 0, 0, ContextCompat.getString(this, R.string.text_decoration_tool), false);
                            case 19 ->
                                segment = new Segment(19, R.drawable.icon_jap_emotions, 0, 0, ContextCompat.getString(this, R.string.japanese_emotion_tool), false);
                            case 20 ->
                                segment = new Segment(20, R.drawable.icon_big_text, 0, 0, ContextCompat.getString(this, R.string.big_text_tool), false);
                            case 21 ->
                                segment = new Segment(21, R.drawable.icon_text_to_emoji, 0, 0, ContextCompat.getString(this, R.string.text_to_emoji_tool), false);
                        }
                    }

                    // Same constructor form as category 0, with 1 in the category slot. Tools 0 to
                    // 6 are all handled, and tools 3 to 6 share R.drawable.icon_gradient.
                    case 1 -> {
                        switch (i) {
                            case 0 ->
                                segment = new Segment(0, R.drawable.icon_image, 1, 0, ContextCompat.getString(this, R.string.resize_image_tool), false);
                            case 1 ->
                                segment = new Segment(1, R.drawable.icon_image_crop, 1, 0, ContextCompat.getString(this, R.string.crop_image_tool), false);
                            case 2 ->
                                segment = new Segment(2, R.drawable.icon_image_round_crop, 1, 0, ContextCompat.getString(this, R.string.rounded_image_tool), false);
                            case 3 ->
                                segment = new Segment(3, R.drawable.icon_gradient, 1, 0, ContextCompat.getString(this, R.string.gradient_wallpaper_maker), false);
                            case 4 ->
                                segment = new Segment(4, R.drawable.icon_gradient, 1, 0, ContextCompat.getString(this, R.string.trim_transparency), false);
                            case 5 ->
                                segment = new Segment(5, R.drawable.icon_gradient, 1, 0, ContextCompat.getString(this, R.string.flip_image), false);
                            case 6 ->
                                segment = new Segment(6, R.drawable.icon_gradient, 1, 0, ContextCompat.getString(this, R.string.rotate_image), false);
                        }
                    }

                    // Categories 2 and 3 use the other Segment constructor: the title comes
                    // second, the icon third and the category is the last argument. In this
                    // category, tools 4, 5, 8, 11, 16 and 19 have no case.
                    case 2 -> {
                        switch (i) {
                            case 0 ->
                                segment = new Segment(0, ContextCompat.getString(this, R.string.percentage_tool), R.drawable.icon_precentage, false, 2);
                            case 1 ->
                                segment = new Segment(1, ContextCompat.getString(this, R.string.average_tool), R.drawable.icon_average, false, 2);
                            case 2 ->
                                segment = new Segment(2, ContextCompat.getString(this, R.string.proportional_tool), R.drawable.icon_proportional, false, 2);
                            case 3 ->
                                segment = new Segment(3, ContextCompat.getString(this, R.string.aspect_ratio_tool), R.drawable.icon_aspect_ration, false, 2);
                            case 6 ->
                                segment = new Segment(6, ContextCompat.getString(this, R.string.fractions_simplifier_tool), R.drawable.icon_fraction_simplifier, false, 2);
                            case 7 ->
                                segment = new Segment(7, ContextCompat.getString(this, R.string.decimal_to_fraction_tool), R.drawable.icon_decimal_to_fraction, false, 2);
                            case 9 ->
                                segment = new Segment(9, ContextCompat.getString(this, R.string.prime_number_tool), R.drawable.icon_is_prime, false, 2);
                            case 10 ->
                                segment = new Segment(10, ContextCompat.getString(this, R.string.exponent_tool), R.drawable.icon_exponent, false, 2);
                            case 12 ->
                                segment = new Segment(12, ContextCompat.getString(this, R.string.factorial_tool), R.drawable.icon_factorial, false, 2);
                            case 13 ->
                                segment = new Segment(13, ContextCompat.getString(this, R.string.discount_of_product_tool), R.drawable.icon_discount_of_product, false, 2);
                            case 14 ->
                                segment = new Segment(14, ContextCompat.getString(this, R.string.loan_calculator_tool), R.drawable.icon_loan_calculator, false, 2);
                            case 15 ->
                                segment = new Segment(15, ContextCompat.getString(this, R.string.investment_calculator_tool), R.drawable.icon_investment_calculator, false, 2);
                            case 17 ->
                                segment = new Segment(17, ContextCompat.getString(this, R.string.commission_calculator_tool), R.drawable.icon_commision_calculator, false, 2);
                            case 18 ->
                                segment = new Segment(18, ContextCompat.getString(this, R.string.age_calculator_tool), R.drawable.icon_date_calculator, false, 2);
                            case 20 ->
                                segment = new Segment(20, ContextCompat.getString(this, R.string.time_calculator_tool), R.drawable.icon_time, false, 2);
                            case 21 ->
                                segment = new Segment(21, ContextCompat.getString(this, R.string.square_tool), R.drawable.icon_square, false, 2);
                            case 22 ->
                                segment = new Segment(22, ContextCompat.getString(this, R.string.circle_tool), R.drawable.icon_circle, false, 2);
                            case 23 ->
                                segment = new Segment(23, ContextCompat.getString(this, R.string.rectangle_tool), R.drawable.icon_rectangle, false, 2);
                            case 24 ->
                                segment = new Segment(24, ContextCompat.getString(this, R.string.rhombus_tool), R.drawable.icon_rhombus, false, 2);
                            case 25 ->
                                segment = new Segment(25, ContextCompat.getString(this, R.string.triangle_tool), R.drawable.icon_triangle, false, 2);
                            case 26 ->
                                segment = new Segment(26, ContextCompat.getString(this, R.string.right_triangle_tool), R.drawable.icon_right_triangle, false, 2);
                            case 27 ->
                                segment = new Segment(27, ContextCompat.getString(this, R.string.trapezoid_tool), R.drawable.icon_trapezoid, false, 2);
                            case 28 ->
                                segment = new Segment(28, ContextCompat.getString(this, R.string.pentagon_tool), R.drawable.icon_pentagon, false, 2);
                            case 29 ->
                                segment = new Segment(29, ContextCompat.getString(this, R.string.hexagon_tool), R.drawable.icon_hexagone, false, 2);
                            case 30 ->
                                segment = new Segment(30, ContextCompat.getString(this, R.string.circleAct_tool), R.drawable.icon_circle_act, false, 2);
                            case 31 ->
                                segment = new Segment(31, ContextCompat.getString(this, R.string.cube_tool), R.drawable.icon_cube, false, 2);
                            case 32 ->
                                segment = new Segment(32, ContextCompat.getString(this, R.string.sphere_tool), R.drawable.icon_sphere, false, 2);
                            case 33 ->
                                segment = new Segment(33, ContextCompat.getString(this, R.string.pyramid_tool), R.drawable.icon_pyramid, false, 2);
                            case 34 ->
                                segment = new Segment(34, ContextCompat.getString(this, R.string.prism_tool), R.drawable.icon_prism, false, 2);
                            case 35 ->
                                segment = new Segment(35, ContextCompat.getString(this, R.string.cone_tool), R.drawable.icon_cone, false, 2);
                            case 36 ->
                                segment = new Segment(36, ContextCompat.getString(this, R.string.ellipsoid_tool), R.drawable.icon_ellipsoid, false, 2);
                            case 37 ->
                                segment = new Segment(37, ContextCompat.getString(this, R.string.pyramid_frustum_tool), R.drawable.icon_pyramid_frustum, false, 2);
                            case 38 ->
                                segment = new Segment(38, ContextCompat.getString(this, R.string.cone_Frustum_tool), R.drawable.icon_cine_frustum, false, 2);
                            case 39 ->
                                segment = new Segment(39, ContextCompat.getString(this, R.string.cylinder_tool), R.drawable.icon_cylinder, false, 2);
                            case 40 ->
                                segment = new Segment(40, ContextCompat.getString(this, R.string.sphere_cap_tool), R.drawable.icon_sphere_cap, false, 2);
                            case 41 ->
                                segment = new Segment(41, ContextCompat.getString(this, R.string.sphere_segment_tool), R.drawable.icon_sphere_cap_segment, false, 2);
                            case 42 ->
                                segment = new Segment(42, ContextCompat.getString(this, R.string.multiple_time_calculator_tool), R.drawable.icon_time, false, 2);
                            case 43 ->
                                segment = new Segment(43, ContextCompat.getString(this, R.string.simple_calculator_tool), R.drawable.icon_text, false, 2);
                            case 44 ->
                                segment = new Segment(44, ContextCompat.getString(this, R.string.days_until_new_year_tool), R.drawable.icon_time, false, 2);
                        }
                    }

                    // Every tool number from 0 to 30 has a case here, each passing 3 as the last
                    // argument.
                    case 3 -> {

                        switch (i) {
                            case 0 ->
                                segment = new Segment(0, ContextCompat.getString(this, R.string.energy_tool), R.drawable.icon_energy, false, 3);
                            case 1 ->
                                segment = new Segment(1, ContextCompat.getString(this, R.string.angle_tool), R.drawable.icon_angle, false, 3);
                            case 2 ->
                                segment = new Segment(2, ContextCompat.getString(this, R.string.temperature_tool), R.drawable.icon_temperature, false, 3);
                            case 3 ->
                                segment = new Segment(3, ContextCompat.getString(this, R.string.cooking_tool), R.drawable.icon_cooking, false, 3);
                            case 4 ->
                                segment = new Segment(4, ContextCompat.getString(this, R.string.time_tool), R.drawable.icon_time, false, 3);
                            case 5 ->
                                segment = new Segment(5, ContextCompat.getString(this, R.string.prefix_tool), R.drawable.icon_prefix, false, 3);
                            case 6 ->
                                segment = new Segment(6, ContextCompat.getString(this, R.string.area_tool), R.drawable.icon_area, false, 3);
                            case 7 ->
                                segment = new Segment(7, ContextCompat.getString(this, R.string.length_tool), R.drawable.icon_lenght, false, 3);
                            case 8 ->
                                segment = new Segment(8, ContextCompat.getString(this, R.string.volume_tool), R.drawable.icon_volume, false, 3);
                            case 9 ->
                                segment = new Segment(9, ContextCompat.getString(this, R.string.mass_tool), R.drawable.icon_mass, false, 3);
                            case 10 ->
                                segment = new Segment(10, ContextCompat.getString(this, R.string.current_tool), R.drawable.icon_current, false, 3);
                            case 11 ->
                                segment = new Segment(11, ContextCompat.getString(this, R.string.pressure_tool), R.drawable.icon_pressure, false, 3);
                            case 12 ->
                                segment = new Segment(12, ContextCompat.getString(this, R.string.voltage_tool), R.drawable.icon_voltage, false, 3);
                            case 13 ->
                                segment = new Segment(13, ContextCompat.getString(this, R.string.electric_charge_tool), R.drawable.icon_electric_charge, false, 3);
                            case 14 ->
                                segment = new Segment(14, ContextCompat.getString(this, R.string.force_tool), R.drawable.icon_force, false, 3);
                            case 15 ->
                                segment = new Segment(15, ContextCompat.getString(this, R.string.work_tool), R.drawable.icon_work, false, 3);
                            case 16 ->
                                segment = new Segment(16, ContextCompat.getString(this, R.string.resistance_tool), R.drawable.icon_resistance, false, 3);
                            case 17 ->
                                segment = new Segment(17, ContextCompat.getString(this, R.string.capacitance_tool), R.drawable.icon_capacitance, false, 3);
                            case 18 ->
                                segment = new Segment(18, ContextCompat.getString(this, R.string.speed_tool), R.drawable.icon_force, false, 3);
                            case 19 ->
                                segment = new Segment(19, ContextCompat.getString(this, R.string.acceleration_tool), R.drawable.icon_acceleration, false, 3);
                            case 20 ->
                                segment = new Segment(20, ContextCompat.getString(this, R.string.torque_tool), R.drawable.icon_troque, false, 3);
                            case 21 ->
                                segment = new Segment(21, ContextCompat.getString(this, R.string.data_tool), R.drawable.icon_data, false, 3);
                            case 22 ->
                                segment = new Segment(22, ContextCompat.getString(this, R.string.css_units_tool), R.drawable.icon_design_units, false, 3);
                            case 23 ->
                                segment = new Segment(23, ContextCompat.getString(this, R.string.data_transfer_tool), R.drawable.icon_data_transfer, false, 3);
                            case 24 ->
                                segment = new Segment(24, ContextCompat.getString(this, R.string.pixel_density_tool), R.drawable.icon_pixel_density, false, 3);
                            case 25 ->
                                segment = new Segment(25, ContextCompat.getString(this, R.string.image_resolution_tool), R.drawable.icon_image, false, 3);
                            case 26 ->
                                segment = new Segment(26, ContextCompat.getString(this, R.string.typography_tool), R.drawable.icon_text_cases, false, 3);
                            case 27 ->
                                segment = new Segment(27, ContextCompat.getString(this, R.string.sound_tool), R.drawable.icon_sounds, false, 3);
                            case 28 ->
                                segment = new Segment(28, ContextCompat.getString(this, R.string.luminance_tool), R.drawable.icon_luminance, false, 3);
                            case 29 ->
                                segment = new Segment(29, ContextCompat.getString(this, R.string.luminous_flux_tool), R.drawable.icon_luminance_flux, false, 3);
                            case 30 ->
                                segment = new Segment(30, ContextCompat.getString(this, R.string.temperature_gradient_tool), R.drawable.icon_temperature, false, 3);
                        }
                    }

                    // This category mixes both constructor forms. Tools 0 and 1 pass category 4
                    // last, while tools 2 and 3 pass it third.
                    case 4 -> {

                        switch (i) {
                            case 0 ->
                                segment = new Segment(0, ContextCompat.getString(this, R.string.beautify_json_tool), R.drawable.icon_json_file, false, 4);
                            case 1 ->
                                segment = new Segment(1, ContextCompat.getString(this, R.string.beautify_css_tool), R.drawable.icon_css_file, false, 4);
                            case 2 ->
                                segment = new Segment(2, R.drawable.icon_xml_file, 4, 0, ContextCompat.getString(this, R.string.beautify_xml_tool), false);
                            case 3 ->
                                segment = new Segment(3, R.drawable.icon_html_file, 4, 0, ContextCompat.getString(this, R.string.beautify_html_tool), false);
                            // The title here is a literal rather than a string resource, so the
                            // locale applied in attachBaseContext does not change it. This entry
                            // also passes 1 in the fourth slot, where the others in this category
                            // pass 0.
                            case 9 ->
                                segment = new Segment(9, R.drawable.ic_bases_converter, 4, 1, "Base Converter", false);
                        }
                    }

                    // Tool 3 has no case, so the entry "5:3" leaves segment null.
                    case 5 -> {
                        switch (i) {
                            case 0 ->
                                segment = new Segment(0, R.drawable.icon_color_picker, 5, 0, ContextCompat.getString(this, R.string.color_picker_tool), false);
                            case 1 ->
                                segment = new Segment(1, R.drawable.icon_pick_color_from_image, 5, 0, ContextCompat.getString(this, R.string.image_color_picker_tool), false);
                            case 2 ->
                                segment = new Segment(2, R.drawable.icon_blind_colors, 5, 0, ContextCompat.getString(this, R.string.blend_colors_tool), false);
                            case 4 ->
                                segment = new Segment(4, R.drawable.icon_palettes, 5, 0, ContextCompat.getString(this, R.string.is_color_darkened_tool), false);
                        }
                    }

                    // Tool 1 has no case in this category.
                    case 6 -> {
                        switch (i) {

                            case 0 ->
                                segment = new Segment(0, R.drawable.icon_lucky_wheel_chooser, 6, 0, ContextCompat.getString(this, R.string.lucky_wheel_tool), false);
                            // Uses the same title string as tool 3 of category 7. They are still
                            // separate favorites because their category numbers differ.
                            case 2 ->
                                segment = new Segment(2, R.drawable.icon_numbers, 6, 0, ContextCompat.getString(this, R.string.multiple_numbers_generator_tool), false);
                            case 3 ->
                                segment = new Segment(3, R.drawable.ic_random_head, 6, 0, ContextCompat.getString(this, R.string.flip_coin_tool), false);
                            case 4 ->
                                segment = new Segment(4, R.drawable.ic_random_yes, 6, 0, ContextCompat.getString(this, R.string.yes_no_tool), false);
                            case 5 ->
                                segment = new Segment(5, R.drawable.ic_random_rock, 6, 0, ContextCompat.getString(this, R.string.rock_paper_scissors_tool), false);
                            case 6 ->
                                segment = new Segment(6, R.drawable.ic_random_bottle, 6, 0, ContextCompat.getString(this, R.string.spin_bottle_tool), false);
                            case 7 ->
                                segment = new Segment(7, R.drawable.img_dice6, 6, 0, ContextCompat.getString(this, R.string.dice_roller_tool), false);
                        }
                    }

                    // Tool 1 here is the only entry in this category that passes 1 in the fourth
                    // slot.
                    case 7 -> {
                        switch (i) {

                            case 0 ->
                                segment = new Segment(0, R.drawable.icon_qr_code, 7, 0, ContextCompat.getString(this, R.string.qr_code_tool), false);
                            case 1 ->
                                segment = new Segment(1, R.drawable.icon_text, 7, 1, ContextCompat.getString(this, R.string.lorem_ipsum_tool), false);
                            case 2 ->
                                segment = new Segment(2, R.drawable.icon_numbers, 7, 0, ContextCompat.getString(this, R.string.simple_number_generator_tool), false);
                            case 3 ->
                                segment = new Segment(3, R.drawable.icon_numbers, 7, 0, ContextCompat.getString(this, R.string.multiple_numbers_generator_tool), false);
                        }
                    }

                    // Tool 1 is absent in this category; 0 and 2 to 9 are handled.
                    case 8 -> {
                        switch (i) {

                            case 0 ->
                                segment = new Segment(0, R.drawable.ic_simple_ruler, 8, 0, ContextCompat.getString(this, R.string.ruler_tool), false);
                            case 2 ->
                                segment = new Segment(2, R.drawable.ic_simple_counter, 8, 0, ContextCompat.getString(this, R.string.simple_counter_tool), false);
                            case 3 ->
                                segment = new Segment(3, R.drawable.ic_scoore_counter, 8, 0, ContextCompat.getString(this, R.string.scoore_board_tool), false);
                            case 4 ->
                                segment = new Segment(4, R.drawable.icon_time, 8, 0, ContextCompat.getString(this, R.string.counter_down_tool), false);
                            case 5 ->
                                segment = new Segment(5, R.drawable.icon_time, 8, 0, ContextCompat.getString(this, R.string.stop_watch_tool), false);
                            case 6 ->
                                segment = new Segment(6, R.drawable.ic_morse_code, 8, 0, ContextCompat.getString(this, R.string.morse_code_tool), false);
                            case 7 ->
                                segment = new Segment(7, R.drawable.ic_roman_numbers, 8, 0, ContextCompat.getString(this, R.string.roman_numerals_tool), false);
                            case 8 ->
                                segment = new Segment(8, R.drawable.img_numbers, 8, 0, ContextCompat.getString(this, R.string.number_to_word_tool), false);
                            case 9 ->
                                segment = new Segment(9, R.drawable.compass, 8, 0, ContextCompat.getString(this, R.string.compass_tool), false);
                        }
                    }

                    // Tools 0 to 5 are all handled for category 9.
                    case 9 -> {
                        switch (i) {

                            case 0 ->
                                segment = new Segment(0, R.drawable.bmi, 9, 0, ContextCompat.getString(this, R.string.bmi_cal_tool), false);
                            case 1 ->
                                segment = new Segment(1, R.drawable.water, 9, 0, ContextCompat.getString(this, R.string.water_intake_cal_tool), false);
                            case 2 ->
                                segment = new Segment(2, R.drawable.weightscale, 9, 0, ContextCompat.getString(this, R.string.ideal_weight_calc_tool), false);
                            case 3 ->
                                segment = new Segment(3, R.drawable.metabolism, 9, 0, ContextCompat.getString(this, R.string.bmr_calc_tool), false);
                            case 4 ->
                                segment = new Segment(4, R.drawable.hiit_timer_icon, 9, 0, ContextCompat.getString(this, R.string.interval_timer), false);
                            case 5 ->
                                segment = new Segment(5, R.drawable.icon_calorie_counter, 9, 0, ContextCompat.getString(this, R.string.tool_calorie_counter), false);

                        }
                    }

                    // Titles here come from getString wrapped in Objects.requireNonNull, rather
                    // than from ContextCompat.getString as in the other categories; a null title
                    // would throw at this point.
                    case 10 -> {
                        switch (i) {

                            case 0 ->
                                segment = new Segment(0, R.drawable.icon_currency_exchange, 10, 0, Objects.requireNonNull(getString(R.string.currency_converter_tool_title)), false);
                            case 1 ->
                                segment = new Segment(1, R.drawable.icon_loan_emi, 10, 0, Objects.requireNonNull(getString(R.string.loan_calculator_tool_title)), false);
                            case 2 ->
                                segment = new Segment(2, R.drawable.icon_investment_cal, 10, 0, Objects.requireNonNull(getString(R.string.investment_calculator_tool_title)), false);
                        }
                    }

                }

                // An unknown favorite entry fails here
                Objects.requireNonNull(segment);
                ((ArrayList<Segment>) toolList.value).add(segment);
            }

        }


        // Held like the other shared state so the listener can call notifyDataSetChanged on the
        // same adapter instance it is attached to.
        ViewRef toolsAdapter = new ViewRef();
        // Built only after the loop, so the list is complete before it is handed over.
        toolsAdapter.value = new ToolsAdapter2(this, (ArrayList<Segment>) toolList.value);


        recyclerView.setAdapter((ToolsAdapter2) toolsAdapter.value);



        ((ToolsAdapter2) toolsAdapter.value).selectedItem = new FavoriteToggleListener() {
            // Runs when the adapter reports a toggle for one tile. It finds the matching
            // "category:tool" string, removes it from the set, removes the matching Segment from
            // the grid list, saves the set and shows frameLayout again if nothing is left. A pair
            // with no stored entry changes nothing and writes nothing.
            @Override
            public void onFavoriteToggled(int categoryIndex, int toolIndex) {

                // Edits a new HashSet instead of the set that getStringSet returned.
                // favorites.value is then pointed at this copy, so a second toggle starts from the
                // already reduced set.
                Set<String> favoriteSet = new HashSet<>((Set<String>) favorites.value);
                favorites.value = favoriteSet;
                ArrayList<Segment> tools = (ArrayList<Segment>) toolList.value;
                // The editor is opened here but applied only when a match is found.
                SharedPreferences.Editor editor = preferences.edit();
                // An explicit Iterator lets the matching entry be removed during the loop with
                // iterator.remove(). Calling favoriteSet.remove inside a for-each loop would throw
                // ConcurrentModificationException on the next step.
                Iterator<String> iterator = favoriteSet.iterator();

                while (iterator.hasNext()) {

                    String favorite = iterator.next();
                    // String.split treats ":" as a regex, which here matches only the colon, so
                    // "9:3" gives the same two parts as the Kotlin split in onCreate.
                    String[] toolsInfo = favorite.split(":");
                    int actCat = Integer.parseInt(toolsInfo[0]);
                    int actTool = Integer.parseInt(toolsInfo[1]);

                    // Both numbers must match. For a toggle of (2, 14), the entry "2:14" matches
                    // but "14:2" does not.
                    if (categoryIndex == actCat && toolIndex == actTool) {

                        iterator.remove();

                        int index = 0;
                        // Finds the grid position of the Segment whose length field equals
                        // toolIndex and whose offset field equals categoryIndex. Both must match
                        // because tool numbers repeat across categories; for example, tool 3
                        // exists in categories 0, 1, 2 and others.
                        for (int i = 0; i < tools.size(); i++) {
                            if (tools.get(i).length == toolIndex && tools.get(i).offset == categoryIndex) {
                                index = i;
                                break;
                            }
                        }

                        // ArrayList.remove(int) removes the element at that position and shifts
                        // the later tiles left. notifyDataSetChanged then rebinds the whole grid
                        // instead of animating a single removal.
                        tools.remove(index);
                        ((ToolsAdapter2) toolsAdapter.value).notifyDataSetChanged();

                        // Writes the reduced copy under the key that onCreate reads, so reopening
                        // the activity shows the same list. apply updates the in-memory
                        // preferences at once and saves to disk in the background.
                        editor.putStringSet("favorites", favoriteSet);
                        editor.apply();

                        // Only removing the last entry can empty the set, which brings frameLayout
                        // back. A size is never negative, so this check works as an isEmpty test.
                        if (favoriteSet.size() <= 0) {
                            frameLayout.setVisibility(View.VISIBLE);
                        }

                        // A Set holds each string once, so after one match there is nothing else
                        // to find and the loop stops.
                        break;
                    }

                }

            }
        };

        // The back button's click handling is done by ClickActionHandler, which is built with this
        // activity and the number 0.
        ImageButton backBtn = findViewById(R.id.back_img_btn);
        backBtn.setOnClickListener(new ClickActionHandler(this, 0));


    }


}
