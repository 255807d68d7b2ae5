/*
 * Shows the user's favorite tools as a three-column grid, rebuilt from a string set stored under
 * the key "favorites" in the private "prefs" SharedPreferences file. onViewCreated sets up the
 * shared pieces (the preferences, the favToolsManager helper, the empty-state panel and a
 * ToolsAdapter2 over the items list) and then calls loadFavorites. onResume calls loadFavorites
 * again each time the fragment returns to the foreground. loadFavorites clears items, parses each
 * stored "section:toolIndex" entry, maps the pair through a nested switch to a Segment, appends
 * the ones it resolves, toggles the empty panel, sends a count to MainActivity's favorites badge
 * and finally tells the adapter to redraw. loadFavorites reads fields that only onViewCreated
 * sets, so it must not run before the view exists.
 */
package app.tools2;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.data.Segment;

import app.home.tools.ToolsAdapter2;

import callbacks.IndexedCallback;

import checks.NullChecks;

import com.obvarel.thetoolsapp.MainActivity;
import com.obvarel.thetoolsapp.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Set;

import np.NPFog;

import resources.StringBuilderHelper;

import kotlin.text.StringsKt;

/**
 * The public mutable fields hold the state that onViewCreated creates and loadFavorites reuses.
 * Every field except items starts null, and loadFavorites checks each of them with
 * NullChecks.throwUninitialized before use, so calling it too early fails loudly instead of
 * drawing a half-built screen.
 */
public final class FavoritesFragment extends Fragment {
    /**
     * This is the backing list for the grid. It is created once, never reassigned, and handed to
     * ToolsAdapter2 in onViewCreated. loadFavorites clears and refills this same object rather
     * than replacing it, then notifies the adapter.
     */
    public final ArrayList<Segment> items = new ArrayList<>();
    /**
     * Assigned in onViewCreated. loadFavorites ends with notifyDataSetChanged on it, so the grid
     * reflects whatever items holds at that moment.
     */
    public ToolsAdapter2 adapter;
    /**
     * The activity's private "prefs" store, from which loadFavorites reads the "favorites" string
     * set on every call.
     */
    public SharedPreferences sharedPreferences;
    /**
     * Built from the fragment's context in onViewCreated. loadFavorites calls its method a for
     * section 0 and reads its field w as the Context passed to every label lookup.
     */
    public com.bumptech.glide.manager.n_2 favToolsManager;
    /**
     * Made visible when no favorites are stored and hidden otherwise. The grid's own visibility is
     * never changed here; when the set is empty, the grid simply ends up with no items.
     */
    public LinearLayout emptyPanel;

    /**
     * Inflates the fragment's layout with attachToRoot false, because the fragment framework adds
     * the returned view to the container itself. The layout id comes from NPFog.d rather than a
     * direct R constant.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle state) {
        // getClass() is called only for its effect: a null inflater throws NullPointerException
        // here instead of deeper inside inflate.
        inflater.getClass();
        return inflater.inflate(NPFog.d(2132740829), group, false);
    }

    /**
     * Reloads on every resume, so changes written to the "favorites" set while this fragment was
     * paused appear when it comes back. onResume follows onViewCreated in the fragment lifecycle,
     * so the fields loadFavorites checks are already set by then.
     */
    @Override
    public final void onResume() {
        // The superclass call comes first. Fragment requires onResume overrides to call through,
        // and it throws if they do not.
        super.onResume();
        loadFavorites();
    }

    /**
     * Sets up every field loadFavorites depends on, in the order it needs them, and then does the
     * first load. The view argument is the one returned by onCreateView, so both findViewById
     * lookups below search that inflated layout.
     */
    @Override
    public final void onViewCreated(View view, Bundle state) {
        view.getClass();
        super.onViewCreated(view, state);
        // MODE_PRIVATE keeps the file to this app. The "prefs" name must match the name used by
        // the code that writes the "favorites" set. With any other name, getStringSet returns the
        // null default and the fragment always shows its empty panel.
        SharedPreferences prefs = requireActivity().getSharedPreferences("prefs", Context.MODE_PRIVATE);
        prefs.getClass();
        // Stored before the load at the end of this method, because loadFavorites checks this
        // field before anything else.
        this.sharedPreferences = prefs;
        Context ctx = requireContext();
        // Objects.requireNonNull adds only a null check here, since requireContext already throws
        // IllegalStateException when the fragment has no context.
        this.favToolsManager = new com.bumptech.glide.manager.n_2(Objects.requireNonNull(ctx));
        View emptyPanelView = view.findViewById(NPFog.d(2132281705));
        emptyPanelView.getClass();
        // The cast throws ClassCastException if the id from NPFog.d names a view that is not a
        // LinearLayout.
        this.emptyPanel = (LinearLayout) emptyPanelView;
        View recyclerView = view.findViewById(NPFog.d(2132282285));
        recyclerView.getClass();
        // As with the panel, the cast fails with ClassCastException if the looked-up view is not a
        // RecyclerView.
        RecyclerView rv = (RecyclerView) recyclerView;
        requireContext();
        // Three columns. With seven favorites, the grid lays out rows of 3, 3 and 1 cells.
        rv.setLayoutManager(new GridLayoutManager(requireContext(), 3));
        Context context = requireContext();
        context.getClass();
        // The adapter receives the items list while it is still empty. loadFavorites fills it at
        // the end of this method and then notifies the adapter.
        ToolsAdapter2 adapter = new ToolsAdapter2(context, items);
        this.adapter = adapter;
        // Attaching the adapter before the first load means the notifyDataSetChanged at the end of
        // loadFavorites already has a RecyclerView to update.
        rv.setAdapter(adapter);
        ToolsAdapter2 adapter2 = this.adapter;
        if (adapter2 == null) {
            // NullChecks.throwUninitialized is meant to end the method. If it ever returns, throw
            // null raises a NullPointerException, so execution never continues with a null field.
            // The same two-line pattern guards every field read in loadFavorites.
            NullChecks.throwUninitialized("adapter");
            throw null;
        }
        // The selection callback is attached after the adapter is set but before any items exist,
        // so no cell can be shown without it. It is built from this fragment and the fixed value
        // 27.
        adapter2.selectedItem = new IndexedCallback(this, 27);
        // First load. onResume runs loadFavorites again shortly afterwards, so on first display
        // the list is built twice; the clear at the start of loadFavorites keeps the second pass
        // from duplicating entries.
        loadFavorites();
    }

    /**
     * Rebuilds items from the stored favorites and brings the empty panel, the activity badge and
     * the adapter in line with them. It touches views and reads fields set in onViewCreated, so it
     * must run on the main thread after that method. Entries that parse but match no tool are
     * logged with Log.e and skipped. An entry that fails to parse throws out of the loop and ends
     * the whole rebuild before the adapter is notified.
     */
    public final void loadFavorites() {
        // Cleared first, so repeated calls from onViewCreated and onResume never append
        // duplicates. On the empty path nothing is added afterwards, so the list stays empty.
        this.items.clear();
        SharedPreferences sharedPreferences = this.sharedPreferences;
        if (sharedPreferences == null) {
            NullChecks.throwUninitialized("sharedPreferences");
            throw null;
        }
        // With a null default, a missing key and an empty stored set both take the empty branch
        // below.
        Set<String> favSet = sharedPreferences.getStringSet("favorites", null);
        if (favSet == null || favSet.isEmpty()) {
            FragmentActivity activity = requireActivity();
            // The badge is updated only when the host is a MainActivity. Under any other activity
            // the instanceof test yields null and the call is skipped. requireActivity throws
            // IllegalStateException if the fragment is no longer attached.
            MainActivity mainActivity = activity instanceof MainActivity ? (MainActivity) activity : null;
            if (mainActivity != null) {
                mainActivity.updateFavoritesBadge(0);
            }
            // The panel check comes after the badge update, so a null panel throws only after the
            // badge has already been set to 0.
            LinearLayout linearLayout = this.emptyPanel;
            if (linearLayout != null) {
                linearLayout.setVisibility(View.VISIBLE);
            } else {
                NullChecks.throwUninitialized("emptyPanel");
                throw null;
            }
        } else {
            // On the non-empty path the panel is hidden before the loop runs. It therefore stays
            // hidden even when every entry fails to resolve and the grid ends up with no cells.
            LinearLayout linearLayout2 = this.emptyPanel;
            if (linearLayout2 != null) {
                linearLayout2.setVisibility(View.GONE);
                // Iteration follows the Set's own order, which the Set contract does not fix. The
                // grid order therefore need not match the order in which favorites were saved.
                for (String f : favSet) {
                    String str = (String) f;
                    // A null element in the stored set would throw NullPointerException here,
                    // before the split.
                    str.getClass();
                    // Each favorite is stored as "section:toolIndex".
                    List<String> list = StringsKt.split(str, new String[]{":"}, false, 0);
                    // For "2:18", the split gives ["2", "18"], so categoryIndex is 2 and toolIndex
                    // is 18, which the switch maps to the age calculator entry. An entry without a
                    // colon yields a one-element list, and list.get(1) then throws
                    // IndexOutOfBoundsException. A non-numeric or out-of-int-range part throws
                    // NumberFormatException. Neither exception is caught here.
                    int categoryIndex = Integer.parseInt((String) list.get(0));
                    // Parts after the second are ignored, so "2:18:5" still reads 2 and 18.
                    // Leading zeros parse away, so "02:18" resolves exactly like "2:18".
                    int toolIndex = Integer.parseInt((String) list.get(1));
                    // Read and checked inside the loop on every entry. With a non-empty set, this
                    // is where a missing setup from onViewCreated would surface.
                    com.bumptech.glide.manager.n_2 favToolsManager = this.favToolsManager;
                    if (favToolsManager == null) {
                        NullChecks.throwUninitialized("favToolsManager");
                        throw null;
                    }
                    // This Context is used for every label lookup below. Section 2 reads the same
                    // field again as ctx, so both names hold the same object.
                    Context context = favToolsManager.w;
                    // Stays null for any pair the switch does not list, including negative indices
                    // and unknown sections. Null is the one signal the code after the switch uses
                    // to tell a resolved favorite from a miss.
                    Segment tool = null;
                    // The outer switch picks the section by categoryIndex, and each inner switch
                    // picks the tool by toolIndex. In every Segment built here, the first
                    // constructor argument equals toolIndex and the section argument equals
                    // categoryIndex, so a stored pair maps back to a Segment carrying the same two
                    // numbers.
                    switch (categoryIndex) {
                        case 0:
                            // Only section 0 takes its Segment from favToolsManager.a instead of
                            // from the tables here. A null result follows the same logged miss
                            // path as an unknown pair.
                            tool = favToolsManager.a(toolIndex);
                            break;
                        case 1:
                            // Section 1 uses the constructor that takes the label before the icon
                            // resource and ends with section number 1. Its valid indices run from
                            // 0 to 12 with no gaps.
                            switch (toolIndex) {
                                case 0:
                                    tool = new Segment(0, StringBuilderHelper.getString(context, R.string.resize_image_tool), R.drawable.icon_image, false, 1);
                                    break;
                                case 1:
                                    tool = new Segment(1, StringBuilderHelper.getString(context, R.string.crop_image_tool), R.drawable.icon_image_crop, false, 1);
                                    break;
                                case 2:
                                    tool = new Segment(2, StringBuilderHelper.getString(context, R.string.rounded_image_tool), R.drawable.icon_image_round_crop, false, 1);
                                    break;
                                case 3:
                                    tool = new Segment(3, StringBuilderHelper.getString(context, R.string.gradient_wallpaper_maker), R.drawable.icon_gradient, false, 1);
                                    break;
                                case 4:
                                    tool = new Segment(4, StringBuilderHelper.getString(context, R.string.trim_transparency), R.drawable.icon_gradient, false, 1);
                                    break;
                                case 5:
                                    tool = new Segment(5, StringBuilderHelper.getString(context, R.string.flip_image), R.drawable.icon_gradient, false, 1);
                                    break;
                                case 6:
                                    tool = new Segment(6, StringBuilderHelper.getString(context, R.string.add_text_to_image), R.drawable.ic_text_on_image, false, 1);
                                    break;
                                case 7:
                                    tool = new Segment(7, StringBuilderHelper.getString(context, R.string.blur_tool), R.drawable.ic_blur, false, 1);
                                    break;
                                case 8:
                                    tool = new Segment(8, StringBuilderHelper.getString(context, R.string.image_compressor), R.drawable.ic_image_compressor, false, 1);
                                    break;
                                case 9:
                                    tool = new Segment(9, StringBuilderHelper.getString(context, R.string.image_format_converter), R.drawable.ic_formatconverter, false, 1);
                                    break;
                                case 10:
                                    tool = new Segment(10, StringBuilderHelper.getString(context, R.string.mosaic_effect), R.drawable.ic_mosaic, false, 1);
                                    break;
                                case 11:
                                    tool = new Segment(11, StringBuilderHelper.getString(context, R.string.collage_maker), R.drawable.ic_collage_maker, false, 1);
                                    break;
                                case 12:
                                    tool = new Segment(12, StringBuilderHelper.getString(context, R.string.image_enhacer), R.drawable.ic_image_enhancer, false, 1);
                                    break;
                            }
                            // Ends section 1. Without this break, control would fall into section
                            // 2's inner switch, which could overwrite tool with a Segment from
                            // another section.
                            break;
                        case 2:
                            Context ctx = favToolsManager.w;
                            // Section 2 uses the other constructor shape: id, icon, section 2,
                            // then 0, then the label and false. Its cases are listed out of
                            // numeric order, with the unmapped indices grouped in the middle.
                            switch (toolIndex) {
                                case 0:
                                    tool = new Segment(0, R.drawable.icon_precentage, 2, 0, StringBuilderHelper.getString(ctx, R.string.percentage_tool), false);
                                    break;
                                case 1:
                                    tool = new Segment(1, R.drawable.icon_average, 2, 0, StringBuilderHelper.getString(ctx, R.string.average_tool), false);
                                    break;
                                case 2:
                                    tool = new Segment(2, R.drawable.icon_proportional, 2, 0, StringBuilderHelper.getString(ctx, R.string.proportional_tool), false);
                                    break;
                                case 3:
                                    tool = new Segment(3, R.drawable.icon_aspect_ration, 2, 0, StringBuilderHelper.getString(ctx, R.string.aspect_ratio_tool), false);
                                    break;
                                case 4:
                                // These indices, like anything below 0 or above 44, share the
                                // default and leave tool null. A stored "2:5" is therefore logged
                                // as a miss and adds nothing to the grid.
                                case 5:
                                case 8:
                                case 11:
                                case 13:
                                case 14:
                                case 15:
                                case 16:
                                case 17:
                                case 19:
                                default:
                                    break;
                                case 6:
                                    tool = new Segment(6, R.drawable.icon_fraction_simplifier, 2, 0, StringBuilderHelper.getString(ctx, R.string.fractions_simplifier_tool), false);
                                    break;
                                case 7:
                                    tool = new Segment(7, R.drawable.icon_decimal_to_fraction, 2, 0, StringBuilderHelper.getString(ctx, R.string.decimal_to_fraction_tool), false);
                                    break;
                                case 9:
                                    tool = new Segment(9, R.drawable.icon_is_prime, 2, 0, StringBuilderHelper.getString(ctx, R.string.prime_number_tool), false);
                                    break;
                                case 10:
                                    tool = new Segment(10, R.drawable.icon_exponent, 2, 0, StringBuilderHelper.getString(ctx, R.string.exponent_tool), false);
                                    break;
                                case 12:
                                    tool = new Segment(12, R.drawable.icon_factorial, 2, 0, StringBuilderHelper.getString(ctx, R.string.factorial_tool), false);
                                    break;
                                case 18:
                                    tool = new Segment(18, R.drawable.icon_date_calculator, 2, 0, StringBuilderHelper.getString(ctx, R.string.age_calculator_tool), false);
                                    break;
                                case 20:
                                    tool = new Segment(20, R.drawable.icon_time, 2, 0, StringBuilderHelper.getString(ctx, R.string.time_calculator_tool), false);
                                    break;
                                case 21:
                                    tool = new Segment(21, R.drawable.icon_square, 2, 0, StringBuilderHelper.getString(ctx, R.string.square_tool), false);
                                    break;
                                case 22:
                                    tool = new Segment(22, R.drawable.icon_circle, 2, 0, StringBuilderHelper.getString(ctx, R.string.circle_tool), false);
                                    break;
                                case 23:
                                    tool = new Segment(23, R.drawable.icon_rectangle, 2, 0, StringBuilderHelper.getString(ctx, R.string.rectangle_tool), false);
                                    break;
                                case 24:
                                    tool = new Segment(24, R.drawable.icon_rhombus, 2, 0, StringBuilderHelper.getString(ctx, R.string.rhombus_tool), false);
                                    break;
                                case 25:
                                    tool = new Segment(25, R.drawable.icon_triangle, 2, 0, StringBuilderHelper.getString(ctx, R.string.triangle_tool), false);
                                    break;
                                case 26:
                                    tool = new Segment(26, R.drawable.icon_right_triangle, 2, 0, StringBuilderHelper.getString(ctx, R.string.right_triangle_tool), false);
                                    break;
                                case 27:
                                    tool = new Segment(27, R.drawable.icon_trapezoid, 2, 0, StringBuilderHelper.getString(ctx, R.string.trapezoid_tool), false);
                                    break;
                                case 28:
                                    tool = new Segment(28, R.drawable.icon_pentagon, 2, 0, StringBuilderHelper.getString(ctx, R.string.pentagon_tool), false);
                                    break;
                                case 29:
                                    tool = new Segment(29, R.drawable.icon_hexagone, 2, 0, StringBuilderHelper.getString(ctx, R.string.hexagon_tool), false);
                                    break;
                                case 30:
                                    tool = new Segment(30, R.drawable.icon_circle_act, 2, 0, StringBuilderHelper.getString(ctx, R.string.circleAct_tool), false);
                                    break;
                                case 31:
                                    tool = new Segment(31, R.drawable.icon_cube, 2, 0, StringBuilderHelper.getString(ctx, R.string.cube_tool), false);
                                    break;
                                case 32:
                                    tool = new Segment(32, R.drawable.icon_sphere, 2, 0, StringBuilderHelper.getString(ctx, R.string.sphere_tool), false);
                                    break;
                                case 33:
                                    tool = new Segment(33, R.drawable.icon_pyramid, 2, 0, StringBuilderHelper.getString(ctx, R.string.pyramid_tool), false);
                                    break;
                                case 34:
                                    tool = new Segment(34, R.drawable.icon_prism, 2, 0, StringBuilderHelper.getString(ctx, R.string.prism_tool), false);
                                    break;
                                case 35:
                                    tool = new Segment(35, R.drawable.icon_cone, 2, 0, StringBuilderHelper.getString(ctx, R.string.cone_tool), false);
                                    break;
                                case 36:
                                    tool = new Segment(36, R.drawable.icon_ellipsoid, 2, 0, StringBuilderHelper.getString(ctx, R.string.ellipsoid_tool), false);
                                    break;
                                case 37:
                                    tool = new Segment(37, R.drawable.icon_pyramid_frustum, 2, 0, StringBuilderHelper.getString(ctx, R.string.pyramid_frustum_tool), false);
                                    break;
                                case 38:
                                    tool = new Segment(38, R.drawable.icon_cine_frustum, 2, 0, StringBuilderHelper.getString(ctx, R.string.cone_Frustum_tool), false);
                                    break;
                                case 39:
                                    tool = new Segment(39, R.drawable.icon_cylinder, 2, 0, StringBuilderHelper.getString(ctx, R.string.cylinder_tool), false);
                                    break;
                                case 40:
                                    tool = new Segment(40, R.drawable.icon_sphere_cap, 2, 0, StringBuilderHelper.getString(ctx, R.string.sphere_cap_tool), false);
                                    break;
                                case 41:
                                    tool = new Segment(41, R.drawable.icon_sphere_cap_segment, 2, 0, StringBuilderHelper.getString(ctx, R.string.sphere_segment_tool), false);
                                    break;
                                case 42:
                                    tool = new Segment(42, R.drawable.icon_time, 2, 0, StringBuilderHelper.getString(ctx, R.string.multiple_time_calculator_tool), false);
                                    break;
                                case 43:
                                    tool = new Segment(43, R.drawable.icon_text, 2, 0, StringBuilderHelper.getString(ctx, R.string.simple_calculator_tool), false);
                                    break;
                                case 44:
                                    tool = new Segment(44, R.drawable.icon_time, 2, 0, StringBuilderHelper.getString(ctx, R.string.days_until_new_year_tool), false);
                                    break;
                            }
                            // Ends section 2. The highest index it maps is 44, and its gaps are
                            // the indices grouped with the default above.
                            break;
                        case 3:
                            // Section 3 maps indices 0 to 30 without gaps, using the label-first
                            // constructor and section number 3. Any other index leaves tool null.
                            switch (toolIndex) {
                                case 0:
                                    tool = new Segment(0, StringBuilderHelper.getString(context, R.string.energy_tool), R.drawable.icon_energy, false, 3);
                                    break;
                                case 1:
                                    tool = new Segment(1, StringBuilderHelper.getString(context, R.string.angle_tool), R.drawable.icon_angle, false, 3);
                                    break;
                                case 2:
                                    tool = new Segment(2, StringBuilderHelper.getString(context, R.string.temperature_tool), R.drawable.icon_temperature, false, 3);
                                    break;
                                case 3:
                                    tool = new Segment(3, StringBuilderHelper.getString(context, R.string.cooking_tool), R.drawable.icon_cooking, false, 3);
                                    break;
                                case 4:
                                    tool = new Segment(4, StringBuilderHelper.getString(context, R.string.time_tool), R.drawable.icon_time, false, 3);
                                    break;
                                case 5:
                                    tool = new Segment(5, StringBuilderHelper.getString(context, R.string.prefix_tool), R.drawable.icon_prefix, false, 3);
                                    break;
                                case 6:
                                    tool = new Segment(6, StringBuilderHelper.getString(context, R.string.area_tool), R.drawable.icon_area, false, 3);
                                    break;
                                case 7:
                                    tool = new Segment(7, StringBuilderHelper.getString(context, R.string.length_tool), R.drawable.icon_lenght, false, 3);
                                    break;
                                case 8:
                                    tool = new Segment(8, StringBuilderHelper.getString(context, R.string.volume_tool), R.drawable.icon_volume, false, 3);
                                    break;
                                case 9:
                                    tool = new Segment(9, StringBuilderHelper.getString(context, R.string.mass_tool), R.drawable.icon_mass, false, 3);
                                    break;
                                case 10:
                                    tool = new Segment(10, StringBuilderHelper.getString(context, R.string.current_tool), R.drawable.icon_current, false, 3);
                                    break;
                                case 11:
                                    tool = new Segment(11, StringBuilderHelper.getString(context, R.string.pressure_tool), R.drawable.icon_pressure, false, 3);
                                    break;
                                case 12:
                                    tool = new Segment(12, StringBuilderHelper.getString(context, R.string.voltage_tool), R.drawable.icon_voltage, false, 3);
                                    break;
                                case 13:
                                    tool = new Segment(13, StringBuilderHelper.getString(context, R.string.electric_charge_tool), R.drawable.icon_electric_charge, false, 3);
                                    break;
                                case 14:
                                    tool = new Segment(14, StringBuilderHelper.getString(context, R.string.force_tool), R.drawable.icon_force, false, 3);
                                    break;
                                case 15:
                                    tool = new Segment(15, StringBuilderHelper.getString(context, R.string.work_tool), R.drawable.icon_work, false, 3);
                                    break;
                                case 16:
                                    tool = new Segment(16, StringBuilderHelper.getString(context, R.string.resistance_tool), R.drawable.icon_resistance, false, 3);
                                    break;
                                case 17:
                                    tool = new Segment(17, StringBuilderHelper.getString(context, R.string.capacitance_tool), R.drawable.icon_capacitance, false, 3);
                                    break;
                                case 18:
                                    tool = new Segment(18, StringBuilderHelper.getString(context, R.string.speed_tool), R.drawable.icon_force, false, 3);
                                    break;
                                case 19:
                                    tool = new Segment(19, StringBuilderHelper.getString(context, R.string.acceleration_tool), R.drawable.icon_acceleration, false, 3);
                                    break;
                                case 20:
                                    tool = new Segment(20, StringBuilderHelper.getString(context, R.string.torque_tool), R.drawable.icon_troque, false, 3);
                                    break;
                                case 21:
                                    tool = new Segment(21, StringBuilderHelper.getString(context, R.string.data_tool), R.drawable.icon_data, false, 3);
                                    break;
                                case 22:
                                    tool = new Segment(22, StringBuilderHelper.getString(context, R.string.css_units_tool), R.drawable.icon_design_units, false, 3);
                                    break;
                                case 23:
                                    tool = new Segment(23, StringBuilderHelper.getString(context, R.string.data_transfer_tool), R.drawable.icon_data_transfer, false, 3);
                                    break;
                                case 24:
                                    tool = new Segment(24, StringBuilderHelper.getString(context, R.string.pixel_density_tool), R.drawable.icon_pixel_density, false, 3);
                                    break;
                                case 25:
                                    tool = new Segment(25, StringBuilderHelper.getString(context, R.string.image_resolution_tool), R.drawable.icon_image, false, 3);
                                    break;
                                case 26:
                                    tool = new Segment(26, StringBuilderHelper.getString(context, R.string.typography_tool), R.drawable.icon_text_cases, false, 3);
                                    break;
                                case 27:
                                    tool = new Segment(27, StringBuilderHelper.getString(context, R.string.sound_tool), R.drawable.icon_sounds, false, 3);
                                    break;
                                case 28:
                                    tool = new Segment(28, StringBuilderHelper.getString(context, R.string.luminance_tool), R.drawable.icon_luminance, false, 3);
                                    break;
                                case 29:
                                    tool = new Segment(29, StringBuilderHelper.getString(context, R.string.luminous_flux_tool), R.drawable.icon_luminance_flux, false, 3);
                                    break;
                                case 30:
                                    tool = new Segment(30, StringBuilderHelper.getString(context, R.string.temperature_gradient_tool), R.drawable.icon_temperature, false, 3);
                                    break;
                            }
                            break;
                        case 4:
                            // Section 4 maps 0 to 3 and then jumps to 9. Indices 4 to 8, and
                            // anything else, fall through to the end of the switch with tool still
                            // null.
                            switch (toolIndex) {
                                case 0:
                                    tool = new Segment(0, StringBuilderHelper.getString(context, R.string.beautify_json_tool), R.drawable.icon_json_file, false, 4);
                                    break;
                                case 1:
                                    tool = new Segment(1, StringBuilderHelper.getString(context, R.string.beautify_css_tool), R.drawable.icon_css_file, false, 4);
                                    break;
                                case 2:
                                    tool = new Segment(2, StringBuilderHelper.getString(context, R.string.beautify_xml_tool), R.drawable.icon_xml_file, false, 4);
                                    break;
                                case 3:
                                    tool = new Segment(3, StringBuilderHelper.getString(context, R.string.beautify_html_tool), R.drawable.icon_html_file, false, 4);
                                    break;
                                case 9:
                                    // Unlike the other cases in this section, index 9 uses the
                                    // icon-first constructor, with 1 as its fourth argument
                                    // instead of the 0 used in section 2.
                                    tool = new Segment(9, R.drawable.ic_bases_converter, 4, 1, StringBuilderHelper.getString(context, R.string.base_converter), false);
                                    break;
                            }
                            break;
                        case 5:
                            // Section 5 has a hole at 3. Case 3 is grouped with the default, so
                            // "5:3" is logged as a miss, while 0 to 2 and 4 resolve.
                            switch (toolIndex) {
                                case 0:
                                    tool = new Segment(0, StringBuilderHelper.getString(context, R.string.color_picker_tool), R.drawable.icon_color_picker, false, 5);
                                    break;
                                case 1:
                                    tool = new Segment(1, StringBuilderHelper.getString(context, R.string.image_color_picker_tool), R.drawable.icon_pick_color_from_image, false, 5);
                                    break;
                                case 2:
                                    tool = new Segment(2, StringBuilderHelper.getString(context, R.string.blend_colors_tool), R.drawable.icon_blind_colors, false, 5);
                                    break;
                                case 3:
                                default:
                                    break;
                                case 4:
                                    tool = new Segment(4, StringBuilderHelper.getString(context, R.string.is_color_darkened_tool), R.drawable.icon_palettes, false, 5);
                                    break;
                            }
                            break;
                        case 6:
                            // Section 6 skips index 1 in the same way. Indices 0 and 2 to 7
                            // resolve, and everything else leaves tool null.
                            switch (toolIndex) {
                                case 0:
                                    tool = new Segment(0, StringBuilderHelper.getString(context, R.string.lucky_wheel_tool), R.drawable.icon_lucky_wheel_chooser, false, 6);
                                    break;
                                case 1:
                                default:
                                    break;
                                case 2:
                                    tool = new Segment(2, StringBuilderHelper.getString(context, R.string.multiple_numbers_generator_tool), R.drawable.icon_numbers, false, 6);
                                    break;
                                case 3:
                                    tool = new Segment(3, StringBuilderHelper.getString(context, R.string.flip_coin_tool), R.drawable.ic_random_head, false, 6);
                                    break;
                                case 4:
                                    tool = new Segment(4, StringBuilderHelper.getString(context, R.string.yes_no_tool), R.drawable.ic_random_yes, false, 6);
                                    break;
                                case 5:
                                    tool = new Segment(5, StringBuilderHelper.getString(context, R.string.rock_paper_scissors_tool), R.drawable.ic_random_rock, false, 6);
                                    break;
                                case 6:
                                    tool = new Segment(6, StringBuilderHelper.getString(context, R.string.spin_bottle_tool), R.drawable.ic_random_bottle, false, 6);
                                    break;
                                case 7:
                                    tool = new Segment(7, StringBuilderHelper.getString(context, R.string.dice_roller_tool), R.drawable.img_dice6, false, 6);
                                    break;
                            }
                            break;
                        case 7:
                            // Section 7 maps 0 to 4. Only index 1 uses the icon-first constructor,
                            // again with 1 as its fourth argument.
                            switch (toolIndex) {
                                case 0:
                                    tool = new Segment(0, StringBuilderHelper.getString(context, R.string.qr_code_tool), R.drawable.icon_qr_code, false, 7);
                                    break;
                                case 1:
                                    tool = new Segment(1, R.drawable.icon_text, 7, 1, StringBuilderHelper.getString(context, R.string.lorem_ipsum_tool), false);
                                    break;
                                case 2:
                                    tool = new Segment(2, StringBuilderHelper.getString(context, R.string.simple_number_generator_tool), R.drawable.icon_numbers, false, 7);
                                    break;
                                case 3:
                                    tool = new Segment(3, StringBuilderHelper.getString(context, R.string.multiple_numbers_generator_tool), R.drawable.icon_numbers, false, 7);
                                    break;
                                case 4:
                                    tool = new Segment(4, StringBuilderHelper.getString(context, R.string.barcode_scanner), R.drawable.scanner, false, 7);
                                    break;
                            }
                            break;
                        case 8:
                            // Section 8 maps 0 and 2 to 17. Index 1 is grouped with the default
                            // and resolves to nothing.
                            switch (toolIndex) {
                                case 0:
                                    tool = new Segment(0, StringBuilderHelper.getString(context, R.string.ruler_tool), R.drawable.ic_simple_ruler, false, 8);
                                    break;
                                case 1:
                                default:
                                    break;
                                case 2:
                                    tool = new Segment(2, StringBuilderHelper.getString(context, R.string.simple_counter_tool), R.drawable.ic_simple_counter, false, 8);
                                    break;
                                case 3:
                                    tool = new Segment(3, StringBuilderHelper.getString(context, R.string.scoore_board_tool), R.drawable.ic_scoore_counter, false, 8);
                                    break;
                                case 4:
                                    tool = new Segment(4, StringBuilderHelper.getString(context, R.string.counter_down_tool), R.drawable.icon_time, false, 8);
                                    break;
                                case 5:
                                    tool = new Segment(5, StringBuilderHelper.getString(context, R.string.stop_watch_tool), R.drawable.icon_time, false, 8);
                                    break;
                                case 6:
                                    tool = new Segment(6, StringBuilderHelper.getString(context, R.string.morse_code_tool), R.drawable.ic_morse_code, false, 8);
                                    break;
                                case 7:
                                    tool = new Segment(7, StringBuilderHelper.getString(context, R.string.roman_numerals_tool), R.drawable.ic_roman_numbers, false, 8);
                                    break;
                                case 8:
                                    tool = new Segment(8, StringBuilderHelper.getString(context, R.string.number_to_word_tool), R.drawable.img_numbers, false, 8);
                                    break;
                                case 9:
                                    tool = new Segment(9, StringBuilderHelper.getString(context, R.string.compass_tool), R.drawable.compass, false, 8);
                                    break;
                                case 10:
                                    tool = new Segment(10, StringBuilderHelper.getString(context, R.string.string_to_byte), R.drawable.bytes, false, 8);
                                    break;
                                case 11:
                                    tool = new Segment(11, StringBuilderHelper.getString(context, R.string.timezone), R.drawable.timezone, false, 8);
                                    break;
                                case 12:
                                    tool = new Segment(12, StringBuilderHelper.getString(context, R.string.level_tool), R.drawable.ic_bubble_tool_general, false, 8);
                                    break;
                                case 13:
                                    tool = new Segment(13, StringBuilderHelper.getString(context, R.string.day_counter_tool), R.drawable.ic_day_counter, false, 8);
                                    break;
                                case 14:
                                    tool = new Segment(14, StringBuilderHelper.getString(context, R.string.pdf_unlock_tool), R.drawable.pdf_unlock, false, 8);
                                    break;
                                case 15:
                                    tool = new Segment(15, StringBuilderHelper.getString(context, R.string.pdf_to_word), R.drawable.pdf_to_word_icon, false, 8);
                                    break;
                                case 16:
                                    tool = new Segment(16, StringBuilderHelper.getString(context, R.string.pdf_to_excel), R.drawable.pdf_to_excel_icon, false, 8);
                                    break;
                                case 17:
                                    tool = new Segment(17, StringBuilderHelper.getString(context, R.string.pdf_to_image), R.drawable.pdf_to_image_icon, false, 8);
                                    break;
                            }
                            break;
                        case 9:
                            // Section 9 maps 0 to 5. Indices 0 to 4 use the label-first
                            // constructor, and index 5 switches to the icon-first one with 0 as
                            // its fourth argument.
                            switch (toolIndex) {
                                case 0:
                                    tool = new Segment(0, StringBuilderHelper.getString(context, R.string.bmi_cal_tool), R.drawable.bmi, false, 9);
                                    break;
                                case 1:
                                    tool = new Segment(1, StringBuilderHelper.getString(context, R.string.water_intake_cal_tool), R.drawable.water, false, 9);
                                    break;
                                case 2:
                                    tool = new Segment(2, StringBuilderHelper.getString(context, R.string.ideal_weight_calc_tool), R.drawable.weightscale, false, 9);
                                    break;
                                case 3:
                                    tool = new Segment(3, StringBuilderHelper.getString(context, R.string.bmr_calc_tool), R.drawable.metabolism, false, 9);
                                    break;
                                case 4:
                                    tool = new Segment(4, StringBuilderHelper.getString(context, R.string.interval_timer), R.drawable.hiit_timer_icon, false, 9);
                                    break;
                                case 5:
                                    tool = new Segment(5, R.drawable.icon_calorie_counter, 9, 0, StringBuilderHelper.getString(context, R.string.tool_calorie_counter), false);
                                    break;
                            }
                            break;
                        case 10:
                            // Section 10 maps 0 to 6, all with the icon-first constructor, section
                            // 10 and 0. No outer case exists above 10, so an entry such as "11:0"
                            // leaves tool null.
                            switch (toolIndex) {
                                case 0:
                                    tool = new Segment(0, R.drawable.icon_currency_exchange, 10, 0, StringBuilderHelper.getString(context, R.string.currency_tool), false);
                                    break;
                                case 1:
                                    tool = new Segment(1, R.drawable.icon_loan_emi, 10, 0, StringBuilderHelper.getString(context, R.string.loan_emi_tool), false);
                                    break;
                                case 2:
                                    tool = new Segment(2, R.drawable.icon_investment_cal, 10, 0, StringBuilderHelper.getString(context, R.string.investment_tool), false);
                                    break;
                                case 3:
                                    tool = new Segment(3, R.drawable.tax_calculator_icon, 10, 0, StringBuilderHelper.getString(context, R.string.taxCalculator_tool), false);
                                    break;
                                case 4:
                                    tool = new Segment(4, R.drawable.bill_spillter, 10, 0, StringBuilderHelper.getString(context, R.string.bill_splitter), false);
                                    break;
                                case 5:
                                    tool = new Segment(5, R.drawable.icon_discount_of_product, 10, 0, StringBuilderHelper.getString(context, R.string.discount_of_product_tool), false);
                                    break;
                                case 6:
                                    tool = new Segment(6, R.drawable.icon_commision_calculator, 10, 0, StringBuilderHelper.getString(context, R.string.commission_calculator_tool), false);
                                    break;
                            }
                            break;
                    }
                    // Only resolved tools reach items, so items can end up shorter than the stored
                    // set. For example, a set holding "2:5" and "3:0" adds exactly one item.
                    if (tool != null) {
                        this.items.add(tool);
                        // The success, miss and total messages share the tag FAV_DEBUG, so
                        // filtering on that tag shows one complete load in order.
                        Log.d("FAV_DEBUG", "Added tool: " + tool.label + " from section: " + categoryIndex);
                    } else {
                        // The raw entry string is logged rather than the parsed numbers, so the
                        // exact stored text can be compared with the switch cases.
                        Log.e("FAV_DEBUG", "Failed to find tool for " + str);
                    }
                }
                // Logged after the loop, so this total counts resolved tools only.
                Log.d("FAV_DEBUG", "Total items in data list: " + this.items.size());
                FragmentActivity activity2 = requireActivity();
                MainActivity mainActivity2 = activity2 instanceof MainActivity ? (MainActivity) activity2 : null;
                if (mainActivity2 != null) {
                    // The badge receives favSet.size(), the number of stored entries, which
                    // includes any entry that resolved to no tool.
                    mainActivity2.updateFavoritesBadge(favSet.size());
                }
            } else {
                // Reached only when emptyPanel is null on the non-empty path. The loop has not run
                // yet, so items is still empty when this throws.
                NullChecks.throwUninitialized("emptyPanel");
                throw null;
            }
        }
        // This runs after both branches. When the set becomes empty, the grid that showed earlier
        // items is refreshed to show nothing.
        RecyclerView.Adapter favoritesAdapter = this.adapter;
        // notifyDataSetChanged tells the adapter to rebind every cell without computing a
        // difference, which matches a list that was rebuilt from scratch above.
        if (favoritesAdapter != null) {
            favoritesAdapter.notifyDataSetChanged();
        } else {
            NullChecks.throwUninitialized("adapter");
            throw null;
        }
    }
}
