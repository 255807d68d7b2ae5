/*
 * Shows a list of favorite tools as three kinds of rows: a header card for a title bar at position
 * 0, plain section title rows, and tappable tool rows. getItemViewType picks the kind from each
 * item's IsTitleBar flag and its position. onCreateViewHolder inflates the matching layout, and
 * onBindViewHolder fills it using the section-number lookup tables below. A tap on a tool row
 * opens ToolsContainerActivity for that tool. A long press is passed to whatever listener was
 * given to setListener.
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

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.obvarel.thetoolsapp.Componnents.ToolStructure
import com.obvarel.thetoolsapp.R
import com.obvarel.thetoolsapp.ToolsContainerActivity
import com.obvarel.thetoolsapp.Views.HighlightedTextView

class FavToolsAdapter(con: Context, private val dataSet: ArrayList<ToolStructure>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var context = con
    /**
     * View type codes for the three row kinds; they must stay distinct, and onCreateViewHolder
     * treats any code other than HeaderMode or TitleMode as a tool row.
     */
    var HeaderMode = 2
    var TitleMode = 0
    var NormalMode = 1

    /**
     * Holds the single text view of a section title row.
     */
    class TitleViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val textView: TextView

        init {
            textView = view.findViewById(R.id.text)
        }
    }

    /**
     * Holds the views of one tool row; notif and notif_point form a label badge that is shown or
     * hidden as a pair.
     */
    class NormalViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val textView: TextView
        val lableText: TextView
        val imageView: ImageView
        val lablepointer: ImageView
        val backgroud_view: View

        init {
            textView = view.findViewById(R.id.text)
            imageView = view.findViewById(R.id.image)
            lableText = view.findViewById(R.id.notif)
            lablepointer = view.findViewById(R.id.notif_point)
            backgroud_view = view.findViewById(R.id.icon_background_view)
        }
    }

    /**
     * Holds the header card's title, description and character image.
     */
    class HeaderViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val title: HighlightedTextView
        val description: TextView
        val char_img: ImageView

        init {
            title = view.findViewById(R.id.title)
            description = view.findViewById(R.id.text)
            char_img = view.findViewById(R.id.character)
        }
    }


    /**
     * Maps a section number to the backdrop drawable behind a tool icon; 9 reuses the drawable of
     * 4, and 10, negatives and anything larger fall back to the first drawable.
     */
    fun getBackgroundColor(position: Int): Int {
        return when (position) {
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
            else -> R.drawable.icons_background

        }
    }

    /**
     * Maps a section number to the color passed to the header title's setColor; 9 repeats the
     * color of 4, and any number outside 0 to 10 gets the color of 0.
     */
    fun getLineColor(position: Int): Int {
        return when (position) {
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
            10 ->Color.parseColor("#70ff53")
            else -> Color.parseColor("#FFCC33")

        }
    }

    /**
     * Maps a section number to the header character image; 8 and 9 share one image, 10 reuses the
     * calculation image, and unknown numbers get the text image.
     */
    fun getToolsyChar(position: Int): Int {
        return when (position) {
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
     * Resolves the header title string for a section; numbers outside 0 to 10 yield an empty
     * string instead of failing.
     */
    fun getToolsyTitle(position: Int): String {
        return when (position) {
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

    /**
     * Resolves the header description for a section in the same numbering as getToolsyTitle, again
     * with an empty string for unknown numbers.
     */
    fun getToolsyDescription(position: Int): String {
        return when (position) {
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
            10 -> context.resources.getString(R.string.financial_tools_welcome)
            else -> ""
        }

    }

    // A title bar at the very top is shown as the section header
    override fun getItemViewType(position: Int): Int {
        // For example, a title bar item at index 0 gives HeaderMode, one at index 3 gives
        // TitleMode, and any non title bar item gives NormalMode.
        return if (dataSet[position].IsTitleBar) {
            if (position == 0) {
                return HeaderMode
            } else {
                return TitleMode
            }
        } else {
            return NormalMode
        }
    }


    override fun getItemCount() = dataSet.size
    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        // The view type is recomputed from the position, so the casts below hold only while the
        // item at this position still has the kind it had when the holder was created.
        val viewType = getItemViewType(position)
        if (viewType == HeaderMode) {
            viewHolder as HeaderViewHolder
            viewHolder.apply {
                // The header always reads the section of the first item, which is where
                // getItemViewType puts it, so all four header parts come from one section number.
                char_img.setImageResource(getToolsyChar(dataSet[0].section))
                description.text = getToolsyDescription(dataSet[0].section)
                title.text = getToolsyTitle(dataSet[0].section)
                title.setColor(getLineColor(dataSet[0].section))
            }
        } else if (viewType == TitleMode) {
            viewHolder as TitleViewHolder
            viewHolder.textView.text = dataSet[position].title
        } else if (viewType == NormalMode) {
            viewHolder as NormalViewHolder
            viewHolder.apply {
                textView.text = dataSet[position].title
                // The backdrop follows the item's own section, so every tool from the same section
                // gets the same drawable.
                backgroud_view.setBackgroundResource(getBackgroundColor(dataSet[position].section))
            }

            // Glide shows the icon_text drawable until the item's icon loads; each bind starts a
            // new load into the recycled ImageView.
            Glide
                .with(context)
                .load(dataSet[position].icon)
                .placeholder(R.drawable.icon_text)
                .into(viewHolder.imageView)
            // Only lableType 1 shows the badge; every other value hides both views, which also
            // clears a badge left over from a recycled row.
            if (dataSet[position].lableType == 1) {
                viewHolder.lablepointer.visibility = View.VISIBLE
                viewHolder.lableText.visibility = View.VISIBLE
            } else {
                viewHolder.lablepointer.visibility = View.GONE
                viewHolder.lableText.visibility = View.GONE
            }

            // The tap handler reads section, id and title from the position captured at bind time
            // and sends them as extras to ToolsContainerActivity.
            viewHolder.itemView.setOnClickListener { view ->

                val intent = Intent(context, ToolsContainerActivity::class.java)
                intent.putExtra("section_id", dataSet[position].section)
                intent.putExtra("tool_id", dataSet[position].id)
                intent.putExtra("tool_name", dataSet[position].title)
                context.startActivity(intent)

            }
            viewHolder.itemView.setOnLongClickListener(object : View.OnLongClickListener {
                override fun onLongClick(p0: View?): Boolean {
                    // The item and its bound position go to the listener; with no listener set,
                    // the ?. call makes the long press do nothing here.
                    _listener?.onFavoriteRemove(dataSet[position],position)
                    return false
                }
            })
        }
    }

    /**
     * The view type picks the layout: header_text_tools for the header, the title layout for
     * section titles, and row_favorite_tools for everything else.
     */
    override fun onCreateViewHolder(
        viewGroup: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {

        if (viewType == HeaderMode) {
            val view = LayoutInflater.from(viewGroup.context)
                .inflate(R.layout.header_text_tools, viewGroup, false)
            return HeaderViewHolder(view)

        } else if (viewType == TitleMode) {
            val view = LayoutInflater.from(viewGroup.context)
                .inflate(R.layout.recyclerview_item_tools_title_selections, viewGroup, false)
            return TitleViewHolder(view)
        } else {
            val view = LayoutInflater.from(viewGroup.context)
                .inflate(R.layout.row_favorite_tools, viewGroup, false)
            return NormalViewHolder(view)

        }

    }
    /**
     * Implemented by the host to act when a favorite tool row is long pressed.
     */
    interface FavoListListener{
        fun onFavoriteRemove(tool : ToolStructure,position: Int)
    }

    /**
     * Stays null until setListener is called, so long presses before that reach no one.
     */
    var  _listener : FavoListListener? = null
    fun setListener(listener: FavoListListener){
        _listener = listener
    }
}
