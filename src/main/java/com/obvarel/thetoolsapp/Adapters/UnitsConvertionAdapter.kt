/*
 * Shows a list of unit definitions by their unit name and reports taps, by list position, to a
 * listener. The listener can be set through setOnClick or directly through the onClickListener
 * property; both write the same field.
 */
package com.obvarel.thetoolsapp.Adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.obvarel.thetoolsapp.R
import com.obvarel.thetoolsapp.Utils.UnitsConverter.Converter

class UnitsConvertionAdapter(private val dataSet: java.util.ArrayList<Converter.UnitDefinition>) : RecyclerView.Adapter<UnitsConvertionAdapter.ViewHolder>() {
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val textView: TextView = view.findViewById(R.id.title)
    }
    var onClickListener : OnClickListener? = null
    override fun getItemCount(): Int {
        return dataSet.size
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        viewHolder.textView.text = dataSet[position].UNIT.unitName
        // The listener is called with a safe call, so taps before a listener is set, or after it
        // is cleared with null, do nothing. The index passed is the position captured when the row
        // was bound.
        viewHolder.itemView.setOnClickListener {
            onClickListener?.onClick(position)
        }
    }


    // Create new views (invoked by the layout manager)
    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(viewGroup.context)
            .inflate(R.layout.recyclerview_item_units_convertion, viewGroup, false)
        return ViewHolder(view)
    }


    fun setOnClick(onListener: OnClickListener?){
        onClickListener = onListener
    }
    /**
     * pos is an index into the dataSet list that was given to this adapter.
     */
    interface OnClickListener{
        fun onClick(pos:Int)
    }

}
