/*
 * Shows a screen that numbers the lines of the user's text, with a spinner choosing the separator
 * written after each number. On click, the spinner's current position goes through getPrefix,
 * which turns it into a separator string. That string and the field text are passed to
 * TextTools.TextExtraTools.InsertNumbersToLines, and the result replaces the field. The copy
 * button copies the field's current text to the clipboard.
 */
package com.obvarel.thetoolsapp.Fragments.TextTools

import android.content.ClipData
import android.content.ClipboardManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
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

class InsertNumbersToLinesTool : Fragment() {



    /**
     * These labels fill the spinner, so their order must match the indices in getPrefix: index 0
     * pairs with ". ", up to index 3 with ": ".
     */
    val asp = arrayOf<String>("1. ,2. ,3. , ...","1- ,2- ,3- , ...","1) ,2) ,3) , ...","1: ,2: ,3: , ...")
    lateinit var sp:Spinner

    /**
     * Any index outside 0..3, such as the -1 that selectedItemPosition gives when nothing is
     * selected, yields an empty separator.
     */
    fun getPrefix(i:Int):String{
        when (i) {
            0 -> {
                return ". "
            }
            1 -> {
                return "- "
            }
            2 -> {
                return ") "
            }
            3 -> {
                return ": "
            }
            else -> {
                return ""
            }
        }
    }





    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_text_tools_insert_numbers_to_lines, container, false)


        // sp is lateinit and is read in the click listener, so it must be assigned here, before
        // any click can happen.
        sp = view.findViewById(R.id.choosing)

        val inbtn = view.findViewById<TextView>(R.id.linsnumberbtn)

        val inputedt = view.findViewById<EditText>(R.id.edtlinesnum)

        inbtn.setOnClickListener {
            // The spinner position is read at click time, so changing the choice affects only
            // later clicks. For example, position 2 passes ") ".
            inputedt.setText(TextTools.TextExtraTools.InsertNumbersToLines(inputedt.text.toString(),getPrefix(sp.selectedItemPosition)))
        }

        val adapter = ArrayAdapter(requireActivity(),R.layout.spinner_item_chooser,asp)
        sp.adapter = adapter

        val cpybtn= view.findViewById<ImageView>(R.id.copy_button)
        // If the fragment is detached, context is null, so no clipboard is found and nothing is
        // copied, but the toast is still requested.
        cpybtn.setOnClickListener {
            val clipboard = context?.let { ContextCompat.getSystemService(it, ClipboardManager::class.java) }
            val clip = ClipData.newPlainText("content", inputedt.text.toString())
            clipboard?.setPrimaryClip(clip)
            Toast.makeText(context,"copied !",Toast.LENGTH_SHORT).show()
        }

        return view
    }

}
