/*
 * Shows a list of tools in a RecyclerView with two row kinds: header rows with a title, and tool
 * rows with a title, a Glide-loaded icon and a background chosen by section. getItemViewType picks
 * the row kind from each item's IsTitleBar flag, onCreateViewHolder inflates the matching layout,
 * and onBindViewHolder casts the holder back to that kind and fills it. A listener passed to
 * setOnClick receives the tapped ToolStructure; until one is set, taps on tool rows do nothing.
 */
package com.obvarel.thetoolsapp.Adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.obvarel.thetoolsapp.Componnents.ToolStructure
import com.obvarel.thetoolsapp.R

class WidgetToolsAdapter(con : Context, private val dataSet: ArrayList<ToolStructure>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var context:Context = con
    /**
     * TitleMode (0) and NormalMode (1) are the view type codes that getItemViewType,
     * onCreateViewHolder and onBindViewHolder all compare against, so they must stay different.
     */
    var NormalMode = 1
    var TitleMode = 0
    var onClickListener:OnClickListener? = null

    class TitleViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val textView: TextView
        init {
            textView = view.findViewById(R.id.text)
        }
    }

    class NormalViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val textView: TextView
        val imageView:ImageView
        val backgroud_view:View
        init {
            textView = view.findViewById(R.id.text)
            imageView = view.findViewById(R.id.image)
            backgroud_view = view.findViewById(R.id.icon_background_view)
        }
    }

    fun setOnClick(onListener: OnClickListener) {
        onClickListener = onListener
    }

    interface OnClickListener {
        fun onClick(tool: ToolStructure)
    }

    override fun getItemCount() = dataSet.size

    override fun getItemViewType(position: Int): Int {
        // An item with IsTitleBar true yields TitleMode and any other item yields NormalMode.
        return if(dataSet[position].IsTitleBar) TitleMode else NormalMode
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        // The type is worked out again from the same item, so each cast below matches the holder
        // type that onCreateViewHolder built for it.
        val viewType = getItemViewType(position)

        if (viewType == TitleMode) {
            val vh: TitleViewHolder = viewHolder as TitleViewHolder
            vh.textView.text = dataSet[position].Title
        } else if (viewType == NormalMode) {
            val vh: NormalViewHolder = viewHolder as NormalViewHolder
            vh.textView.text = dataSet[position].Title
            vh.backgroud_view.setBackgroundResource(getBackgroundColor(dataSet[position].Section))
            // The icon loads asynchronously, and the icon_text placeholder shows while it is
            // loading.
            Glide.with(context)
                .load(dataSet[position].Icon)
                .placeholder(R.drawable.icon_text)
                .into(vh.imageView)
            // onClickListener is read when the row is tapped, so a listener set after binding
            // still gets taps; the item passed is the one at the position captured when the row
            // was bound.
            vh.itemView.setOnClickListener {
                if(onClickListener != null){
                    onClickListener!!.onClick(dataSet[position])
                }
            }
        }
    }

    // Maps a tool section index to its icon background drawable
    fun getBackgroundColor(position: Int): Int {
        // Sections 0 to 10 each pick a drawable, and 9 returns the same one as 4; any other value,
        // such as -1 or 11, falls through to icons_background.
        when (position) {
            0 -> {
                return R.drawable.icons_background
            }
            1 -> {
                return R.drawable.icons_background_2
            }
            2 -> {
                return R.drawable.icons_background_3
            }
            3 -> {
                return R.drawable.icons_background_4
            }
            4 -> {
                return R.drawable.icons_background_5
            }
            5 -> {
                return R.drawable.icons_background_6
            }
            6 -> {
                return R.drawable.icons_background_7
            }
            7 -> {
                return R.drawable.icons_background_8
            }
            8 -> {
                return R.drawable.icons_background_9
            }
            9 -> {
                return R.drawable.icons_background_5
            }
            10 -> {
                return R.drawable.icons_background_10
            }
        }
        return R.drawable.icons_background
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        // Any view type other than TitleMode, not only NormalMode, gets the tool row layout.
        if (viewType == TitleMode) {
            val view = LayoutInflater.from(viewGroup.context)
                .inflate(R.layout.recyclerview_item_tools_title_selections, viewGroup, false)
            return TitleViewHolder(view)
        }

            // Passing false for attachToRoot lets the RecyclerView attach the inflated row itself.
            val view = LayoutInflater.from(viewGroup.context)
                .inflate(R.layout.recyclerview_item_tools_selections, viewGroup, false)

        return NormalViewHolder(view)
    }
}
