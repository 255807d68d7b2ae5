/*
 * Adapter for a RecyclerView that shows a searchable list of tools and opens
 * ToolsContainerActivity for the tapped entry. The catalog is built once in memory during
 * construction and kept in FullDataList. DataEmptyList is what the RecyclerView actually shows; it
 * starts as a copy of the whole catalog. Callers run a search with getFilter().filter(text). The
 * android.widget.Filter machinery runs performFiltering on a worker thread and then publishResults
 * on the main thread. publishResults swaps the matching entries into DataEmptyList and refreshes
 * every row, so the displayed list changes only at that step.
 */
package com.obvarel.thetoolsapp.Adapters

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.obvarel.thetoolsapp.Componnents.ToolStructure
import com.obvarel.thetoolsapp.R
import com.obvarel.thetoolsapp.ToolsContainerActivity

import java.util.Locale

/**
 * The context is kept only for startActivity calls made from row click listeners.
 */
class SearchAdapter(
    val context : Context
): RecyclerView.Adapter<SearchAdapter.ViewHolder>() {
    /**
     * Master catalog that every filter pass scans. Within this class only setUpDataToSearchOn adds
     * to it, so its order is the order in which results appear.
     */
    val FullDataList =  ArrayList<ToolStructure>()
    /**
     * Backing list for the rows on screen, despite its name. It holds the whole catalog after init
     * and afterwards whatever the last filter pass matched. It can be empty when nothing matches.
     */
    val DataEmptyList =  ArrayList<ToolStructure>()
    /**
     * Overwritten with each title as performFiltering loops, so after a pass it holds the title of
     * the last entry examined. Inside this class it is read only within that same loop.
     */
    var refe_to_search_on = ""

    /**
     * Kotlin runs property initializers and init blocks in declaration order. Both lists above are
     * therefore already created when setUpDataToSearchOn fills them here.
     */
    init {
        setUpDataToSearchOn()
    }
    /**
     * Counts the filtered list, not the catalog, so a query with no matches yields zero rows.
     */
    override fun getItemCount(): Int {
        return DataEmptyList.size
    }

    /**
     * Fills a row from DataEmptyList. Both the title and description views receive the entry's
     * title.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.title.setText(DataEmptyList[position].title)
        holder.description.setText(DataEmptyList[position].title)
        holder.image.setImageResource(DataEmptyList[position].icon)
        // The listener reads DataEmptyList[position] at click time, using the position captured
        // when the row was bound. notifyDataSetChanged in publishResults rebinds the visible rows
        // after each filter pass, which keeps that index pointing into the current list.
        holder.itemView.setOnClickListener {
            // Sends the tapped entry's section, id and title as the extras section_id, tool_id and
            // tool_name. Section and id are sent together because the same id value occurs in
            // several groups of the catalog.
            val intent = Intent(context, ToolsContainerActivity::class.java)
            intent.putExtra("section_id",DataEmptyList[position].section)
            intent.putExtra("tool_id",DataEmptyList[position].id)
            intent.putExtra("tool_name",DataEmptyList[position].title)
            context.startActivity(intent)
        }

    }


    /**
     * Passes false for attachToRoot because RecyclerView adds the row view to its parent itself.
     * The parent is still passed so the layout's size parameters are resolved against it.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =  LayoutInflater.from(parent.context).inflate(R.layout.recyclerview_searched_item,parent,false)
        return ViewHolder(view)
    }

    /**
     * Looks up the three child views once per row view, so binding does not search the view tree
     * again.
     */
    class ViewHolder(view: View): RecyclerView.ViewHolder(view) {
        val title : TextView = view.findViewById(R.id.tool_title)
        val description : TextView = view.findViewById(R.id.tool_description)
        /**
         * Any of the three lookups returns null if recyclerview_searched_item lacks that id.
         * Because the properties are non-null types, Kotlin then throws when the holder is
         * created.
         */
        val image : ImageView = view.findViewById(R.id.tool_image)
    }

    /**
     * Returns the same Filter instance on every call. The adapter does not declare Filterable, so
     * callers must reach the filter through this method directly.
     */
    fun getFilter(): Filter {
        return exampleFilter
    }

    private val exampleFilter = object : Filter(){
        // A null or zero-length constraint copies the whole catalog. Any other constraint is
        // lowercased with the default locale and trimmed of leading and trailing characters up to
        // and including the space character. The result is then matched as a substring of each
        // lowercased title. For example, "  Cal" becomes "cal" and matches the five calculator
        // entries: Loan, Investment, Commission, Age and Time. A constraint of only spaces is not
        // zero-length, but it trims to "". Every title contains "", so the full catalog comes back
        // in that case too.
        override fun performFiltering(constraint: CharSequence?): FilterResults {
            // A new list is built on every pass, so the list handed to publishResults is never
            // FullDataList itself.
            val filteredlist = ArrayList<ToolStructure>()
            if(constraint == null || constraint.length==0){
                filteredlist.addAll(FullDataList)
            }else{
                val keyword = constraint.toString().lowercase(Locale.getDefault()).trim { it <= ' ' }
                for(item in FullDataList){
                    refe_to_search_on = item.title
                    if (refe_to_search_on.lowercase(Locale.getDefault()).contains(keyword)) filteredlist.add(item)
                }
            }
            // Only values is filled in; count stays at its default. publishResults reads values
            // alone.
            val results = FilterResults()
            results.values = filteredlist
            return results
        }

        // Clears and refills the displayed list in place, then refreshes every row. The cast
        // matches what performFiltering always stores, an ArrayList<ToolStructure>. Because this
        // runs on the main thread, DataEmptyList changes only here and never during the background
        // pass.
        override fun publishResults(constraint: CharSequence?, results: FilterResults) {
            DataEmptyList.clear()
            DataEmptyList.addAll(results.values as ArrayList<ToolStructure>)
            notifyDataSetChanged()
        }

    }

    /**
     * Appends the fixed catalog in display order, then seeds the visible list from it. Nothing is
     * cleared first, so a second call would append every entry again to both lists and show
     * duplicates.
     */
    fun setUpDataToSearchOn(){
        FullDataList.add(ToolStructure(0,"Text Cases",R.drawable.icon_text_cases,false,0))
        FullDataList.add(ToolStructure(1,"Find & Replace",R.drawable.icon_text_replaces,false,0))
        FullDataList.add(ToolStructure(2,"Sort Lines",R.drawable.icon_sort_text_2,false,0))
        FullDataList.add(ToolStructure(3,"Text Counter",R.drawable.icon_text_counter,false,0))
        FullDataList.add(ToolStructure(4,"Number Generator",R.drawable.icon_numbers,false,0))
        FullDataList.add(ToolStructure(5,"Repeat Text",R.drawable.icon_repeat_text,false,0))
        FullDataList.add(ToolStructure(6,"Remove WhiteSpaces",R.drawable.icon_remove_empty_text,false,0))
        FullDataList.add(ToolStructure(7,"Remove Empty Lines",R.drawable.icon_text,false,0))
        FullDataList.add(ToolStructure(8,"Remove Duplicate Lines",R.drawable.icon_text,false,0))
        FullDataList.add(ToolStructure(9,"Remove Duplicate Words",R.drawable.icon_text,false,0))
        FullDataList.add(ToolStructure(10,"Remove Break Lines",R.drawable.icon_text,false,0))
        FullDataList.add(ToolStructure(11,"Suffix/Prefix",R.drawable.icon_prefix_suffix,false,0))
        FullDataList.add(ToolStructure(12,"Add Numbers To Lines",R.drawable.icon_number_to_text,false,0))
        FullDataList.add(ToolStructure(13,"Reverse Text",R.drawable.icon_reverse_text,false,0))
        FullDataList.add(ToolStructure(14,"Reverse Lines",R.drawable.icon_sort_text_1,false,0))
        FullDataList.add(ToolStructure(15,"Reverse Words",R.drawable.icon_reverse_text,false,0))
        FullDataList.add(ToolStructure(16,"Add Break Lines",R.drawable.icon_text,false,0))
        FullDataList.add(ToolStructure(17,"Stylish Font",R.drawable.icon_text_stylish,false,0))
        FullDataList.add(ToolStructure(18,"Text Decoration",R.drawable.icon_text_decoretion,false,0))
        FullDataList.add(ToolStructure(19,"Japanese Emotion",R.drawable.icon_jap_emotions,false,0))
        FullDataList.add(ToolStructure(20,"Big Text",R.drawable.icon_big_text,false,0))
        FullDataList.add(ToolStructure(21,"Text To Emoji",R.drawable.icon_text_to_emoji,false,0))

        // The first numeric argument starts again at 0 in each block, while the last argument
        // changes from block to block. The same first value therefore appears on many entries.
        FullDataList.add(ToolStructure(0,"Resize Image",R.drawable.icon_image,false,1))
        FullDataList.add(ToolStructure(1,"Crop Image",R.drawable.icon_image_crop,false,1))
        FullDataList.add(ToolStructure(2,"Rounded Image",R.drawable.icon_image_round_crop,false,1))
        FullDataList.add(ToolStructure(3,"Gradient Wallpaper",R.drawable.icon_trim_transparency_image,false,1))
        FullDataList.add(ToolStructure(4,"Trim Transparency",R.drawable.icon_gradient,false,1))
        FullDataList.add(ToolStructure(5,"Flip Image",R.drawable.icon_flip_image,false,1))

        FullDataList.add(ToolStructure(0,"Percentage",R.drawable.icon_precentage,false,2))
        FullDataList.add(ToolStructure(1,"Average",R.drawable.icon_average,false,2))
        FullDataList.add(ToolStructure(2,"Proportional",R.drawable.icon_proportional,false,2))
        FullDataList.add(ToolStructure(3,"Aspect Ratio",R.drawable.icon_aspect_ration,false,2))
        FullDataList.add(ToolStructure(6,"Fractions Simplifier",R.drawable.icon_fraction_simplifier,false,2))
        FullDataList.add(ToolStructure(7,"Decimal To Fraction",R.drawable.icon_decimal_to_fraction,false,2))
        FullDataList.add(ToolStructure(9,"Prime Number",R.drawable.icon_is_prime,false,2))
        FullDataList.add(ToolStructure(10,"Exponent",R.drawable.icon_exponent,false,2))
        FullDataList.add(ToolStructure(12,"Factorial",R.drawable.icon_factorial,false,2))
        // These four entries carry 10 as the last argument but sit inside the block whose other
        // entries carry 2. Display order follows the position in this list, not that value.
        FullDataList.add(ToolStructure(5,"Discount Of Product",R.drawable.icon_discount_of_product,false,10))
        FullDataList.add(ToolStructure(1,"Loan Calculator",R.drawable.icon_loan_calculator,false,10))
        FullDataList.add(ToolStructure(2,"Investment Calculator",R.drawable.icon_investment_calculator,false,10))
        FullDataList.add(ToolStructure(6,"Commission Calculator",R.drawable.icon_commision_calculator,false,10))
        FullDataList.add(ToolStructure(18,"Age Calculator",R.drawable.icon_date_calculator,false,2))
        FullDataList.add(ToolStructure(20,"Time Calculator",R.drawable.icon_time,false,2))

        FullDataList.add(ToolStructure(21,"Square",R.drawable.icon_square,false,2))
        FullDataList.add(ToolStructure(22,"Circle",R.drawable.icon_circle,false,2))
        FullDataList.add(ToolStructure(23,"Rectangle",R.drawable.icon_rectangle,false,2))
        FullDataList.add(ToolStructure(24,"Rhombus",R.drawable.icon_rhombus,false,2))
        FullDataList.add(ToolStructure(25,"Triangle",R.drawable.icon_triangle,false,2))
        FullDataList.add(ToolStructure(26,"Right Triangle",R.drawable.icon_right_triangle,false,2))
        FullDataList.add(ToolStructure(27,"Trapezoid",R.drawable.icon_trapezoid,false,2))
        FullDataList.add(ToolStructure(28,"Pentagon",R.drawable.icon_pentagon,false,2))
        FullDataList.add(ToolStructure(29,"Hexagon",R.drawable.icon_hexagone,false,2))
        FullDataList.add(ToolStructure(30,"CircleAct",R.drawable.icon_circle_act,false,2))
        FullDataList.add(ToolStructure(31,"Cube",R.drawable.icon_cube,false,2))
        FullDataList.add(ToolStructure(32,"Sphere",R.drawable.icon_sphere,false,2))
        FullDataList.add(ToolStructure(33,"Pyramid",R.drawable.icon_pyramid,false,2))
        FullDataList.add(ToolStructure(34,"Prism",R.drawable.icon_prism,false,2))
        FullDataList.add(ToolStructure(35,"Cone",R.drawable.icon_cone,false,2))
        FullDataList.add(ToolStructure(36,"Ellipsoid",R.drawable.icon_ellipsoid,false,2))
        FullDataList.add(ToolStructure(37,"Pyramid Frustum",R.drawable.icon_pyramid_frustum,false,2))
        FullDataList.add(ToolStructure(38,"Cone Frustum",R.drawable.icon_cine_frustum,false,2))
        FullDataList.add(ToolStructure(39,"Cylinder",R.drawable.icon_cylinder,false,2))
        FullDataList.add(ToolStructure(40,"Sphere Cap",R.drawable.icon_sphere_cap,false,2))
        FullDataList.add(ToolStructure(41,"Sphere Segment",R.drawable.icon_sphere_cap_segment,false,2))


        FullDataList.add(ToolStructure(0,"Energy",R.drawable.icon_energy,false,3))
        FullDataList.add(ToolStructure(1,"Angle",R.drawable.icon_angle,false,3))
        FullDataList.add(ToolStructure(2,"Temperature",R.drawable.icon_temperature,false,3))
        FullDataList.add(ToolStructure(3,"Cooking",R.drawable.icon_cooking,false,3))
        FullDataList.add(ToolStructure(4,"Time",R.drawable.icon_time,false,3))
        FullDataList.add(ToolStructure(5,"Prefix",R.drawable.icon_prefix,false,3))
        FullDataList.add(ToolStructure(6,"Area",R.drawable.icon_area,false,3))
        FullDataList.add(ToolStructure(7,"Length",R.drawable.icon_lenght,false,3))
        FullDataList.add(ToolStructure(8,"Volume",R.drawable.icon_volume,false,3))
        FullDataList.add(ToolStructure(9,"Mass",R.drawable.icon_mass,false,3))
        FullDataList.add(ToolStructure(10,"Current",R.drawable.icon_current,false,3))
        FullDataList.add(ToolStructure(11,"Pressure",R.drawable.icon_pressure,false,3))
        FullDataList.add(ToolStructure(12,"Voltage",R.drawable.icon_voltage,false,3))
        FullDataList.add(ToolStructure(13,"Electric Charge",R.drawable.icon_electric_charge,false,3))
        FullDataList.add(ToolStructure(14,"Force",R.drawable.icon_force,false,3))
        FullDataList.add(ToolStructure(15,"Work",R.drawable.icon_work,false,3))
        FullDataList.add(ToolStructure(16,"Resistance",R.drawable.icon_resistance,false,3))
        FullDataList.add(ToolStructure(17,"Capacitance",R.drawable.icon_capacitance,false,3))
        FullDataList.add(ToolStructure(18,"Speed",R.drawable.icon_force,false,3))
        FullDataList.add(ToolStructure(19,"Acceleration",R.drawable.icon_acceleration,false,3))
        FullDataList.add(ToolStructure(20,"Torque",R.drawable.icon_troque,false,3))
        FullDataList.add(ToolStructure(21,"Data",R.drawable.icon_data,false,3))
        FullDataList.add(ToolStructure(22,"CSS Units",R.drawable.icon_design_units,false,3))
        FullDataList.add(ToolStructure(23,"Data Transfer",R.drawable.icon_data_transfer,false,3))
        FullDataList.add(ToolStructure(24,"Pixel Density",R.drawable.icon_pixel_density,false,3))
        FullDataList.add(ToolStructure(25,"Image Resolution",R.drawable.icon_image,false,3))
        FullDataList.add(ToolStructure(26,"Typography",R.drawable.icon_text_cases,false,3))
        FullDataList.add(ToolStructure(27,"Sound",R.drawable.icon_sounds,false,3))
        FullDataList.add(ToolStructure(28,"Luminance",R.drawable.icon_luminance,false,3))
        FullDataList.add(ToolStructure(29,"Luminous Flux",R.drawable.icon_luminance_flux,false,3))
        FullDataList.add(ToolStructure(30,"Temperature Gradient",R.drawable.icon_temperature,false,3))

        FullDataList.add(ToolStructure(0,"Beautify JSON",R.drawable.icon_json_file,false,4))
        FullDataList.add(ToolStructure(1,"Beautify CSS",R.drawable.icon_css_file,false,4))
        FullDataList.add(ToolStructure(2,"Beautify XML",R.drawable.icon_xml_file,false,4))
        FullDataList.add(ToolStructure(3,"Beautify HTML",R.drawable.icon_html_file,false,4))

        FullDataList.add(ToolStructure(0,"Color Picker",R.drawable.icon_color_picker,false,5))
        FullDataList.add(ToolStructure(1,"Image Color Picker",R.drawable.icon_pick_color_from_image,false,5))
        FullDataList.add(ToolStructure(2,"Blend Colors",R.drawable.icon_blind_colors,false,5))
        FullDataList.add(ToolStructure(4,"Is Color Darken",R.drawable.icon_palettes,false,5))

        FullDataList.add(ToolStructure(0,"Lucky Wheel",R.drawable.icon_lucky_wheel_chooser,false,6))
        FullDataList.add(ToolStructure(3,"Flip Coin",R.drawable.ic_random_head,false,6))
        FullDataList.add(ToolStructure(4,"Yes/No",R.drawable.ic_random_yes,false,6))
        FullDataList.add(ToolStructure(5,"Rock Paper Scissors",R.drawable.ic_random_rock,false,6))
        FullDataList.add(ToolStructure(6,"Spin Bottle",R.drawable.ic_random_bottle,false,6))

        FullDataList.add(ToolStructure(0,"QR Code",R.drawable.icon_qr_code,false,7))
        FullDataList.add(ToolStructure(1,"Lorem Ipsum",R.drawable.icon_text,false,7))
        FullDataList.add(ToolStructure(2,"Simple Number Generator",R.drawable.icon_numbers,false,7))
        FullDataList.add(ToolStructure(3,"Multiple Numbers Generator",R.drawable.icon_numbers,false,7))



        // Ruler is followed directly by an entry whose first argument is 2, so no entry in this
        // block carries 1.
        FullDataList.add(ToolStructure(0,"Ruler",R.drawable.ic_simple_ruler,false,8))

        FullDataList.add(ToolStructure(2,"Simple Counter",R.drawable.ic_simple_counter,false,8))
        FullDataList.add(ToolStructure(3,"Scoreboard",R.drawable.ic_scoore_counter,false,8))
        FullDataList.add(ToolStructure(4,"Countdown",R.drawable.icon_time,false,8))
        FullDataList.add(ToolStructure(5,"Stopwatch",R.drawable.icon_time,false,8))
        FullDataList.add(ToolStructure(6,"Morse Code",R.drawable.ic_morse_code,false,8))
        FullDataList.add(ToolStructure(7,"Roman Numerals",R.drawable.ic_roman_numbers,false,8))
        FullDataList.add(ToolStructure(8,"Number To Word",R.drawable.img_numbers,false,8))
        // Roll Dice shares its last argument, 6, with the Lucky Wheel block. It is appended after
        // the final block, though, so it is displayed last rather than beside those entries.
        FullDataList.add(ToolStructure(7,"Roll Dice",R.drawable.img_dice6,false,6))


        // Must come after every add above. It gives the RecyclerView the full catalog before any
        // filter pass has run.
        DataEmptyList.addAll(FullDataList)
    }


}
