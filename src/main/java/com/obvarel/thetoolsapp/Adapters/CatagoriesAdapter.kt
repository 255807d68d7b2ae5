/*
 * Shows a scrolling list whose position 0 is a header holding a paged slider with a circle
 * indicator, and whose other positions are category rows built from dataSet. Rows are offset by
 * one, so row N reads dataSet[N] but uses imgdataSet[N-1], background index N-1 and section index
 * N-1. This means imgdataSet needs at least dataSet.size - 1 entries, and dataSet[0] is never
 * shown as text. Tapping a row starts SectionsActivity with that row's index and name.
 */
package com.obvarel.thetoolsapp.Adapters

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import com.bumptech.glide.Glide
import com.obvarel.thetoolsapp.R
import com.obvarel.thetoolsapp.SectionsActivity

import me.relex.circleindicator.CircleIndicator3

class CatagoriesAdapter(private val dataSet: ArrayList<String>,private val imgdataSet: ArrayList<Int>,con: Context) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var context = con
    var normalMode = 1
    var headerMode = 0
    /**
     * Maps a zero-based category index to a background drawable. For example, the row at position
     * 3 asks for index 2 and gets icons_background_8. Any index past 10 falls back to
     * icons_background.
     */
    fun getBackgroundColor(position: Int) = when (position) {
        0 -> R.drawable.icons_background_9
        1 -> R.drawable.icons_background
        2 -> R.drawable.icons_background_8
        3 -> R.drawable.icons_background_3
        4 -> R.drawable.icons_background_2
        5 -> R.drawable.icons_background_4
        6 -> R.drawable.icons_background_10
        7 -> R.drawable.icons_background_7
        8 -> R.drawable.icons_background_5
        9 -> R.drawable.icons_background_5
        10 -> R.drawable.icons_background_6
        else -> R.drawable.icons_background
    }

    class NormalViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val textView: TextView = view.findViewById(R.id.text)
        val imgView: ImageView = view.findViewById(R.id.image)
        val view_backgroun: View = view.findViewById(R.id.background)
        val layoutHighllight: View = view.findViewById(R.id.notificationDot)
        val notif : TextView = view.findViewById(R.id.notif)
        val notifPoint: ImageView = view.findViewById(R.id.notif_point)
    }

    class HeaderViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val viewPager: ViewPager2 = view.findViewById(R.id.slider)
        val indict: CircleIndicator3 = view.findViewById(R.id.indicator)
    }

    /**
     * Counts the header too, because dataSet[0] occupies the header slot.
     */
    override fun getItemCount(): Int {
            return dataSet.size
    }


    /**
     * The header is the only position that gets headerMode. Every other position is a category
     * row.
     */
    override fun getItemViewType(position: Int): Int {
        return if (position == 0) headerMode else normalMode
    }


    // Create new views (invoked by the layout manager)
    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == headerMode) {
            val itemView = LayoutInflater.from(viewGroup.context)
                .inflate(R.layout.header_main_screen, viewGroup, false)
            HeaderViewHolder(itemView)
        } else {
            val itemView = LayoutInflater.from(viewGroup.context)
                .inflate(R.layout.recyclerview_item_tools_catagories, viewGroup, false)
            NormalViewHolder(itemView)
        }
    }



    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        if (getItemViewType(position) == headerMode) {
            // Requires context to be a FragmentActivity, or this cast throws. A fresh slider
            // adapter is built each time the header is bound.
            val adapter = SliderPagerViewAdapter(context as FragmentActivity)
            val holder = viewHolder as HeaderViewHolder
            holder.viewPager.adapter = adapter
            holder.indict.setViewPager(holder.viewPager)
            // Registering the indicator's observer keeps its dots in step when the slider
            // adapter's item count changes.
            adapter.registerAdapterDataObserver(holder.indict.adapterDataObserver)
        } else if (getItemViewType(position) == normalMode) {
            val holder = viewHolder as NormalViewHolder
            holder.textView.text = dataSet[position]
            holder.view_backgroun.setBackgroundResource(getBackgroundColor(position - 1))
            // Visibility is set in both branches because holders are recycled. Without the else, a
            // highlight dot could carry over to an unrelated row.
            if (dataSet[position] == context.resources.getString(R.string.general_tools) || dataSet[position]  == context.resources.getString(R.string.generator_tools) || dataSet[position] == context.resources.getString(R.string.image_tools)){
                holder.layoutHighllight.visibility =View.VISIBLE
            }else{
                holder.layoutHighllight.visibility =View.GONE
            }
            if (dataSet[position] == context.getString(R.string.financial_tools)){
                holder.notif.visibility =View.VISIBLE
                holder.notifPoint.visibility =View.VISIBLE
            }else{
                holder.notif.visibility =View.GONE
                holder.notifPoint.visibility =View.GONE
            }


            // Loads the image for the row at position N from imgdataSet[N-1]. The icon_text
            // placeholder shows until loading finishes.
            Glide.with(context).load(imgdataSet[position-1]).placeholder(R.drawable.icon_text)
                .into(holder.imgView)
            holder.itemView.setOnClickListener {
                val intent = Intent(context, SectionsActivity::class.java)
                // Captures the bound position. For example, the row at position 1 sends section 0.
                intent.putExtra("section", position - 1) // Pass section index
                intent.putExtra("section_name", dataSet[position]) // Pass section name
                context.startActivity(intent)
            }


        }


    }
}
