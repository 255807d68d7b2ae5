/*
 * Builds the full catalogue of tools for the home screen and serves it as rows of a list adapter.
 * The constructor loads a saved currency list from shared preferences and appends one Item per
 * tool in a fixed order, grouped by a category number. It then copies that catalogue into
 * visibleTools, the only list the row methods read. If no currency list is saved, the currency
 * converter entry is skipped and loadRates starts an asynchronous rate request instead.
 * getItemCount, onCreateViewHolder and onBindViewHolder size, create and fill ToolCardViewHolder
 * rows from visibleTools, and each row carries a click listener bound to its position.
 */
package app.home.tools;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.internal.measurement.g5_2;
import com.obvarel.thetoolsapp.R;
import com.obvarel.thetoolsapp.network.RetrofitClient;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Set;

import app.data.Item;
import app.dispatch.TaskDispatcher;
import callback.CallbackDispatcher;
import collections.ArrayUtils;
import collections.ColorListUtils;
import collections.Lists;
import collections.Sets;
import np.NPFog;
import recycler.ColorDialogHolder;
import recycler.FavoritesAdapter;
import resources.StringBuilderHelper;
import units.UnitCatalog;

/**
 * Every row-facing method below reads visibleTools rather than tools. The row count, the bound
 * items and the click positions therefore all refer to indexes in visibleTools, while tools keeps
 * the complete catalogue.
 */
public final class ToolListAdapter extends FavoritesAdapter {
    /**
     * Context passed to the constructor, used for the preferences, string lookups and the unit
     * catalogue. It must not be null: the preferences check in the constructor fails on a null
     * context.
     */
    public final Context context;
    /**
     * Master list of every Item added in the constructor, in the order they were added. It is a
     * raw ArrayList, so elements must be cast to Item when read, as onBindViewHolder does.
     */
    public final ArrayList tools;
    /**
     * Items currently shown. It starts as a full copy of tools, and its size and order define the
     * rows, so row n displays element n of this list.
     */
    public final ArrayList visibleTools;
    /**
     * ItemFilter created with this adapter and the argument 1, assigned only after both lists are
     * filled.
     */
    public final ItemFilter toolEventListener;
    /**
     * UnitCatalog built from the context in the constructor. The unit lists further down come from
     * static UnitCatalog methods, not from this instance.
     */
    public UnitCatalog unitCatalog;
    /**
     * Preferences file named "prefs", read once in the constructor to get the saved currency list.
     */
    public SharedPreferences prefs;

    /**
     * Order matters here: preferences are read before any item is added, the catalogue is filled,
     * and only then are visibleTools copied and the listener built. Each Item call passes an id,
     * an icon drawable and a category number, plus either a title alone or a title with a list of
     * units. Ids restart in every category and are unique only within it; id 0, for example,
     * appears in categories 8, 0, 7, 2, 1, 3, 6, 9, 4 and 5 and, when a currency list is saved,
     * 10. A tool is therefore identified by the category and id pair.
     */
    public ToolListAdapter(Context context) {
        this.context = context;
        tools = new ArrayList();
        visibleTools = new ArrayList();
        Context currentContext = this.context;
        // A null context produces a null prefs value here rather than an immediate exception.
        SharedPreferences prefs = currentContext != null ? currentContext.getSharedPreferences("prefs", 0) : null;
        // Calling getClass() on a null prefs throws NullPointerException, so a null context fails
        // at this point, before any item is built. The call has no other effect.
        prefs.getClass();
        this.prefs = prefs;
        // Saved currency entries are stored as a string set under the key "currency_list". A
        // missing key falls back to Sets.EMPTY.
        Set savedCurrency = this.prefs.getStringSet("currency_list", Sets.EMPTY);
        // The set is turned into a list because the currency Item takes a List. A null set becomes
        // Lists.EMPTY, so the isEmpty check below handles a missing key and a null set the same
        // way.
        List savedCurrencyList = savedCurrency != null ? ColorListUtils.toList((Iterable)savedCurrency) : Lists.EMPTY;
        this.unitCatalog = new UnitCatalog(context);
        // Category 8 begins here. Its ids skip 1: they run 0, then 2 to 13.
        this.tools.add(new Item( 0, R.drawable.ic_simple_ruler, 8, StringBuilderHelper.getString(context, R.string.ruler_tool)));
        this.tools.add(new Item( 2, R.drawable.ic_simple_counter, 8, StringBuilderHelper.getString(context, R.string.simple_counter_tool)));
        this.tools.add(new Item( 3, R.drawable.ic_scoore_counter, 8, StringBuilderHelper.getString(context, R.string.scoore_board_tool)));
        this.tools.add(new Item( 4, R.drawable.icon_time, 8, StringBuilderHelper.getString(context, R.string.counter_down_tool)));
        this.tools.add(new Item( 5, R.drawable.icon_time, 8, StringBuilderHelper.getString(context, R.string.stop_watch_tool)));
        this.tools.add(new Item( 6, R.drawable.ic_morse_code, 8, StringBuilderHelper.getString(context, R.string.morse_code_tool)));
        this.tools.add(new Item( 7, R.drawable.ic_roman_numbers, 8, StringBuilderHelper.getString(context, R.string.roman_numerals_tool)));
        this.tools.add(new Item( 8, R.drawable.img_numbers, 8, StringBuilderHelper.getString(context, R.string.number_to_word_tool)));
        this.tools.add(new Item( 9, R.drawable.compass, 8, StringBuilderHelper.getString(context, R.string.compass_tool)));
        this.tools.add(new Item( 10, R.drawable.metabolism, 8, StringBuilderHelper.getString(context, R.string.string_to_byte)));
        this.tools.add(new Item( 11, R.drawable.timezone, 8, StringBuilderHelper.getString(context, R.string.timezone)));
        // These two titles are fetched with context.getString, using an id returned by NPFog.d
        // instead of an R.string constant. requireNonNull throws if the lookup yields null.
        this.tools.add(new Item( 12, R.drawable.ic_bubble_tool_general, 8, Objects.requireNonNull(context.getString(NPFog.d(2130774939)))));
        this.tools.add(new Item( 13, R.drawable.ic_day_counter, 8, Objects.requireNonNull(context.getString(NPFog.d(2130774714)))));
        // Category 0 begins, with ids 0 to 21 and no gaps. The same simple number generator title
        // also appears in category 7 as id 2, so identical titles do not mean identical entries.
        this.tools.add(new Item( 0, R.drawable.icon_text_cases, 0, StringBuilderHelper.getString(context, R.string.text_case_tool)));
        this.tools.add(new Item( 1, R.drawable.icon_text_replaces, 0, StringBuilderHelper.getString(context, R.string.find_and_replace_tool)));
        this.tools.add(new Item( 2, R.drawable.icon_sort_text_2, 0, StringBuilderHelper.getString(context, R.string.sort_tool)));
        this.tools.add(new Item( 3, R.drawable.icon_text_counter, 0, StringBuilderHelper.getString(context, R.string.text_counter_tool)));
        this.tools.add(new Item( 4, R.drawable.icon_numbers, 0, StringBuilderHelper.getString(context, R.string.simple_number_generator_tool)));
        this.tools.add(new Item( 5, R.drawable.icon_repeat_text, 0, StringBuilderHelper.getString(context, R.string.repeat_text_tool)));
        this.tools.add(new Item( 6, R.drawable.icon_remove_empty_text, 0, StringBuilderHelper.getString(context, R.string.remove_white_space_tool)));
        this.tools.add(new Item( 7, R.drawable.icon_text, 0, StringBuilderHelper.getString(context, R.string.remove_empty_lines_tool)));
        this.tools.add(new Item( 8, R.drawable.icon_text, 0, StringBuilderHelper.getString(context, R.string.remove_duplicate_lines_tool)));
        this.tools.add(new Item( 9, R.drawable.icon_text, 0, StringBuilderHelper.getString(context, R.string.remove_duplicate_words_tool)));
        this.tools.add(new Item( 10, R.drawable.icon_text, 0, StringBuilderHelper.getString(context, R.string.remove_break_lines_tool)));
        this.tools.add(new Item( 11, R.drawable.icon_prefix_suffix, 0, StringBuilderHelper.getString(context, R.string.suffix_prefix_tool)));
        this.tools.add(new Item( 12, R.drawable.icon_number_to_text, 0, StringBuilderHelper.getString(context, R.string.add_number_to_lines_tool)));
        this.tools.add(new Item( 13, R.drawable.icon_reverse_text, 0, StringBuilderHelper.getString(context, R.string.reverse_text_tool)));
        this.tools.add(new Item( 14, R.drawable.icon_sort_text_1, 0, StringBuilderHelper.getString(context, R.string.reverse_lines_tool)));
        this.tools.add(new Item( 15, R.drawable.icon_reverse_text, 0, StringBuilderHelper.getString(context, R.string.reverse_words_tool)));
        this.tools.add(new Item( 16, R.drawable.icon_text, 0, StringBuilderHelper.getString(context, R.string.add_break_lines_tool)));
        this.tools.add(new Item( 17, R.drawable.icon_text_stylish, 0, StringBuilderHelper.getString(context, R.string.stylish_font_tool)));
        this.tools.add(new Item( 18, R.drawable.icon_text_decoretion, 0, StringBuilderHelper.getString(context, R.string.text_decoration_tool)));
        this.tools.add(new Item( 19, R.drawable.icon_jap_emotions, 0, StringBuilderHelper.getString(context, R.string.japanese_emotion_tool)));
        this.tools.add(new Item( 20, R.drawable.icon_big_text, 0, StringBuilderHelper.getString(context, R.string.big_text_tool)));
        this.tools.add(new Item( 21, R.drawable.icon_text_to_emoji, 0, StringBuilderHelper.getString(context, R.string.text_to_emoji_tool)));
        // Category 7 begins, with ids 0 to 4.
        this.tools.add(new Item( 0, R.drawable.icon_qr_code, 7, StringBuilderHelper.getString(context, R.string.qr_code_tool)));
        this.tools.add(new Item( 1, R.drawable.icon_text, 7, StringBuilderHelper.getString(context, R.string.lorem_ipsum_tool)));
        this.tools.add(new Item( 2, R.drawable.icon_numbers, 7, StringBuilderHelper.getString(context, R.string.simple_number_generator_tool)));
        this.tools.add(new Item( 3, R.drawable.icon_numbers, 7, StringBuilderHelper.getString(context, R.string.multiple_numbers_generator_tool)));
        this.tools.add(new Item( 4, R.drawable.scanner, 7, StringBuilderHelper.getString(context, R.string.barcode_scanner)));
        // Category 2 begins, and its ids have gaps: 0 to 3, 6, 7, 9, 10, 12, 18, then 20 to 41. An
        // id is not a list position, so code that maps ids to tools must not assume consecutive
        // numbers.
        this.tools.add(new Item( 0, R.drawable.icon_precentage, 2, StringBuilderHelper.getString(context, R.string.percentage_tool)));
        this.tools.add(new Item( 1, R.drawable.icon_average, 2, StringBuilderHelper.getString(context, R.string.average_tool)));
        this.tools.add(new Item( 2, R.drawable.icon_proportional, 2, StringBuilderHelper.getString(context, R.string.proportional_tool)));
        this.tools.add(new Item( 3, R.drawable.icon_aspect_ration, 2, StringBuilderHelper.getString(context, R.string.aspect_ratio_tool)));
        this.tools.add(new Item( 6, R.drawable.icon_fraction_simplifier, 2, StringBuilderHelper.getString(context, R.string.fractions_simplifier_tool)));
        this.tools.add(new Item( 7, R.drawable.icon_decimal_to_fraction, 2, StringBuilderHelper.getString(context, R.string.decimal_to_fraction_tool)));
        this.tools.add(new Item( 9, R.drawable.icon_is_prime, 2, StringBuilderHelper.getString(context, R.string.prime_number_tool)));
        this.tools.add(new Item( 10, R.drawable.icon_exponent, 2, StringBuilderHelper.getString(context, R.string.exponent_tool)));
        this.tools.add(new Item( 12, R.drawable.icon_factorial, 2, StringBuilderHelper.getString(context, R.string.factorial_tool)));
        this.tools.add(new Item( 18, R.drawable.icon_date_calculator, 2, StringBuilderHelper.getString(context, R.string.age_calculator_tool)));
        this.tools.add(new Item( 20, R.drawable.icon_time, 2, StringBuilderHelper.getString(context, R.string.time_calculator_tool)));
        this.tools.add(new Item( 21, R.drawable.icon_square, 2, StringBuilderHelper.getString(context, R.string.square_tool)));
        this.tools.add(new Item( 22, R.drawable.icon_circle, 2, StringBuilderHelper.getString(context, R.string.circle_tool)));
        this.tools.add(new Item( 23, R.drawable.icon_rectangle, 2, StringBuilderHelper.getString(context, R.string.rectangle_tool)));
        this.tools.add(new Item( 24, R.drawable.icon_rhombus, 2, StringBuilderHelper.getString(context, R.string.rhombus_tool)));
        this.tools.add(new Item( 25, R.drawable.icon_triangle, 2, StringBuilderHelper.getString(context, R.string.triangle_tool)));
        this.tools.add(new Item( 26, R.drawable.icon_right_triangle, 2, StringBuilderHelper.getString(context, R.string.right_triangle_tool)));
        this.tools.add(new Item( 27, R.drawable.icon_trapezoid, 2, StringBuilderHelper.getString(context, R.string.trapezoid_tool)));
        this.tools.add(new Item( 28, R.drawable.icon_pentagon, 2, StringBuilderHelper.getString(context, R.string.pentagon_tool)));
        this.tools.add(new Item( 29, R.drawable.icon_hexagone, 2, StringBuilderHelper.getString(context, R.string.hexagon_tool)));
        this.tools.add(new Item( 30, R.drawable.icon_circle_act, 2, StringBuilderHelper.getString(context, R.string.circleAct_tool)));
        this.tools.add(new Item( 31, R.drawable.icon_cube, 2, StringBuilderHelper.getString(context, R.string.cube_tool)));
        this.tools.add(new Item( 32, R.drawable.icon_sphere, 2, StringBuilderHelper.getString(context, R.string.sphere_tool)));
        this.tools.add(new Item( 33, R.drawable.icon_pyramid, 2, StringBuilderHelper.getString(context, R.string.pyramid_tool)));
        this.tools.add(new Item( 34, R.drawable.icon_prism, 2, StringBuilderHelper.getString(context, R.string.prism_tool)));
        this.tools.add(new Item( 35, R.drawable.icon_cone, 2, StringBuilderHelper.getString(context, R.string.cone_tool)));
        this.tools.add(new Item( 36, R.drawable.icon_ellipsoid, 2, StringBuilderHelper.getString(context, R.string.ellipsoid_tool)));
        this.tools.add(new Item( 37, R.drawable.icon_pyramid_frustum, 2, StringBuilderHelper.getString(context, R.string.pyramid_frustum_tool)));
        this.tools.add(new Item( 38, R.drawable.icon_cine_frustum, 2, StringBuilderHelper.getString(context, R.string.cone_Frustum_tool)));
        this.tools.add(new Item( 39, R.drawable.icon_cylinder, 2, StringBuilderHelper.getString(context, R.string.cylinder_tool)));
        this.tools.add(new Item( 40, R.drawable.icon_sphere_cap, 2, StringBuilderHelper.getString(context, R.string.sphere_cap_tool)));
        this.tools.add(new Item( 41, R.drawable.icon_sphere_cap_segment, 2, StringBuilderHelper.getString(context, R.string.sphere_segment_tool)));
        // Category 1 begins, with ids 0 to 12, all using the four-argument form of Item.
        this.tools.add(new Item( 0, R.drawable.icon_image, 1, StringBuilderHelper.getString(context, R.string.resize_image_tool)));
        this.tools.add(new Item( 1, R.drawable.icon_image_crop, 1, StringBuilderHelper.getString(context, R.string.crop_image_tool)));
        this.tools.add(new Item( 2, R.drawable.icon_image_round_crop, 1, StringBuilderHelper.getString(context, R.string.rounded_image_tool)));
        this.tools.add(new Item( 3, R.drawable.icon_trim_transparency_image, 1, StringBuilderHelper.getString(context, R.string.gradient_wallpaper_tool)));
        this.tools.add(new Item( 4, R.drawable.icon_gradient, 1, StringBuilderHelper.getString(context, R.string.trim_transparency)));
        this.tools.add(new Item( 5, R.drawable.icon_flip_image, 1, StringBuilderHelper.getString(context, R.string.flip_image)));
        this.tools.add(new Item( 6, R.drawable.ic_text_on_image, 1, StringBuilderHelper.getString(context, R.string.add_text_to_image)));
        this.tools.add(new Item( 7, R.drawable.ic_blur, 1, StringBuilderHelper.getString(context, R.string.blur_tool)));
        this.tools.add(new Item( 8, R.drawable.ic_image_compressor, 1, StringBuilderHelper.getString(context, R.string.image_compressor)));
        this.tools.add(new Item( 9, R.drawable.ic_formatconverter, 1, StringBuilderHelper.getString(context, R.string.image_format_converter)));
        this.tools.add(new Item( 10, R.drawable.ic_mosaic, 1, StringBuilderHelper.getString(context, R.string.mosaic_effect)));
        this.tools.add(new Item( 11, R.drawable.ic_collage_maker, 1, StringBuilderHelper.getString(context, R.string.collage_maker)));
        this.tools.add(new Item( 12, R.drawable.ic_image_enhancer, 1, StringBuilderHelper.getString(context, R.string.image_enhacer)));
        // Category 3 begins and switches to the five-argument form of Item: id, a title from
        // StringBuilderHelper.getToolTitle (which also receives this adapter), icon, category and
        // a unit list. Each inline unit array lists all short symbols first and then the full
        // names in the same order, so in an array of 2n strings entry i pairs with entry i + n.
        // Here 10 symbols are followed by 10 names, so "kcal" at index 5 matches "Kilocalory" at
        // index 15.
        this.tools.add(new Item( 0, StringBuilderHelper.getToolTitle(context, R.string.energy_tool, this),R.drawable.icon_energy, 3, ArrayUtils.asList(new String[]{"mJ","J","kJ","MJ","cal","kcal","W*s","W*h","kW*s","kW*h", "Millijoule", "Joule", "Kilojoule", "Megajoule", "Calory", "Kilocalory", "Watt second", "Watt hour", "Kilowatt second", "Kilowatt hour"})));
        this.tools.add(new Item( 1, StringBuilderHelper.getToolTitle(context, R.string.angle_tool, this),R.drawable.icon_angle, 3, ArrayUtils.asList(new String[]{"deg","rad","grad","gon","m","s","sign","mil","rev","circle","quadrant","sextant", "Degree", "Radian", "Gradian", "Gon", "Minute", "Second", "Sign", "Mil", "Revolution", "Circle", "Quadrant", "Sextant"})));
        // The same symbol-then-name layout with 8 of each: "°C" at index 1 pairs with "Celsius" at
        // index 9, and "°Ro" at index 7 pairs with "Romer" at index 15.
        this.tools.add(new Item( 2, StringBuilderHelper.getToolTitle(context, R.string.temperature_tool, this),R.drawable.icon_temperature, 3, ArrayUtils.asList(new String[]{"°K","°C","°F","°R","°De","°N","°Re","°Ro", "Kelvin", "Celsius", "Fahrenheit", "Rankine", "Delisle", "Newton", "Reaumur", "Romer"})));
        this.tools.add(new Item( 3, StringBuilderHelper.getToolTitle(context, R.string.cooking_tool, this),R.drawable.icon_cooking, 3, ArrayUtils.asList(new String[]{"CuM","Te","Ta","Fl","Cu","Pi","Qu","Li","Ga","Bu","Ba", "CupMetric", "Teaspoon", "Tablespoon", "FluidOunce", "Cup", "Pint", "Quart", "Liter", "Gallon", "Bushel", "Barrel"})));
        this.tools.add(new Item( 4, StringBuilderHelper.getToolTitle(context, R.string.time_tool, this),R.drawable.icon_time, 3, ArrayUtils.asList(new String[]{"wk","d","h","m","s","ms","µs","ns","ps","fs", "Week", "Day", "Hour", "Minute", "Second", "Millisecond", "Microsecond", "Nanosecond", "Picosecond", "Femtosecond"})));
        this.tools.add(new Item( 5, StringBuilderHelper.getToolTitle(context, R.string.prefix_tool, this),R.drawable.icon_prefix, 3, ArrayUtils.asList(new String[]{"Y","Z","E","P","T","G","M","K","H", "Yotta", "Zetta", "Exa", "Peta", "Tera", "Giga", "Mega", "Kilo", "Hecto"})));
        this.tools.add(new Item( 6, StringBuilderHelper.getToolTitle(context, R.string.area_tool, this),R.drawable.icon_area, 3, ArrayUtils.asList(new String[]{"km²","m²","cm²","mm²","µm²","nm²","Å²","pm²","fm²","ha","ac","a","in²","ft²", "Square Kilometer", "Meter", "Square Centimeter", "Square Millimeter", "Square Mikrometer", "Square Nanometer", "Square Ångstrom", "Square Picometer", "Square Femtometer", "Hectare", "Acre", "Ares", "Square Inch", "Square Foot"})));
        this.tools.add(new Item( 7, StringBuilderHelper.getToolTitle(context, R.string.length_tool, this),R.drawable.icon_lenght, 3, ArrayUtils.asList(new String[]{"km","hm","m","dm","cm","mm","µm","nm","Å","pm","fm","in","mi","nmi","ft","yd","l.y.","pc","px","pt","p","em", "Kilometer", "Hectometer", "Meter", "Decimeter", "Centimeter", "Millimeter", "Micrometer", "Nanometer", "Angstrom", "Picometer", "Femtometer", "Inches", "Miles", "Nautical Miles", "Feet", "Yard", "Light-Year", "Parsec", "Pixel", "Point", "Pica", "Quad"})));
        this.tools.add(new Item( 8, StringBuilderHelper.getToolTitle(context, R.string.volume_tool, this),R.drawable.icon_volume, 3, ArrayUtils.asList(new String[]{"mm³","ml","l","m³","gal","ft³","in³", "Cubic Millimeter", "Milliliter", "Liter", "Cubic Meter", "US Gallon", "Cubic Foot", "Cubic Inch"})));
        this.tools.add(new Item( 9, StringBuilderHelper.getToolTitle(context, R.string.mass_tool, this),R.drawable.icon_mass, 3, ArrayUtils.asList(new String[]{"t","kg","g","mg","µg","ng","pg","fg","oz","lb", "Ton", "Kilogram", "Gram", "Milligram", "Mikrogram", "Nanogram", "Picogram", "Femtogram", "Ounce (US)", "Pounds (US)"})));
        this.tools.add(new Item( 10, StringBuilderHelper.getToolTitle(context, R.string.current_tool, this),R.drawable.icon_current, 3, ArrayUtils.asList(new String[]{"pA","nA","µA","mA","A","kA","MA","GA","TA", "Picoampere", "Nanoampere", "Microampere", "Milliampere", "Ampere", "Kiloampere", "Megaampere", "Gigaampere", "Teraampere"})));
        this.tools.add(new Item( 11, StringBuilderHelper.getToolTitle(context, R.string.pressure_tool, this),R.drawable.icon_pressure, 3, ArrayUtils.asList(new String[]{"mPa","Pa","hPa","kPa","bar","mbar","Torr","psi","psf","atm", "Millipascal", "Pascal", "Hectopascal", "Kilopascal", "Bar", "Millibar", "Torr", "Pound per Square Inch", "Pound per Square Foot", "Atmosphere"})));
        this.tools.add(new Item( 12, StringBuilderHelper.getToolTitle(context, R.string.voltage_tool, this),R.drawable.icon_voltage, 3, ArrayUtils.asList(new String[]{"mV","V","kV","MV","GV","µV","nV","TV", "Millivolt", "Volt", "Kilovolt", "Megavolt", "Gigavolt", "Microvolt", "Nanovolt", "Teravolt"})));
        this.tools.add(new Item( 13, StringBuilderHelper.getToolTitle(context, R.string.electric_charge_tool, this),R.drawable.icon_electric_charge, 3, ArrayUtils.asList(new String[]{"e-","pC","nC","µC","mC","C", "Elementary charge", "Picocoulomb", "Nanocoulomb", "Microcoulomb", "Millicoulomb", "Coulomb"})));
        this.tools.add(new Item( 14, StringBuilderHelper.getToolTitle(context, R.string.force_tool, this),R.drawable.icon_force, 3, ArrayUtils.asList(new String[]{"N","kp","lbf","Kw","Gf","Tf","Mn","mn","J/m","J/c", "Newton", "Kilogram-Force", "Pound Force", "Kilonewton", "Gram Force", "Ton Force", "Meganewton", "Millinewton", "Joule per Meter", "Joule per Centimeter"})));
        this.tools.add(new Item( 15, StringBuilderHelper.getToolTitle(context, R.string.work_tool, this),R.drawable.icon_work, 3, ArrayUtils.asList(new String[]{"mW","W","kW","MW","GW","hp","J/s", "Milliwatt", "Watt", "Kilowatt", "Megawatt", "Gigawatt", "Horsepower", "Joule per second"})));
        this.tools.add(new Item( 16, StringBuilderHelper.getToolTitle(context, R.string.resistance_tool, this),R.drawable.icon_resistance, 3, ArrayUtils.asList(new String[]{"MO","O","MIO","VA","RS","AB", "Megaohm", "Ohm", "Microohm", "Volt/ampere", "Reciprocal siemens", "Abohm"})));
        this.tools.add(new Item( 17, StringBuilderHelper.getToolTitle(context, R.string.capacitance_tool, this),R.drawable.icon_capacitance, 3, ArrayUtils.asList(new String[]{"Ep","F","Pp","Tp","Gp","Mp","Kp","Hp","Dp","Decp","Cp","Milp", "Exafarad", "Farad", "Petafarad", "Terafarad", "Gigafarad", "Megafarad", "Kilofarad", "Hectofarad", "Dekafarad", "Decifarad", "Centifarad", "Millifarad"})));
        // The longest inline list, with 22 symbols followed by 22 names for 44 strings in all.
        // "kt" at index 20 therefore pairs with "Knot" at index 42.
        this.tools.add(new Item( 18, StringBuilderHelper.getToolTitle(context, R.string.speed_tool, this),R.drawable.icon_force, 3, ArrayUtils.asList(new String[]{"mm/s","m/s","km/h","M/h","m/h","m/m","K/m","K/s","c/h","c/m","c/s","m/m","f/h","f/m","f/s","y/h","y/m","y/s","M/m","M/s","kt","M", "Millimeter per second", "Meter per second", "Kilometer per hour", "Miles per hour", "Meter per hour", "Meter per minute", "Kilometer per minute", "Kilometer per second", "Centimeter per hour", "Centimeter per minute", "Centimeter per second", "Millimeter per minute", "Foot per hour", "Foot per minute", "Foot per second", "Yard per hour", "Yard per minute", "Yard per second", "Mile per minute", "Mile per second", "Knot", "Mach"})));
        // From here most unit lists come from static UnitCatalog methods wrapped by
        // ArrayUtils.asList, so their contents and order are set in UnitCatalog rather than in
        // this file.
        this.tools.add(new Item( 19, StringBuilderHelper.getToolTitle(context, R.string.acceleration_tool, this),R.drawable.icon_acceleration, 3, ArrayUtils.asList(UnitCatalog.accelerationUnits())));
        this.tools.add(new Item( 20, StringBuilderHelper.getToolTitle(context, R.string.torque_tool, this),R.drawable.icon_troque, 3, ArrayUtils.asList(UnitCatalog.torqueUnits())));
        this.tools.add(new Item( 21, StringBuilderHelper.getToolTitle(context, R.string.data, this),R.drawable.icon_data, 3, ArrayUtils.asList(UnitCatalog.dataUnits())));
        // An inline list of three symbols and three names, where "dp" appears both as a symbol at
        // index 2 and as a name at index 5.
        this.tools.add(new Item( 22, StringBuilderHelper.getToolTitle(context, R.string.css_units_tool, this),R.drawable.icon_design_units, 3, ArrayUtils.asList(new String[]{"px","pt","dp", "Pixel", "Point", "dp"})));
        this.tools.add(new Item( 23, StringBuilderHelper.getToolTitle(context, R.string.data_transfer_tool, this),R.drawable.icon_data_transfer, 3, ArrayUtils.asList(UnitCatalog.dataTransferUnits())));
        this.tools.add(new Item( 24, StringBuilderHelper.getToolTitle(context, R.string.pixel_density_tool, this),R.drawable.icon_pixel_density, 3, ArrayUtils.asList(UnitCatalog.pixelDensityUnits())));
        this.tools.add(new Item( 25, StringBuilderHelper.getToolTitle(context, R.string.image_resolution_tool, this),R.drawable.icon_image, 3, ArrayUtils.asList(UnitCatalog.imageResolutionUnits())));
        this.tools.add(new Item( 26, StringBuilderHelper.getToolTitle(context, R.string.typography_tool, this),R.drawable.icon_text_cases, 3, ArrayUtils.asList(UnitCatalog.typographyUnits())));
        this.tools.add(new Item( 27, StringBuilderHelper.getToolTitle(context, R.string.sound_tool, this),R.drawable.icon_sounds, 3, ArrayUtils.asList(UnitCatalog.soundUnits())));
        this.tools.add(new Item( 28, StringBuilderHelper.getToolTitle(context, R.string.luminance_tool, this),R.drawable.icon_luminance, 3, ArrayUtils.asList(UnitCatalog.luminanceUnits())));
        this.tools.add(new Item( 29, StringBuilderHelper.getToolTitle(context, R.string.luminous_flux_tool, this),R.drawable.icon_luminance_flux, 3, ArrayUtils.asList(UnitCatalog.luminousFluxUnits())));
        this.tools.add(new Item( 30, StringBuilderHelper.getToolTitle(context, R.string.temperature_gradient_tool, this),R.drawable.icon_temperature, 3, ArrayUtils.asList(UnitCatalog.temperatureGradientUnits())));
        // Without a saved currency list the latest rates are fetched first.
        if (!savedCurrencyList.isEmpty()) {
            // Currency converter entry for category 10, id 0, with the saved currency list as its
            // units. Its title comes from context.getString with an NPFog.d id. This entry exists
            // in tools only when a list was saved.
            this.tools.add(new Item( 0, Objects.requireNonNull(context.getString(NPFog.d(2130774687))),R.drawable.icon_currency_exchange, 10, savedCurrencyList));
        } else {
            // The rate request is asynchronous, so the constructor keeps going and finishes
            // without a currency entry. TaskDispatcher receives this adapter and the argument 3,
            // and handling of the response is left to it and to CallbackDispatcher.
            loadRates(new TaskDispatcher(this, 3));
        }
        // Category 10 continues at id 1 in both branches. Id 0 may therefore be missing from the
        // catalogue, while ids 1 to 6 are always added.
        this.tools.add(new Item( 1, R.drawable.icon_loan_emi, 10, Objects.requireNonNull(context.getString(NPFog.d(2130774932)))));
        this.tools.add(new Item( 2, R.drawable.icon_investment_cal, 10, Objects.requireNonNull(context.getString(NPFog.d(2130775024)))));
        this.tools.add(new Item( 3, R.drawable.tax_calculator_icon, 10, Objects.requireNonNull(context.getString(NPFog.d(2130774516)))));
        this.tools.add(new Item( 4, R.drawable.bill_spillter, 10, Objects.requireNonNull(context.getString(NPFog.d(2130774549)))));
        this.tools.add(new Item( 5, R.drawable.icon_discount_of_product, 10, StringBuilderHelper.getString(context, R.string.discount_of_product_tool)));
        this.tools.add(new Item( 6, R.drawable.icon_commision_calculator, 10, StringBuilderHelper.getString(context, R.string.commission_calculator_tool)));
        // Category 6 begins, and its ids jump from 0 to 3, running 0 and then 3 to 7.
        this.tools.add(new Item( 0, R.drawable.icon_lucky_wheel_chooser, 6, StringBuilderHelper.getString(context, R.string.lucky_wheel_tool)));
        this.tools.add(new Item( 3, R.drawable.ic_random_head, 6, StringBuilderHelper.getString(context, R.string.flip_coin_tool)));
        this.tools.add(new Item( 4, R.drawable.ic_random_yes, 6, StringBuilderHelper.getString(context, R.string.yes_no_tool)));
        this.tools.add(new Item( 5, R.drawable.ic_random_rock, 6, StringBuilderHelper.getString(context, R.string.rock_paper_scissors_tool)));
        this.tools.add(new Item( 6, R.drawable.ic_random_bottle, 6, StringBuilderHelper.getString(context, R.string.spin_bottle_tool)));
        this.tools.add(new Item( 7, R.drawable.img_dice6, 6, StringBuilderHelper.getString(context, R.string.dice_roller_tool)));
        // Category 9 begins, with ids 0 to 4.
        this.tools.add(new Item( 0, R.drawable.bmi, 9, StringBuilderHelper.getString(context, R.string.bmi_cal_tool)));
        this.tools.add(new Item( 1, R.drawable.water, 9, StringBuilderHelper.getString(context, R.string.water_intake_cal_tool)));
        this.tools.add(new Item( 2, R.drawable.weightscale, 9, StringBuilderHelper.getString(context, R.string.ideal_weight_calc_tool)));
        this.tools.add(new Item( 3, R.drawable.metabolism, 9, StringBuilderHelper.getString(context, R.string.bmr_calc_tool)));
        this.tools.add(new Item( 4, R.drawable.hiit_timer_icon, 9, StringBuilderHelper.getString(context, R.string.interval_timer)));
        // Category 4 begins, with ids 0 to 3 and then 9.
        this.tools.add(new Item( 0, R.drawable.icon_json_file, 4, StringBuilderHelper.getString(context, R.string.beautify_json_tool)));
        this.tools.add(new Item( 1, R.drawable.icon_css_file, 4, StringBuilderHelper.getString(context, R.string.beautify_css_tool)));
        this.tools.add(new Item( 2, R.drawable.icon_xml_file, 4, StringBuilderHelper.getString(context, R.string.beautify_xml_tool)));
        this.tools.add(new Item( 3, R.drawable.icon_html_file, 4, StringBuilderHelper.getString(context, R.string.beautify_html_tool)));
        this.tools.add(new Item( 9, R.drawable.ic_bases_converter, 4, StringBuilderHelper.getString(context, R.string.base_converter)));
        // Category 5 begins, with ids 0, 1, 2 and 4. It is the last category added.
        this.tools.add(new Item( 0, R.drawable.icon_color_picker, 5, StringBuilderHelper.getString(context, R.string.color_picker_tool)));
        this.tools.add(new Item( 1, R.drawable.icon_pick_color_from_image, 5, StringBuilderHelper.getString(context, R.string.image_color_picker_tool)));
        this.tools.add(new Item( 2, R.drawable.icon_blind_colors, 5, StringBuilderHelper.getString(context, R.string.blend_colors_tool)));
        this.tools.add(new Item( 4, R.drawable.icon_palettes, 5, StringBuilderHelper.getString(context, R.string.is_color_darkened_tool)));
        // visibleTools is filled only after every add above, so it starts as a full copy of tools
        // in the same order. An item added to tools later would not appear in the rows unless
        // visibleTools is updated too.
        this.visibleTools.addAll(this.tools);
        // Built last, when both lists already hold the whole catalogue.
        this.toolEventListener = new ItemFilter(this, 1);
    }

    /**
     * Static, so it touches nothing in this adapter beyond what the passed dispatcher holds. It
     * gets the client from RetrofitClient.INSTANCE.getInstance(), builds the latest-rates call and
     * enqueues it; enqueue returns at once. The outcome is delivered to a CallbackDispatcher that
     * wraps the given TaskDispatcher with the argument 5.
     */
    public static void loadRates(TaskDispatcher taskDispatcher) {
        RetrofitClient.INSTANCE.getInstance().getLatestRates().enqueue(new CallbackDispatcher(taskDispatcher, 5));
    }

    /**
     * viewType is ignored, so every row is created from the same recyclerview_searched_item
     * layout. The view returned by g5_2.j is checked with requireNonNull and wrapped in a
     * ToolCardViewHolder. That is the only holder type this adapter creates, which is why
     * onBindViewHolder can cast to it.
     */
    @Override
    public ColorDialogHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = g5_2.j(parent, R.layout.recyclerview_searched_item, parent, false);
        return new ToolCardViewHolder(Objects.requireNonNull(view));
    }

    /**
     * The row count follows visibleTools, not tools, so removing items from visibleTools shortens
     * the list. An empty visibleTools shows no rows at all.
     */
    @Override
    public int getItemCount() {
        return this.visibleTools.size();
    }

    /**
     * Reads visibleTools at the given position three times, so the position must be a valid index
     * into it at bind time. Right after construction, position 0 shows the first item added,
     * category 8, id 0.
     */
    @Override
    public void onBindViewHolder(ColorDialogHolder holder, int position) {
        ToolCardViewHolder cardViewHolder = (ToolCardViewHolder)holder;
        // The title view and the subtitle view both receive the same title string.
        cardViewHolder.titleView.setText(((Item)this.visibleTools.get(position)).title);
        cardViewHolder.subtitleView.setText(((Item)this.visibleTools.get(position)).title);
        // The row image comes from the item's code field, which holds its icon.
        cardViewHolder.iconView.setImageResource(((Item)this.visibleTools.get(position)).code);
        // The listener captures this adapter, the position as it was at bind time, and the
        // argument 2. If visibleTools is reordered or filtered, the stored position is only
        // correct again after the rows are rebound.
        cardViewHolder.itemView.setOnClickListener(new ItemClickListener(this, position, 2));
    }
}
