/*
 * Lists the wheel's items, each showing its topText on a background of its own colour, with edit
 * and delete buttons. isColorDark picks white or black text so the label stays readable on that
 * colour. The buttons do not change dataSet. They pass the row position to the WheelItemsListener
 * set through setOnWheelItemsListener and leave any change to whoever handles the callback.
 */
package com.obvarel.thetoolsapp.Adapters

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.obvarel.thetoolsapp.ExternalLibs.LuckyWheel.model.LuckyItem
import com.obvarel.thetoolsapp.R

class LuckyWheelAdapter(private val dataSet: ArrayList<LuckyItem>) :
    RecyclerView.Adapter<LuckyWheelAdapter.ViewHolder>() {
    interface WheelItemsListener{
        fun onDeleteListener(pos: Int)
        fun onEditListener(pos: Int)
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val textView: TextView = view.findViewById(R.id.title)
        val cover: LinearLayout = view.findViewById(R.id.cover)
        val delete: ImageButton = view.findViewById(R.id.delete_item)
        val edit: ImageButton = view.findViewById(R.id.edit_item)
    }

    var listener : WheelItemsListener? = null
    override fun getItemCount() = dataSet.size

    /**
     * Weights the channels by perceived brightness (0.299 red, 0.587 green, 0.114 blue) and
     * inverts the result to a darkness from 0 to 1, where 0.5 and above counts as dark. Pure red
     * gives 1 - 76.2/255 ≈ 0.70, so it is dark and gets white text, while white gives 0 and gets
     * black text.
     */
    fun isColorDark(color: Int): Boolean {
        val darkness = 1 - (0.299 * Color.red(color) + 0.587 * Color.green(color) + 0.114 * Color.blue(
            color
        )) / 255
        return !(darkness < 0.5)
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        viewHolder.textView.text = dataSet[position].topText
        if(isColorDark(dataSet[position].color))viewHolder.textView.setTextColor(Color.WHITE) else viewHolder.textView.setTextColor(Color.BLACK)

        viewHolder.cover.setBackgroundColor(dataSet[position].color)
        // Both callbacks receive the position captured when this row was bound.
        viewHolder.edit.setOnClickListener {
            listener?.onEditListener(position)
        }
        viewHolder.delete.setOnClickListener {
            listener?.onDeleteListener(position)
        }
    }

    // Create new views (invoked by the layout manager)
    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder {
        // Create a new view, which defines the UI of the list item
        val view = LayoutInflater.from(viewGroup.context)
            .inflate(R.layout.recyclerview_item_lucky_wheel, viewGroup, false)

        return ViewHolder(view)
    }
    /**
     * Only one listener is kept; a new call replaces the old one.
     */
    fun setOnWheelItemsListener(WheelListener: WheelItemsListener){
        this.listener = WheelListener
    }


}
