/*
 * Lists ready-made text strings and copies the tapped one to the clipboard. Each bind puts the
 * string in the row's title and sets a click listener. That listener reads the text back from the
 * TextView, stores it as a plain-text clip and shows a short confirmation toast.
 */
package com.obvarel.thetoolsapp.Adapters

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import com.obvarel.thetoolsapp.R

/**
 * The adapter only reads dataSet, and the row count is its size.
 */
class JapaneseEmotionsAdapter(private val dataSet: ArrayList<String>) :
    RecyclerView.Adapter<JapaneseEmotionsAdapter.ViewHolder>() {
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val textView: TextView = view.findViewById(R.id.title)
    }
    override fun getItemCount() = dataSet.size

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        viewHolder.textView.text = dataSet[position]
        viewHolder.itemView.setOnClickListener {
                // The copied text comes from the TextView rather than dataSet, so it is exactly
                // what the row shows.
                val copy_button = viewHolder.itemView.context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                val result = viewHolder.textView.text.toString()
                val text = "Copied to clipboard!"
                val duration = Toast.LENGTH_SHORT
                val toast = Toast.makeText(viewHolder.itemView.context, text, duration)
                toast.show()
                // "simple text" is only the clip's label; the clipboard content is result.
                val clip = ClipData.newPlainText("simple text", result)
                copy_button.setPrimaryClip(clip)
            }
        }


    // Create new views (invoked by the layout manager)
    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder {
        // Create a new view, which defines the UI of the list item
        val view = LayoutInflater.from(viewGroup.context)
            .inflate(R.layout.recyclerview_item_stylish_text, viewGroup, false)

        return ViewHolder(view)
    }



}
