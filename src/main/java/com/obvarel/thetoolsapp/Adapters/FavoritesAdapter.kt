/*
 * Shows a list of tool entries in a RecyclerView using three row kinds: a header card, section
 * title rows and clickable tool rows. getItemViewType chooses the kind from each item's isTitleBar
 * flag and its position, and onCreateViewHolder and onBindViewHolder branch on that same value.
 * The header's picture, text, title and line colour come from lookup tables keyed by the section
 * number of the first item. Tapping a tool row opens ToolsContainerActivity for that tool, and a
 * long press reports the item to the listener set through setListener.
 */
package com.obvarel.thetoolsapp.Adapters

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.obvarel.thetoolsapp.Componnents.ToolStructure
import com.obvarel.thetoolsapp.R
import com.obvarel.thetoolsapp.ToolsContainerActivity
import com.obvarel.thetoolsapp.Views.HighlightedTextView

/**
 * The adapter reads dataSet directly and keeps no copy of it, so whoever changes the list must
 * also notify the adapter. The context is used both for resource strings and to start activities.
 */
class FavoritesAdapter(con: Context, private val dataSet: ArrayList<ToolStructure>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var context = con
    /**
     * These three values are the view type codes that getItemViewType returns and both callbacks
     * compare against. They must stay distinct, or a row would be inflated with one layout and
     * cast to another holder.
     */
    var TitleMode = 0
    var NormalMode = 1
    var HeaderMode = 2

    class NormalViewHolder(view: View) :
        RecyclerView.ViewHolder(view) {
        val textView: TextView = view.findViewById(R.id.text)
        val imageView: ImageView = view.findViewById(R.id.image)
        val lableText: TextView = view.findViewById(R.id.notif)
        val lablepointer: ImageView = view.findViewById(R.id.notif_point)
        val backgroud_view: View = view.findViewById(R.id.icon_background_view)
    }

    class TitleViewHolder(view: View) :
        RecyclerView.ViewHolder(view) {
        val textView: TextView = view.findViewById(R.id.text)
    }

    class HeaderViewHolder(view: View) :
        RecyclerView.ViewHolder(view) {
        val title: HighlightedTextView = view.findViewById(R.id.title)
        val description: TextView = view.findViewById(R.id.text)
        val char_img: ImageView = view.findViewById(R.id.character)
    }

    override fun getItemCount(): Int {
        return dataSet.size
    }

    /**
     * A title bar at position 0 becomes the header card, and any later title bar becomes a plain
     * title row. For example, a list of title, tool, tool, title, tool gives the types 2, 1, 1, 0,
     * 1.
     */
    override fun getItemViewType(position: Int): Int {
        return if (dataSet[position].isTitleBar) {
            if (position == 0){
                HeaderMode
            }else{
                TitleMode
            }
        } else {
            NormalMode
        }
    }

    /**
     * Picks the background drawable for a tool's icon from its section number. Sections 0 to 10
     * each have an entry, with 9 reusing the drawable of 4, and any other number falls back to the
     * drawable of section 0.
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
            else -> R.drawable.icons_background }
    }

    /**
     * Picks the line colour for the header title, keyed by section number like the other lookup
     * tables. Section 9 shares the colour of section 4, and an unknown section gets the colour of
     * section 0.
     */
    fun getLineColor(position: Int):Int{
        return when(position){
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
     * Returns the character picture for a section; sections 8 and 9 share one picture, and section
     * 10 shares one with section 2.
     */
    fun getToolsyChar(position: Int):Int{
        return when(position){
            0->{ R.drawable.texttoolsy }
            1->{ R.drawable.image_toolsy }
            2->{ R.drawable.calculation_toolsy }
            3->{ R.drawable.units_toolsy }
            4->{ R.drawable.development_toolsy }
            5->{ R.drawable.color_toolsy }
            6->{ R.drawable.randomizer_toolsy }
            7->{ R.drawable.generator_tooly }
            8->{ R.drawable.general_tooly }
            9->{ R.drawable.general_tooly }
            10->{ R.drawable.calculation_toolsy }
            else->{ R.drawable.texttoolsy }
        }
    }

    /**
     * Returns the welcome text for a section. Any number outside 0 to 10 gives an empty string, so
     * the header would show no description.
     */
    fun getToolsyDescription(position: Int):String{
        return when(position){
            0->{ context.resources.getString(R.string.text_welcome) }
            1->{ context.resources.getString(R.string.image_welcome) }
            2->{ context.resources.getString(R.string.calculation_welcome) }
            3->{ context.resources.getString(R.string.units_welcome) }
            4->{ context.resources.getString(R.string.development_welcome) }
            5->{ context.resources.getString(R.string.colors_welcome) }
            6->{ context.resources.getString(R.string.randomizer_welcome) }
            7->{ context.resources.getString(R.string.generator_welcome) }
            8->{ context.resources.getString(R.string.generale_welcome) }
            9->{ context.resources.getString(R.string.health_tools_welcome) }
            10->{ context.resources.getString(R.string.financial_tools_welcome) }
            else->""
        }
    }

    /**
     * Returns the section title in the current locale, or an empty string for a section outside 0
     * to 10.
     */
    fun getToolsyTitle(position: Int):String{
        return when(position){
            0->{ context.resources.getString(R.string.text_tools) }
            1->{ context.resources.getString(R.string.image_tools) }
            2->{ context.resources.getString(R.string.calculation_tools) }
            3->{ context.resources.getString(R.string.unit_tools) }
            4->{ context.resources.getString(R.string.development_tools) }
            5->{ context.resources.getString(R.string.colors_tools) }
            6->{ context.resources.getString(R.string.randomizer_tools) }
            7->{ context.resources.getString(R.string.generator_tools) }
            8->{ context.resources.getString(R.string.general_tools) }
            9->{ context.resources.getString(R.string.health_tools) }
            10->{ context.resources.getString(R.string.financial_tools) }
            else->""
        }
    }

    /**
     * The view type is worked out again here, and it must match the one onCreateViewHolder used,
     * because each branch casts the holder without checking.
     */
    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val type = getItemViewType(position)

        if (type == HeaderMode){
            val holder = viewHolder as HeaderViewHolder

            // The header always reads dataSet[0], which is where getItemViewType puts it. For
            // example, if item 0 has section 3, the header shows units_toolsy, the units welcome
            // text and the unit_tools title with line colour "#CC33FF".
            holder.char_img.setImageResource(getToolsyChar(dataSet[0].section))
            holder.description.text = getToolsyDescription(dataSet[0].section)
            holder.title.text = getToolsyTitle(dataSet[0].section)
            holder.title.setColor(getLineColor(dataSet[0].section))

        }else if (type == TitleMode) {
            val holder = viewHolder as TitleViewHolder
            holder.textView.text = dataSet[position].title
        } else if (type == NormalMode) {
            val holder = viewHolder as NormalViewHolder

            holder.textView.text = dataSet[position].title
            // The icon background depends on the section of the tool itself, not on the section
            // shown in the header.
            holder.backgroud_view.setBackgroundResource(getBackgroundColor(dataSet[position].section))

            // Glide shows icon_text while the item's icon loads and then puts the loaded image
            // into the row.
            Glide.with(context)
                .load(dataSet[position].icon)
                .placeholder(R.drawable.icon_text)
                .into(holder.imageView)

            // A lableType of 1 only turns the label views on. Their text and tint are left as the
            // layout or an earlier binding of this recycled holder set them.
            if (dataSet[position].lableType == 1) {
                holder.lablepointer.visibility = View.VISIBLE
                holder.lableText.visibility = View.VISIBLE
            } else if(dataSet[position].title == context.resources.getString(R.string.tool_calorie_counter) ||
                dataSet[position].title == context.resources.getString(R.string.pdf_to_image) ||
                dataSet[position].title == context.resources.getString(R.string.pdf_to_excel) ||
                dataSet[position].title == context.resources.getString(R.string.pdf_to_word) ||
                dataSet[position].title == context.resources.getString(R.string.day_counter_tool)  ||
                dataSet[position].title == context.resources.getString(R.string.interval_timer)  ||
                dataSet[position].title == context.resources.getString(R.string.bill_splitter)  ||
                dataSet[position].title == context.resources.getString(R.string.taxCalculator_tool)  ||
                dataSet[position].title == context.resources.getString(R.string.investment_tool)  ||
                dataSet[position].title == context.resources.getString(R.string.loan_emi_tool) ||
                dataSet[position].title == context.resources.getString(R.string.string_to_byte) ||
                dataSet[position].title == context.resources.getString(R.string.timezone) ||
                dataSet[position].title == context.resources.getString(R.string.barcode_scanner) ||
                dataSet[position].title == context.resources.getString(R.string.level_tool) ||
                dataSet[position].title == context.resources.getString(R.string.mosaic_effect) ||
                dataSet[position].title == context.resources.getString(R.string.image_format_converter) ||
                dataSet[position].title == context.resources.getString(R.string.image_compressor)  ||
                dataSet[position].title == context.resources.getString(R.string.blur_tool) ||
                dataSet[position].title == context.resources.getString(R.string.add_text_to_image) ||
                dataSet[position].title == context.resources.getString(R.string.collage_maker) ||
                dataSet[position].title == context.resources.getString(R.string.image_enhacer) ||
                dataSet[position].title == context.resources.getString(R.string.pdf_unlock_tool)
            ) {
                // These tools get a "new" label
                holder.lableText.text = context.getString(R.string.new_text)
                // The "new" label is given its text, colour and tint here. It is chosen by
                // comparing the tool's title with localized strings, so it only matches when the
                // titles came from the same resources in the current locale.
                holder.lableText.setTextColor(ContextCompat.getColor(context,R.color.white))
                holder.lableText.setBackgroundTintList(ContextCompat.getColorStateList(context,R.color.highlight_color))
                holder.lablepointer.visibility = View.VISIBLE
                holder.lableText.visibility = View.VISIBLE
            } else {
                // Both label views are hidden explicitly, so that a recycled holder that showed a
                // label before does not keep it.
                holder.lablepointer.visibility = View.GONE
                holder.lableText.visibility = View.GONE
            }

            // The click handler captures the position from bind time and reads dataSet again when
            // it is tapped. It passes the section, id and title under the keys that
            // ToolsContainerActivity reads.
            holder.itemView.setOnClickListener {
                val intentApp = Intent(
                    context,
                    ToolsContainerActivity::class.java
                )
                intentApp.putExtra("section_id", dataSet[position].section)
                intentApp.putExtra("tool_id", dataSet[position].id)
                intentApp.putExtra("tool_name", dataSet[position].title)
                context.startActivity(intentApp)
            }

            // Removal is left to the listener, which gets the item and its bind-time position. If
            // no listener is set, the long press does nothing. Returning false reports the long
            // press as not consumed.
            holder.itemView.setOnLongClickListener{
                _listener?.onFavoriteRemove(dataSet[position],position)
                false
            }
        }

    }

    override fun onCreateViewHolder(
        viewGroup: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // The header and title branches return from the function straight away, and the last
        // branch gives the value of the if expression. Any type other than header or title gets
        // the tool row layout.
        return if (viewType == HeaderMode){
            val view = LayoutInflater.from(viewGroup.context).inflate(R.layout.header_text_tools, viewGroup, false)
            return HeaderViewHolder(view)
        }else if (viewType == TitleMode){
            val view = LayoutInflater.from(viewGroup.context).inflate(R.layout.recyclerview_item_tools_title_selections, viewGroup, false)
            return TitleViewHolder(view)
        }else {
            val view = LayoutInflater.from(viewGroup.context).inflate(R.layout.recyclerview_item_tools_selections, viewGroup, false)
            NormalViewHolder(view)
        }
    }

    /**
     * Implemented by the screen that owns the list, which decides how a favorite is removed and
     * updates dataSet and the adapter.
     */
    interface FavoListListener {
        fun onFavoriteRemove(
            tool: ToolStructure,
            position: Int
        )
    }

    /**
     * Stays null until setListener is called, and the long-press handler checks it safely, so no
     * listener is needed for the adapter to work.
     */
    var _listener: FavoListListener? = null

    fun setListener(listener: FavoListListener) {
        _listener = listener
    }
}
