/*
 * Builds and filters the list of tools shown on a search screen. On construction it fills a master
 * list with one entry per tool: an id, a localized title, an icon, a section number and, for unit
 * converters and the currency tool, the unit names a query can hit. A second list holds the rows
 * on screen and starts as a full copy of the master list. The exposed Filter rebuilds that list
 * from the master list by title or unit match and then refreshes the view, and tapping a row opens
 * ToolsContainerActivity with that entry's section, id and title. The currency entry's units come
 * from a saved preference set, or from a network fetch whose callback saves them and appends the
 * entry later.
 */
package com.obvarel.thetoolsapp.Adapters

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.obvarel.thetoolsapp.Componnents.ToolStructureData
import com.obvarel.thetoolsapp.R
import com.obvarel.thetoolsapp.ToolsContainerActivity
import com.obvarel.thetoolsapp.Utils.UnitsConverter.UnitsNameData
import com.obvarel.thetoolsapp.network.ExchangeRateResponse
import com.obvarel.thetoolsapp.network.RetrofitClient

import java.util.Locale

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Kotlin runs property initializers and init blocks in the order they are declared. Both lists
 * must therefore stay above init, because setUpDataToSearchOn fills them during construction and
 * would otherwise find them still null. The filter object lower down is created only after init
 * finishes, which works because setup never touches it.
 */
class SearchToolAdapter(val context: Context):RecyclerView.Adapter<SearchToolAdapter.ViewHolder>() {
    /**
     * Master list of every searchable tool. setUpDataToSearchOn fills it once, and the currency
     * fetch callback may append to it later. Filtering reads it but never changes it.
     */
    val FullDataList=ArrayList<ToolStructureData>()
    /**
     * Rows currently on screen, which getItemCount and onBindViewHolder read exclusively. It
     * starts as a copy of FullDataList, and publishResults replaces its contents after each filter
     * pass.
     */
    val DataEmptyList=ArrayList<ToolStructureData>()
    /**
     * Scratch holder for the title of the item being tested in performFiltering. It is overwritten
     * on every loop pass and keeps the last tested title afterwards.
     */
    var refe_to_search_on:String=""
    /**
     * Assigned by getCurrenciesFromSharedPreferences, which setup calls first, so the fetch
     * callback that saves the currency list finds it initialized.
     */
    lateinit var sharedPreferences: SharedPreferences
    init {
        setUpDataToSearchOn()

    }

    /**
     * Holds the three views of one recyclerview_searched_item row. They are looked up once when
     * the row is created, so binding only assigns values.
     */
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val title = view.findViewById<TextView>(R.id.tool_title)
        val description = view.findViewById<TextView>(R.id.tool_description)
        val image = view.findViewById<ImageView>(R.id.tool_image)


    }

    /**
     * Public access to the single Filter instance. Callers pass the query text to its filter
     * method, and the result comes back through publishResults.
     */
    val filter:Filter
    get()= exampleFilter

    /**
     * Android's Filter runs performFiltering on a worker thread and publishResults on the UI
     * thread, so the displayed list is only swapped on the UI thread.
     */
    private val exampleFilter: Filter = object : Filter() {
        override fun performFiltering(constraint: CharSequence?): FilterResults {

            // Create a FilterResults object
            val filterResults = FilterResults()
            // A fresh list per pass, so the result never shares storage with FullDataList.
            val filteredData = ArrayList<ToolStructureData>()
            // Null and zero-length queries return the whole master list directly. A query of only
            // spaces is not empty here, but it trims to an empty pattern below. Every title
            // contains the empty string, so it also returns every tool.
            if (constraint == null || constraint.isEmpty()) {
                // If the query is empty, show all data
                filteredData.addAll(FullDataList)
            } else {
                // Filter data based on the query
                val filterPattern = constraint.toString().lowercase(Locale.getDefault()).trim { it <= ' ' }
                // Each tool is kept if its title contains the pattern or one of its unit names
                // matches. Tools are added in master-list order and at most once per pass, so
                // results keep the order setup defined.
                for (data in FullDataList) {
                    refe_to_search_on=data.title
                    // Both sides are lowercased with the same default locale, which makes this a
                    // case-insensitive substring test. For example, the query "RULER" becomes
                    // "ruler" and matches any title whose lowercase form contains it.
                    val containsPattern = refe_to_search_on.lowercase(Locale.getDefault()).contains(filterPattern)
                    // Unit matching picks one of three rules from the shape of the query. A query
                    // containing " to" is read as a conversion phrase. The bare word "to" matches
                    // everything. Anything else is a case-insensitive substring search over each
                    // tool's unit names.
                    val hasUnitMatch = when {
                        // a query like "meter to foot" matches tools that have one of the named units
                        filterPattern.contains(" to") -> filterPattern.split("to").map { it.trim() }.let {
                            // With both sides present, a tool matches when any of its units equals
                            // either side exactly, ignoring case. Partial names such as "met" do
                            // not match in this branch, unlike the plain substring rule.
                            if (it.size == 2&& it[0].isNotEmpty()&& it[1].isNotEmpty()) {

                                val unit1 = it[0]
                                val unit2 = it[1]

                                // Either side is enough. For "meter to foot", a tool whose units
                                // include "Meter" matches even if none of them equals "foot".
                                data.units.any { unit -> unit.equals(unit1,true) } ||
                                        data.units.any { unit -> unit.equals(unit2,true) }
                            } else if (it.size==2&& it[0].isNotEmpty()){
                                data.units.any { unit -> unit.equals(it[0], true) }
                            } else if(it.size==2&& it[1].isNotEmpty()){
                                data.units.any { unit -> unit.equals(it[1], true) }
                            }
                            else {
                                // Any other split shape gives no unit match, so the title test
                                // alone decides whether the tool is kept.
                                false
                            }
                        }
                        // The bare query "to" has no leading space, so it skips the first branch
                        // and matches every tool through this one.
                        filterPattern == "to" -> true
                        else -> data.units.any { it.contains(filterPattern, ignoreCase = true) }
                    }

                    if (containsPattern || hasUnitMatch) {
                        filteredData.add(data)
                    }
                }

            }

            // Set the filtered data to FilterResults
            filterResults.values = filteredData
            return filterResults
        }

        // Replaces the displayed list's contents in place rather than assigning a new list, so
        // getItemCount and binding keep reading the same object.
        override fun publishResults(constraint: CharSequence?, results: FilterResults) {
            // Notify the adapter that the data set has changed
            DataEmptyList.clear()
            // The unchecked cast holds because performFiltering always stores an ArrayList of
            // ToolStructureData in values.
            DataEmptyList.addAll(results.values as ArrayList<ToolStructureData>)
            // Refreshes every row, since a filter result can differ from the old list at any
            // position.
            notifyDataSetChanged()
        }
    }


    /**
     * Supplies the unit name lists for the converter entries. Setup creates it before any
     * converter entry is built.
     */
    lateinit var unitnamedata:UnitsNameData
    /**
     * Fetches the latest rates asynchronously. It calls the callback only when the response is
     * successful and both the body and conversion_rates are non-null. Network errors, error status
     * codes and missing fields all end with no callback, so the caller must cope with never
     * hearing back.
     */
    private fun fetchCurrencies(onCurrenciesLoaded: (Map<String, Double>) -> Unit) {
        val apiService = RetrofitClient.getInstance()
        val call = apiService.getLatestRates()

        // enqueue returns at once. On Android, Retrofit delivers these callbacks on the main
        // thread by default, so the lambda runs later, not inside this call.
        call.enqueue(object : Callback<ExchangeRateResponse> {
            override fun onResponse(
                call: Call<ExchangeRateResponse>,
                response: Response<ExchangeRateResponse>
            ) {
                if (response.isSuccessful) {
                    response.body()?.conversion_rates?.let { onCurrenciesLoaded(it) }
                }
            }

            override fun onFailure(call: Call<ExchangeRateResponse>, t: Throwable) {
                // Failures are ignored
            }
        })
    }
    /**
     * Reads the saved currency names, or returns an empty list when nothing is stored under
     * currency_list.
     */
    fun getCurrenciesFromSharedPreferences(): List<String> {
        // Assigns the sharedPreferences field as a side effect. The fetch callback in setup relies
        // on this call having run first.
        sharedPreferences = context?.getSharedPreferences("prefs", Context.MODE_PRIVATE)!!
        // A missing key yields the empty default, which setup treats as the signal to fetch from
        // the network. The resulting order follows the stored set's iteration order, which a Set
        // does not fix.
        return sharedPreferences.getStringSet("currency_list", emptySet())?.toList() ?: emptyList()
    }
    /**
     * Binds from DataEmptyList, so rows always reflect the latest filter result, and the title
     * fills both text views. The click listener captures the bound position and reads the list
     * again at click time to build the launch extras.
     */
    override fun onBindViewHolder(holder: SearchToolAdapter.ViewHolder, position: Int) {
        holder.title.text = DataEmptyList[position].title
        holder.description.text = DataEmptyList[position].title
        holder.image.setImageResource(DataEmptyList[position].icon)
        holder.itemView.setOnClickListener {
            // Section and id are sent together because ids repeat across sections: id 0 is used in
            // every section set up below, so only the pair identifies a tool.
            context.startActivity(Intent(context,ToolsContainerActivity::class.java).apply {
                putExtra("section_id",DataEmptyList[position].section)
                putExtra("tool_id",DataEmptyList[position].id)
                putExtra("tool_name",DataEmptyList[position].title)

            })
        }
    }

    /**
     * Counts displayed rows, not all tools, so a query that matches nothing gives zero rows.
     */
    override fun getItemCount(): Int {
        return DataEmptyList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SearchToolAdapter.ViewHolder {
        // Inflates with attachToRoot false, leaving the RecyclerView to add the row to the parent
        // itself.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.recyclerview_searched_item, parent, false)

        return SearchToolAdapter.ViewHolder(view)
    }

    /**
     * Called from init during construction. It reads saved currencies first, which also sets
     * sharedPreferences, then builds the unit-name source and appends every tool entry grouped by
     * section number. Finally it copies the whole master list into DataEmptyList, so every tool
     * shows before any query. Calling it again would append a second full set of entries, since
     * neither list is cleared here.
     */
    fun setUpDataToSearchOn(){
        // Read before any entry is added, so the currency branch further down knows whether a
        // saved list exists.
        val currencyList = getCurrenciesFromSharedPreferences()

        // Must be created before the unit converter entries, which call its get…Units methods.
        unitnamedata=UnitsNameData(context)
        //miscellaneous
        FullDataList.add(ToolStructureData(0, context.resources.getString(R.string.ruler_tool), R.drawable.ic_simple_ruler, false, 8))
        // Entries pass an id, a localized title, an icon, a false flag and a section number, and
        // this group uses section 8. The ids here skip 1, so they are not positions in any list.
        FullDataList.add(ToolStructureData(2, context.resources.getString(R.string.simple_counter_tool), R.drawable.ic_simple_counter, false, 8))
        FullDataList.add(ToolStructureData(3, context.resources.getString(R.string.scoore_board_tool), R.drawable.ic_scoore_counter, false, 8))
        FullDataList.add(ToolStructureData(4, context.resources.getString(R.string.counter_down_tool), R.drawable.icon_time, false, 8))
        FullDataList.add(ToolStructureData(5, context.resources.getString(R.string.stop_watch_tool), R.drawable.icon_time, false, 8))
        FullDataList.add(ToolStructureData(6, context.resources.getString(R.string.morse_code_tool), R.drawable.ic_morse_code, false, 8))
        FullDataList.add(ToolStructureData(7, context.resources.getString(R.string.roman_numerals_tool), R.drawable.ic_roman_numbers, false, 8))
        FullDataList.add(ToolStructureData(8, context.resources.getString(R.string.number_to_word_tool), R.drawable.img_numbers, false, 8))
        FullDataList.add(ToolStructureData(9, context.resources.getString(R.string.compass_tool), R.drawable.compass, false, 8))
        FullDataList.add(ToolStructureData(10, context.resources.getString(R.string.string_to_byte), R.drawable.metabolism, false, 8))
        FullDataList.add(ToolStructureData(11, context.resources.getString(R.string.timezone), R.drawable.timezone, false, 8))
        // From here some entries use context.getString instead of context.resources.getString.
        // Both return the same localized string.
        FullDataList.add(ToolStructureData(12, context.getString(R.string.level_tool), R.drawable.ic_bubble_tool_general, false, 8))
        FullDataList.add(ToolStructureData(13, context.getString(R.string.day_counter_tool), R.drawable.ic_day_counter, false, 8))
        //STRING TOOLS
        FullDataList.add(ToolStructureData(0, context.resources.getString(R.string.text_case_tool), R.drawable.icon_text_cases, false, 0))
        FullDataList.add(ToolStructureData(1, context.resources.getString(R.string.find_and_replace_tool), R.drawable.icon_text_replaces, false, 0))
        FullDataList.add(ToolStructureData(2, context.resources.getString(R.string.sort_tool), R.drawable.icon_sort_text_2, false, 0))
        FullDataList.add(ToolStructureData(3, context.resources.getString(R.string.text_counter_tool), R.drawable.icon_text_counter, false, 0))
        // The same simple number generator title is added again under section 7, so a matching
        // query shows it twice, once per section.
        FullDataList.add(ToolStructureData(4, context.resources.getString(R.string.simple_number_generator_tool), R.drawable.icon_numbers, false, 0))
        FullDataList.add(ToolStructureData(5, context.resources.getString(R.string.repeat_text_tool), R.drawable.icon_repeat_text, false, 0))
        FullDataList.add(ToolStructureData(6, context.resources.getString(R.string.remove_white_space_tool), R.drawable.icon_remove_empty_text, false, 0))
        FullDataList.add(ToolStructureData(7, context.resources.getString(R.string.remove_empty_lines_tool), R.drawable.icon_text, false, 0))
        FullDataList.add(ToolStructureData(8, context.resources.getString(R.string.remove_duplicate_lines_tool), R.drawable.icon_text, false, 0))
        FullDataList.add(ToolStructureData(9, context.resources.getString(R.string.remove_duplicate_words_tool), R.drawable.icon_text, false, 0))
        FullDataList.add(ToolStructureData(10, context.resources.getString(R.string.remove_break_lines_tool), R.drawable.icon_text, false, 0))
        FullDataList.add(ToolStructureData(11, context.resources.getString(R.string.suffix_prefix_tool), R.drawable.icon_prefix_suffix, false, 0))
        FullDataList.add(ToolStructureData(12, context.resources.getString(R.string.add_number_to_lines_tool), R.drawable.icon_number_to_text, false, 0))
        FullDataList.add(ToolStructureData(13, context.resources.getString(R.string.reverse_text_tool), R.drawable.icon_reverse_text, false, 0))
        FullDataList.add(ToolStructureData(14, context.resources.getString(R.string.reverse_lines_tool), R.drawable.icon_sort_text_1, false, 0))
        FullDataList.add(ToolStructureData(15, context.resources.getString(R.string.reverse_words_tool), R.drawable.icon_reverse_text, false, 0))
        FullDataList.add(ToolStructureData(16, context.resources.getString(R.string.add_break_lines_tool), R.drawable.icon_text, false, 0))
        FullDataList.add(ToolStructureData(17, context.resources.getString(R.string.stylish_font_tool), R.drawable.icon_text_stylish, false, 0))
        FullDataList.add(ToolStructureData(18, context.resources.getString(R.string.text_decoration_tool), R.drawable.icon_text_decoretion, false, 0))
        FullDataList.add(ToolStructureData(19, context.resources.getString(R.string.japanese_emotion_tool), R.drawable.icon_jap_emotions, false, 0))
        FullDataList.add(ToolStructureData(20, context.resources.getString(R.string.big_text_tool), R.drawable.icon_big_text, false, 0))
        FullDataList.add(ToolStructureData(21, context.resources.getString(R.string.text_to_emoji_tool), R.drawable.icon_text_to_emoji, false, 0))
        //OTHER TOOLS
        FullDataList.add(ToolStructureData(0, context.resources.getString(R.string.qr_code_tool), R.drawable.icon_qr_code, false, 7))
        FullDataList.add(ToolStructureData(1, context.resources.getString(R.string.lorem_ipsum_tool), R.drawable.icon_text, false, 7))
        FullDataList.add(ToolStructureData(2, context.resources.getString(R.string.simple_number_generator_tool), R.drawable.icon_numbers, false, 7))
        FullDataList.add(ToolStructureData(3, context.resources.getString(R.string.multiple_numbers_generator_tool), R.drawable.icon_numbers, false, 7))
        FullDataList.add(ToolStructureData(4, context.resources.getString(R.string.barcode_scanner), R.drawable.scanner, false, 7))

        //MATH TOOLS
        FullDataList.add(ToolStructureData(0, context.resources.getString(R.string.percentage_tool), R.drawable.icon_precentage, false, 2))
        FullDataList.add(ToolStructureData(1, context.resources.getString(R.string.average_tool), R.drawable.icon_average, false, 2))
        FullDataList.add(ToolStructureData(2, context.resources.getString(R.string.proportional_tool), R.drawable.icon_proportional, false, 2))
        FullDataList.add(ToolStructureData(3, context.resources.getString(R.string.aspect_ratio_tool), R.drawable.icon_aspect_ration, false, 2))
        //fractions
        FullDataList.add(ToolStructureData(6, context.resources.getString(R.string.fractions_simplifier_tool), R.drawable.icon_fraction_simplifier, false, 2))
        FullDataList.add(ToolStructureData(7, context.resources.getString(R.string.decimal_to_fraction_tool), R.drawable.icon_decimal_to_fraction, false, 2))
        //number theory
        FullDataList.add(ToolStructureData(9, context.resources.getString(R.string.prime_number_tool), R.drawable.icon_is_prime, false, 2))
        FullDataList.add(ToolStructureData(10, context.resources.getString(R.string.exponent_tool), R.drawable.icon_exponent, false, 2))
        FullDataList.add(ToolStructureData(12, context.resources.getString(R.string.factorial_tool), R.drawable.icon_factorial, false, 2))
        //Date and time
        FullDataList.add(ToolStructureData(18, context.resources.getString(R.string.age_calculator_tool), R.drawable.icon_date_calculator, false, 2))
        FullDataList.add(ToolStructureData(20, context.resources.getString(R.string.time_calculator_tool), R.drawable.icon_time, false, 2))
        //Geometry
        FullDataList.add(ToolStructureData(21, context.resources.getString(R.string.square_tool), R.drawable.icon_square, false, 2))
        FullDataList.add(ToolStructureData(22, context.resources.getString(R.string.circle_tool), R.drawable.icon_circle, false, 2))
        FullDataList.add(ToolStructureData(23, context.resources.getString(R.string.rectangle_tool), R.drawable.icon_rectangle, false, 2))
        FullDataList.add(ToolStructureData(24, context.resources.getString(R.string.rhombus_tool), R.drawable.icon_rhombus, false, 2))
        FullDataList.add(ToolStructureData(25, context.resources.getString(R.string.triangle_tool), R.drawable.icon_triangle, false, 2))
        FullDataList.add(ToolStructureData(26, context.resources.getString(R.string.right_triangle_tool), R.drawable.icon_right_triangle, false, 2))
        FullDataList.add(ToolStructureData(27, context.resources.getString(R.string.trapezoid_tool), R.drawable.icon_trapezoid, false, 2))
        FullDataList.add(ToolStructureData(28, context.resources.getString(R.string.pentagon_tool), R.drawable.icon_pentagon, false, 2))
        FullDataList.add(ToolStructureData(29, context.resources.getString(R.string.hexagon_tool), R.drawable.icon_hexagone, false, 2))
        FullDataList.add(ToolStructureData(30, context.resources.getString(R.string.circleAct_tool), R.drawable.icon_circle_act, false, 2))
        //volume of shape
        FullDataList.add(ToolStructureData(31, context.resources.getString(R.string.cube_tool), R.drawable.icon_cube, false, 2))
        FullDataList.add(ToolStructureData(32, context.resources.getString(R.string.sphere_tool), R.drawable.icon_sphere, false, 2))
        FullDataList.add(ToolStructureData(33, context.resources.getString(R.string.pyramid_tool), R.drawable.icon_pyramid, false, 2))
        FullDataList.add(ToolStructureData(34, context.resources.getString(R.string.prism_tool), R.drawable.icon_prism, false, 2))
        FullDataList.add(ToolStructureData(35, context.resources.getString(R.string.cone_tool), R.drawable.icon_cone, false, 2))
        FullDataList.add(ToolStructureData(36, context.resources.getString(R.string.ellipsoid_tool), R.drawable.icon_ellipsoid, false, 2))
        FullDataList.add(ToolStructureData(37, context.resources.getString(R.string.pyramid_frustum_tool), R.drawable.icon_pyramid_frustum, false, 2))
        FullDataList.add(ToolStructureData(38, context.resources.getString(R.string.cone_Frustum_tool), R.drawable.icon_cine_frustum, false, 2))
        FullDataList.add(ToolStructureData(39, context.resources.getString(R.string.cylinder_tool), R.drawable.icon_cylinder, false, 2))
        FullDataList.add(ToolStructureData(40, context.resources.getString(R.string.sphere_cap_tool), R.drawable.icon_sphere_cap, false, 2))
        FullDataList.add(ToolStructureData(41, context.resources.getString(R.string.sphere_segment_tool), R.drawable.icon_sphere_cap_segment, false, 2))
        //IMAGE TOOLS

        FullDataList.add(ToolStructureData(0, context.resources.getString(R.string.resize_image_tool), R.drawable.icon_image, false, 1))
        FullDataList.add(ToolStructureData(1, context.resources.getString(R.string.crop_image_tool), R.drawable.icon_image_crop, false, 1))
        FullDataList.add(ToolStructureData(2, context.resources.getString(R.string.rounded_image_tool), R.drawable.icon_image_round_crop, false, 1))
        FullDataList.add(ToolStructureData(3, context.resources.getString(R.string.gradient_wallpaper_tool), R.drawable.icon_trim_transparency_image, false, 1))
        FullDataList.add(ToolStructureData(4, context.resources.getString(R.string.trim_transparency), R.drawable.icon_gradient, false, 1))
        FullDataList.add(ToolStructureData(5, context.resources.getString(R.string.flip_image), R.drawable.icon_flip_image, false, 1))

        FullDataList.add(ToolStructureData(6, context.resources.getString(R.string.add_text_to_image), R.drawable.ic_text_on_image, false, 1))
        FullDataList.add(ToolStructureData(7, context.resources.getString(R.string.blur_tool), R.drawable.ic_blur, false, 1))
        FullDataList.add(ToolStructureData(8, context.resources.getString(R.string.image_compressor), R.drawable.ic_image_compressor, false, 1))
        FullDataList.add(ToolStructureData(9, context.resources.getString(R.string.image_format_converter), R.drawable.ic_formatconverter, false, 1))
        FullDataList.add(ToolStructureData(10, context.resources.getString(R.string.mosaic_effect), R.drawable.ic_mosaic, false, 1))
        FullDataList.add(ToolStructureData(11, context.resources.getString(R.string.collage_maker), R.drawable.ic_collage_maker, false, 1))
        FullDataList.add(ToolStructureData(12, context.resources.getString(R.string.image_enhacer), R.drawable.ic_image_enhancer, false, 1))

        //UNIT CONVERTER
        FullDataList.add(ToolStructureData(0, context.resources.getString(R.string.energy_tool), R.drawable.icon_energy, false, 3,unitnamedata.getEnergyUnits().toList()))
        FullDataList.add(ToolStructureData(1, context.resources.getString(R.string.angle_tool), R.drawable.icon_angle, false, 3,unitnamedata.getAngleUnits().toList()))
        FullDataList.add(ToolStructureData(2, context.resources.getString(R.string.temperature_tool), R.drawable.icon_temperature, false, 3,unitnamedata.getTemperatureUnits().toList()))
        FullDataList.add(ToolStructureData(3, context.resources.getString(R.string.cooking_tool), R.drawable.icon_cooking, false, 3,unitnamedata.getCookingUnits().toList()))
        FullDataList.add(ToolStructureData(4, context.resources.getString(R.string.time_tool), R.drawable.icon_time, false, 3,unitnamedata.getTimeUnits().toList()))
        FullDataList.add(ToolStructureData(5, context.resources.getString(R.string.prefix_tool), R.drawable.icon_prefix, false, 3,unitnamedata.getPrefixUnits().toList()))
        FullDataList.add(ToolStructureData(6, context.resources.getString(R.string.area_tool), R.drawable.icon_area, false, 3,unitnamedata.getAreaUnits().toList()))
        FullDataList.add(ToolStructureData(7, context.resources.getString(R.string.length_tool), R.drawable.icon_lenght, false, 3,unitnamedata.getLengthUnits().toList()))
        FullDataList.add(ToolStructureData(8, context.resources.getString(R.string.volume_tool), R.drawable.icon_volume, false, 3,unitnamedata.getVolumeUnits().toList()))
        FullDataList.add(ToolStructureData(9, context.resources.getString(R.string.mass_tool), R.drawable.icon_mass, false, 3,unitnamedata.getMassUnits().toList()))
        FullDataList.add(ToolStructureData(10, context.resources.getString(R.string.current_tool), R.drawable.icon_current, false, 3,unitnamedata.getCurrentUnits().toList()))
        FullDataList.add(ToolStructureData(11, context.resources.getString(R.string.pressure_tool), R.drawable.icon_pressure, false, 3,unitnamedata.getPressureUnits().toList()))
        FullDataList.add(ToolStructureData(12, context.resources.getString(R.string.voltage_tool), R.drawable.icon_voltage, false, 3,unitnamedata.getVoltageUnits().toList()))
        FullDataList.add(ToolStructureData(13, context.resources.getString(R.string.electric_charge_tool), R.drawable.icon_electric_charge, false, 3,unitnamedata.getElectricchargeUnits().toList()))
        FullDataList.add(ToolStructureData(14, context.resources.getString(R.string.force_tool), R.drawable.icon_force, false, 3,unitnamedata.getForceUnits().toList()))
        FullDataList.add(ToolStructureData(15, context.resources.getString(R.string.work_tool), R.drawable.icon_work, false, 3,unitnamedata.getWorkUnits().toList()))
        FullDataList.add(ToolStructureData(16, context.resources.getString(R.string.resistance_tool), R.drawable.icon_resistance, false, 3,unitnamedata.getResistanceUnits().toList()))
        FullDataList.add(ToolStructureData(17, context.resources.getString(R.string.capacitance_tool), R.drawable.icon_capacitance, false, 3,unitnamedata.getCapacitanceUnits().toList()))
        FullDataList.add(ToolStructureData(18, context.resources.getString(R.string.speed_tool), R.drawable.icon_force, false, 3,unitnamedata.getSpeedUnits().toList()))
        FullDataList.add(ToolStructureData(19, context.resources.getString(R.string.acceleration_tool), R.drawable.icon_acceleration, false, 3,unitnamedata.getAccelerationUnits().toList()))
        FullDataList.add(ToolStructureData(20, context.resources.getString(R.string.torque_tool), R.drawable.icon_troque, false, 3,unitnamedata.getTorqueUnits().toList()))
        FullDataList.add(ToolStructureData(21, context.resources.getString(R.string.data), R.drawable.icon_data, false, 3,unitnamedata.getDataUnits().toList()))
        FullDataList.add(ToolStructureData(22, context.resources.getString(R.string.css_units_tool), R.drawable.icon_design_units, false, 3,unitnamedata.getCSSUnits().toList()))
        FullDataList.add(ToolStructureData(23, context.resources.getString(R.string.data_transfer_tool), R.drawable.icon_data_transfer, false, 3,unitnamedata.getDataTransferUnits().toList()))
        FullDataList.add(ToolStructureData(24, context.resources.getString(R.string.pixel_density_tool), R.drawable.icon_pixel_density, false, 3,unitnamedata.getPixelDensityUnits().toList()))
        FullDataList.add(ToolStructureData(25, context.resources.getString(R.string.image_resolution_tool), R.drawable.icon_image, false, 3,unitnamedata.getImageResolutionUnits().toList()))
        FullDataList.add(ToolStructureData(26, context.resources.getString(R.string.typography_tool), R.drawable.icon_text_cases, false, 3,unitnamedata.getTypographyUnits().toList()))
        FullDataList.add(ToolStructureData(27, context.resources.getString(R.string.sound_tool), R.drawable.icon_sounds, false, 3,unitnamedata.getSoundUnits().toList()))
        FullDataList.add(ToolStructureData(28, context.resources.getString(R.string.luminance_tool), R.drawable.icon_luminance, false, 3,unitnamedata.getLuminanceUnits().toList()))
        FullDataList.add(ToolStructureData(29, context.resources.getString(R.string.luminous_flux_tool), R.drawable.icon_luminance_flux, false, 3,unitnamedata.getLuminousFluxUnits().toList()))
        FullDataList.add(ToolStructureData(30, context.resources.getString(R.string.temperature_gradient_tool), R.drawable.icon_temperature, false, 3,unitnamedata.getTemperatureGradientUnits().toList()))
        //FINANCAL TOOL
        if (currencyList.isNotEmpty()) {
            // A saved list is used immediately. The currency entry then sits between the
            // converters and the loan entry and is included in the initial copy.
            FullDataList.add(
                ToolStructureData(
                    0, context.getString(R.string.currency_tool),
                    R.drawable.icon_currency_exchange,
                    false, 10,
                    currencyList
                )
            )
        }
        else {
            // With nothing saved, the entry arrives only when the asynchronous fetch succeeds, so
            // it is missing from the copy made at the end of this method. It is appended after the
            // last color tool and appears once a filter pass rebuilds the displayed list. If the
            // fetch fails, search has no currency tool until a later construction finds a saved
            // list.
            fetchCurrencies { currencies ->
                val currencyKeys = currencies.keys.toList()
                // sharedPreferences was already set by the call at the top of this method. Saving
                // the keys makes the next construction take the saved branch and skip the network.
                // Only the keys are kept, and the rate values are dropped.
                val editor = sharedPreferences.edit()
                editor.putStringSet("currency_list", currencyKeys.toSet())
                // apply updates the in-memory preferences immediately and writes them to disk in
                // the background.
                editor.apply()
                FullDataList.add(
                    ToolStructureData(
                        0,
                        context.getString(R.string.currency_tool),
                        R.drawable.icon_currency_exchange,
                        false,
                        10,
                        currencyKeys
                    )
                )
            }
        }
        // Id 0 of section 10 belongs to the currency entry, whether it is added above or later, so
        // the other financial tools start at 1.
        FullDataList.add(ToolStructureData(1, context.getString(R.string.loan_emi_tool), R.drawable.icon_loan_emi, false, 10))
        FullDataList.add(ToolStructureData(2, context.getString(R.string.investment_tool), R.drawable.icon_investment_cal, false, 10))
        FullDataList.add(ToolStructureData(3, context.getString(R.string.taxCalculator_tool), R.drawable.tax_calculator_icon, false, 10))
        FullDataList.add(ToolStructureData(4, context.getString(R.string.bill_splitter), R.drawable.bill_spillter, false, 10))
        FullDataList.add(ToolStructureData(5, context.resources.getString(R.string.discount_of_product_tool), R.drawable.icon_discount_of_product, false, 10))
        FullDataList.add(ToolStructureData(6, context.resources.getString(R.string.commission_calculator_tool), R.drawable.icon_commision_calculator, false, 10))
        //RANDOM TOOLS

        FullDataList.add(ToolStructureData(0, context.resources.getString(R.string.lucky_wheel_tool), R.drawable.icon_lucky_wheel_chooser, false, 6))
        FullDataList.add(ToolStructureData(3, context.resources.getString(R.string.flip_coin_tool), R.drawable.ic_random_head, false, 6))
        FullDataList.add(ToolStructureData(4, context.resources.getString(R.string.yes_no_tool), R.drawable.ic_random_yes, false, 6))
        FullDataList.add(ToolStructureData(5, context.resources.getString(R.string.rock_paper_scissors_tool), R.drawable.ic_random_rock, false, 6))
        FullDataList.add(ToolStructureData(6, context.resources.getString(R.string.spin_bottle_tool), R.drawable.ic_random_bottle, false, 6))
        FullDataList.add(ToolStructureData(7, context.resources.getString(R.string.dice_roller_tool), R.drawable.img_dice6, false, 6))
        //HEALTH
        FullDataList.add(ToolStructureData(0, context.resources.getString(R.string.bmi_cal_tool), R.drawable.bmi, false, 9))
        FullDataList.add(ToolStructureData(1, context.resources.getString(R.string.water_intake_cal_tool), R.drawable.water, false, 9))
        FullDataList.add(ToolStructureData(2, context.resources.getString(R.string.ideal_weight_calc_tool), R.drawable.weightscale, false, 9))
        FullDataList.add(ToolStructureData(3, context.resources.getString(R.string.bmr_calc_tool), R.drawable.metabolism, false, 9))
        FullDataList.add(ToolStructureData(4, context.resources.getString(R.string.interval_timer), R.drawable.hiit_timer_icon, false, 9))
        //CODING AND DEVELOPMENT
        FullDataList.add(ToolStructureData(0, context.resources.getString(R.string.beautify_json_tool), R.drawable.icon_json_file, false, 4))
        FullDataList.add(ToolStructureData(1, context.resources.getString(R.string.beautify_css_tool), R.drawable.icon_css_file, false, 4))
        FullDataList.add(ToolStructureData(2, context.resources.getString(R.string.beautify_xml_tool), R.drawable.icon_xml_file, false, 4))
        FullDataList.add(ToolStructureData(3, context.resources.getString(R.string.beautify_html_tool), R.drawable.icon_html_file, false, 4))
        FullDataList.add(ToolStructureData(9, context.resources.getString(R.string.base_converter), R.drawable.ic_bases_converter, false, 4))
        //COLOR TOOLS
        FullDataList.add(ToolStructureData(0, context.resources.getString(R.string.color_picker_tool), R.drawable.icon_color_picker, false, 5))
        FullDataList.add(ToolStructureData(1, context.resources.getString(R.string.image_color_picker_tool), R.drawable.icon_pick_color_from_image, false, 5))
        FullDataList.add(ToolStructureData(2, context.resources.getString(R.string.blend_colors_tool), R.drawable.icon_blind_colors, false, 5))
        FullDataList.add(ToolStructureData(4, context.resources.getString(R.string.is_color_darkened_tool), R.drawable.icon_palettes, false, 5))
        // Copies once, after all synchronous entries exist. Later additions to FullDataList reach
        // the screen only through a filter pass, since nothing else here copies the master list
        // into the displayed one.
        DataEmptyList.addAll(FullDataList)
    }

}
