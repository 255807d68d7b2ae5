/*
 * Applies one of six line orderings, picked from a spinner, to the text in an edit field, and
 * copies the field's text to the clipboard. The spinner position goes through SortLinesContent to
 * the matching TextTools.SortLines function, and the returned text replaces the field. Picking an
 * entry applies it at once, and the button applies the current entry again.
 */
package com.obvarel.thetoolsapp.Fragments.TextTools

import android.content.ClipData
import android.content.ClipboardManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.ImageView
import android.widget.Spinner
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import com.obvarel.thetoolsapp.R
import com.obvarel.thetoolsapp.Utils.Tools.TextTools

class SortLinesTool : Fragment() {
    lateinit var sp : Spinner
    /**
     * These are the labels shown in the spinner. Their order must match the positions in
     * SortLinesContent, so index 5 is the shuffle.
     */
    val asp = arrayOf(
        "Sort By Alphabetic",
        "Sort By Alphabetic Reverse",
        "Sort By Length",
        "Sort By Length Reverse",
        "Reverse Lines",
        "Shuffle Lines"
    )

    /**
     * Any position outside 0 to 5 returns an empty string, so a selectedItemPosition of -1
     * (nothing selected) would clear the field.
     */
    fun SortLinesContent(pos :Int, content:String):String{
        return when(pos){
            0-> TextTools.SortLines.SortByAlphabic(content)
            1-> TextTools.SortLines.SortByAlphabicReverse(content)
            2-> TextTools.SortLines.SortByLenght(content)
            3-> TextTools.SortLines.SortByLenghtReverse(content)
            4-> TextTools.SortLines.ReverseLines(content)
            5-> TextTools.SortLines.ShuffleLines(content)
            else -> ""
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_text_tools_sort_lines, container, false)
        sp = view.findViewById(R.id.choosing)
        val text = view.findViewById<EditText>(R.id.edtuppercase)

        val view4 = view.findViewById<TextView>(R.id.upperbtn)
        val adapter = ArrayAdapter(requireActivity(),R.layout.spinner_item_chooser,asp)
        sp.adapter = adapter
        // Lets the selected option run again, for example shuffling once more, without changing
        // the spinner entry.
        view4.setOnClickListener {
            text.setText(SortLinesContent(sp.selectedItemPosition,text.text.toString()))
        }
        // Android spinners report their first selection after layout, so the alphabetic sort can
        // run once on the field without a user choice.
        sp.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, selectedView: View?, position: Int, id: Long) {
               text.setText(SortLinesContent(position,text.text.toString()))
            }
            override fun onNothingSelected(parent: AdapterView<*>?) {
                // Do nothing when nothing is selected
            }
        }
        val view3 = view.findViewById<ImageView>(R.id.copy_button)
        view3.setOnClickListener {
            val clipboard = context?.let { it1 -> ContextCompat.getSystemService(it1, ClipboardManager::class.java) }
            val clip = ClipData.newPlainText("content", text.text.toString())
            clipboard?.setPrimaryClip(clip)
            Toast.makeText(context, "copied !", Toast.LENGTH_SHORT).show()
        }
        return view
    }
}
