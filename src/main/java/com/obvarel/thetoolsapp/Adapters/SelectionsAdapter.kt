/*
 * Fills a RecyclerView with ToolStructure entries, using three row kinds: a large header, plain
 * title rows and tappable tool rows. getItemViewType sorts each entry into one of these kinds,
 * onCreateViewHolder inflates the matching layout, and onBindViewHolder fills it in. The header's
 * character, welcome text, title and accent color, and the icon background of every tool row, come
 * from the section number of the first entry. The lookup methods below map section numbers 0 to 10
 * and fall back to a default for other numbers. Tapping a tool row opens ToolsContainerActivity
 * with that tool's section, id and title.
 */
package com.obvarel.thetoolsapp.Adapters

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.obvarel.thetoolsapp.Componnents.ToolStructure
import com.obvarel.thetoolsapp.R
import com.obvarel.thetoolsapp.ToolsContainerActivity
import com.obvarel.thetoolsapp.Views.HighlightedTextView

import java.util.ArrayList

class SelectionsAdapter(con : Context,private val dataSet : ArrayList<ToolStructure>,) : RecyclerView.Adapter<RecyclerView.ViewHolder>(){

    /**
     * View-type codes. getItemViewType returns them, and onCreateViewHolder and onBindViewHolder
     * compare against them, so the three values must stay distinct.
     */
    var HeaderMode=2
    var NormalMode=1
    var TitleMode=0
    /**
     * Used to read string resources, to give Glide its context and to start
     * ToolsContainerActivity.
     */
    var context = con
    // Holders for different view types
    class TitleViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val textView: TextView = view.findViewById(R.id.text)
    }
    /**
     * title is a HighlightedTextView whose setColor receives the accent color from getLineColor.
     */
    class HeaderViewHolder (view: View) : RecyclerView.ViewHolder(view){
        val title :HighlightedTextView = view.findViewById(R.id.title)
        val description : TextView = view.findViewById(R.id.text)
        val char_img : ImageView = view.findViewById(R.id.character)
    }
    /**
     * lableText and lablepointer together form the label that onBindViewHolder shows or hides, and
     * backgroud_view takes the section's background drawable.
     */
    class NormalViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val textView: TextView = view.findViewById(R.id.text)
        val imageView: ImageView = view.findViewById(R.id.image)
        val lableText : TextView = view.findViewById(R.id.notif)
        val lablepointer: ImageView = view.findViewById(R.id.notif_point)
        val backgroud_view : View = view.findViewById(R.id.icon_background_view)
        val layoutHighlight : LinearLayout = view.findViewById(R.id.layout_highlight_new)
    }

    /**
     * Maps a section number to an icon background drawable. Sections 4 and 9 both give
     * icons_background_5, and any number outside 0 to 10 gives icons_background.
     */
    fun getBackgroundColor(position: Int):Int{
       return when(position){
           0 -> R.drawable.icons_background
           1 -> R.drawable.icons_background_2
           2 -> R.drawable.icons_background_3
           3 -> R.drawable.icons_background_4
           4 -> R.drawable.icons_background_5
           5 -> R.drawable.icons_background_6
           6 -> R.drawable.icons_background_7
           7 -> R.drawable.icons_background_8
           8 -> R.drawable.icons_background_9
           9 -> R.drawable.icons_background_5
           10 -> R.drawable.icons_background_10
           else -> R.drawable.icons_background
       }
    }
    override fun getItemCount(): Int {
        return dataSet.size
    }
    // Determine the view type (header, title bar or normal item)
    override fun getItemViewType(position: Int): Int {
    // A title-bar entry at position 0 becomes the header, a title bar anywhere else becomes a
    // plain title row, and every other entry is a normal row. For example, a title bar at position
    // 0 gives 2, a title bar at position 5 gives 0, and a non-title entry gives 1.
    return    if(dataSet[position].isTitleBar){
            if (position == 0){
                HeaderMode
            }else{
                TitleMode
            }
    }else{
        NormalMode
    }
    }

    /**
     * Parses a hex string into a color int for the header title. Numbers outside 0 to 10 get the
     * same color as section 0.
     */
    fun getLineColor(position: Int):Int{
        return   when(position)
         {
             0 -> Color.parseColor("#FFCC33")
             1 -> Color.parseColor("#3292FF")
             2 -> Color.parseColor("#FF5B5B")
             3 -> Color.parseColor("#CC33FF")
             4 -> Color.parseColor("#33FFCC")
             5 -> Color.parseColor("#FF7D32")
             6 -> Color.parseColor("#31FBFF")
             7 -> Color.parseColor("#CCFF33")
             8 -> Color.parseColor("#f42c97")
             9 -> Color.parseColor("#33FFCC")
             10 -> Color.parseColor("#70ff53")
             else -> Color.parseColor("#FFCC33")
         }
    }
    /**
     * Picks the header character drawable for a section. Sections 8 and 9 share one drawable, 2
     * and 10 share another, and unknown numbers get the section 0 drawable.
     */
    fun getToolsyChar(position: Int):Int{
        return   when(position)
        {
            0 -> R.drawable.texttoolsy
            1 -> R.drawable.image_toolsy
            2 -> R.drawable.calculation_toolsy
            3 -> R.drawable.units_toolsy
            4 -> R.drawable.development_toolsy
            5 -> R.drawable.color_toolsy
            6 -> R.drawable.randomizer_toolsy
            7 -> R.drawable.generator_tooly
            8 -> R.drawable.general_tooly
            9 -> R.drawable.general_tooly
            10 -> R.drawable.calculation_toolsy
            else -> R.drawable.texttoolsy
        }
    }
    /**
     * Welcome text for the header, read from the context's string resources on each call. Unknown
     * section numbers yield an empty string rather than a default text.
     */
    fun getToolsyDescription(position: Int):String{
        return   when(position)
        {
            0 -> context.resources.getString(R.string.text_welcome)
            1 -> context.resources.getString(R.string.image_welcome)
            2 -> context.resources.getString(R.string.calculation_welcome)
            3 -> context.resources.getString(R.string.units_welcome)
            4 -> context.resources.getString(R.string.development_welcome)
            5 -> context.resources.getString(R.string.colors_welcome)
            6 -> context.resources.getString(R.string.randomizer_welcome)
            7 -> context.resources.getString(R.string.generator_welcome)
            8 -> context.resources.getString(R.string.generale_welcome)
            9 -> context.resources.getString(R.string.health_tools_welcome)
            10 ->context.resources.getString(R.string.financial_tools_welcome)
            else -> ""
        }
    }
    /**
     * Header title for a section, read from string resources. As with the description, unknown
     * numbers give an empty string.
     */
    fun getToolsyTitle(position: Int):String{
        return   when(position)
        {
            0 -> context.resources.getString(R.string.text_tools)
            1 -> context.resources.getString(R.string.image_tools)
            2 -> context.resources.getString(R.string.calculation_tools)
            3 -> context.resources.getString(R.string.unit_tools)
            4 -> context.resources.getString(R.string.development_tools)
            5 -> context.resources.getString(R.string.colors_tools)
            6 -> context.resources.getString(R.string.randomizer_tools)
            7 -> context.resources.getString(R.string.generator_tools)
            8 -> context.resources.getString(R.string.general_tools)
            9 -> context.resources.getString(R.string.health_tools)
            10 -> context.resources.getString(R.string.financial_tools)
            else -> ""
        }
    }
    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        // The view type is worked out again from dataSet so that each branch can cast the holder
        // to the class onCreateViewHolder built for that type.
        val getType = getItemViewType(position)

        if (getType == HeaderMode) {
            val headerViewHolder = (viewHolder as HeaderViewHolder)
            // The header only ever appears at position 0, so dataSet[0].section is also the header
            // entry's own section.
            headerViewHolder.char_img.setImageResource(getToolsyChar(dataSet[0].section))
            headerViewHolder.description.text = getToolsyDescription(dataSet[0].section)
            headerViewHolder.title.text = getToolsyTitle(dataSet[0].section)
            // setColor takes the color int that getLineColor returns, not a resource id.
            headerViewHolder.title.setColor( getLineColor( dataSet[0].section ))
        }else if (getType == TitleMode){
            (viewHolder as TitleViewHolder).textView.text = dataSet[position].title
        }else if(getType == NormalMode){
            val holder = viewHolder as NormalViewHolder
            holder.textView.text = dataSet[position].title
            // The background follows the first entry's section, not this row's own section, so
            // every tool row in the list gets the same background drawable.
            holder.backgroud_view.setBackgroundResource(getBackgroundColor(dataSet[0].section))
            // Glide loads the entry's icon into the image view and shows icon_text until it has
            // loaded.
            Glide.with(context).load(dataSet[position].icon).placeholder(R.drawable.icon_text).into(holder.imageView)
                           // Every branch sets visibility explicitly because holders are recycled
                           // and would otherwise keep the previous row's label state. lableType 1
                           // only makes the label and pointer visible and leaves their text and
                           // tint as they are. The next branch compares the entry's title with the
                           // current string resources, so the "new" label depends on the title
                           // matching those strings exactly.
                           if (dataSet[position].lableType==1) {
                               holder.lablepointer.visibility = View.VISIBLE
                               holder.lableText.visibility = View.VISIBLE
                           } else if (
                               dataSet[position].title == context.resources.getString(R.string.tool_calorie_counter) ||
                               dataSet[position].title == context.resources.getString(R.string.pdf_to_image) ||
                               dataSet[position].title == context.resources.getString(R.string.pdf_to_excel) ||
                               dataSet[position].title == context.resources.getString(R.string.pdf_to_word) ||
                               dataSet[position].title == context.resources.getString(R.string.pdf_unlock_tool) ||
                               dataSet[position].title == context.resources.getString(R.string.day_counter_tool) ||
                               dataSet[position].title == context.resources.getString(R.string.interval_timer) ||
                               dataSet[position].title == context.resources.getString(R.string.bill_splitter) ||
                               dataSet[position].title == context.resources.getString(R.string.taxCalculator_tool) ||
                               dataSet[position].title == context.resources.getString(R.string.investment_tool)||
                               dataSet[position].title == context.resources.getString(R.string.loan_emi_tool)||
                               dataSet[position].title == context.resources.getString(R.string.string_to_byte)||
                               dataSet[position].title == context.resources.getString(R.string.timezone)||
                               dataSet[position].title == context.resources.getString(R.string.barcode_scanner)||
                               dataSet[position].title == context.resources.getString(R.string.level_tool)||
                               dataSet[position].title == context.resources.getString(R.string.mosaic_effect)||
                               dataSet[position].title == context.resources.getString(R.string.image_format_converter)||
                               dataSet[position].title == context.resources.getString(R.string.image_compressor)||
                               dataSet[position].title == context.resources.getString(R.string.blur_tool)||
                               dataSet[position].title == context.resources.getString(R.string.add_text_to_image)||
                               dataSet[position].title == context.resources.getString(R.string.collage_maker)||
                               dataSet[position].title == context.resources.getString(R.string.image_enhacer)){
                                //newly added tools get the "new" label
                                   holder.lableText.text = context.getString(R.string.new_text)
                                   // Setting the text color and background tint here gives the
                                   // "new" label the same look whichever row the recycled view was
                                   // used for before.
                                   holder.lableText.setTextColor(ContextCompat.getColor(context,R.color.white))
                                   holder.lableText.setBackgroundTintList(ContextCompat.getColorStateList(context,R.color.highlight_color))
                                   holder.lablepointer.visibility = View.VISIBLE
                                   holder.lableText.visibility = View.VISIBLE

                           }else {
                               // Other rows hide both the label and the pointer, so a recycled
                               // holder cannot carry a label over.
                               holder.lablepointer.visibility = View.GONE
                               holder.lableText.visibility = View.GONE
                           }
            // The listener captures the position at bind time and reads that entry when tapped. It
            // passes section_id, tool_id and tool_name as intent extras.
            holder.itemView.setOnClickListener {
                val intent = Intent(context,ToolsContainerActivity::class.java).apply {
                    putExtra("section_id",dataSet[position].section)
                    putExtra("tool_id", dataSet[position].id)
                    putExtra("tool_name",dataSet[position].title)
                }
                context.startActivity(intent)
            }
        }
    }
    // Create different ViewHolders based on the viewType
    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // HeaderMode inflates the header layout and TitleMode the title layout. Any other value,
        // NormalMode included, inflates the normal item layout. Each view is inflated without
        // attaching to its parent, so that RecyclerView can add it itself.
        if (viewType == HeaderMode){
            val headerView = LayoutInflater.from(viewGroup.context).inflate(R.layout.header_text_tools,viewGroup,false)
            return HeaderViewHolder(headerView)
        }
        else if (viewType == TitleMode) {
            val titleView = LayoutInflater.from(viewGroup.context)
                .inflate(R.layout.recyclerview_item_tools_title_selections, viewGroup, false)
            return TitleViewHolder(titleView)
        }
      else{
            val normalView = LayoutInflater.from(viewGroup.context)
                .inflate(R.layout.recyclerview_item_tools_selections, viewGroup, false)
            return NormalViewHolder(normalView)
        }
    }


}
