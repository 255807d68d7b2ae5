/*
 * Runs the text of one edit field through TextTools.SortLines.ReverseLines and can copy the field
 * to the clipboard. The reverse view reads the field, passes the whole text to that helper and
 * puts the returned string back into the same field.
 */
package com.obvarel.thetoolsapp.Fragments.TextTools

import android.content.ClipData
import android.content.ClipboardManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.obvarel.thetoolsapp.R
import com.obvarel.thetoolsapp.Utils.Tools.TextTools

class ReverseLinesTool : Fragment() {
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        val view = inflater.inflate(R.layout.fragment_text_tools_reverse_lines, container, false)

        val reverseBtn = view.findViewById<TextView>(R.id.reversebtn)
        val edtReverse = view.findViewById<EditText>(R.id.edtreverse)

        reverseBtn.setOnClickListener {
            // The field is both source and target, so the helper's result replaces its previous
            // contents.
            edtReverse.setText(TextTools.SortLines.ReverseLines(edtReverse.text.toString()))
        }


        val copybtn : ImageView = view.findViewById(R.id.copy_button)

        copybtn.setOnClickListener {
            // With no attached context, the clipboard lookup yields null and the clip is not set.
            val clipboard = context?.let {
                ContextCompat.getSystemService(
                    it,
                    ClipboardManager::class.java,
                )
            }
            val clip = ClipData.newPlainText("content", edtReverse.text.toString())
            clipboard?.setPrimaryClip(clip)
            Toast.makeText(context,
                "copied !", Toast.LENGTH_SHORT).show()
        }

        return view
    }
}
