/*
 * Replaces text in one edit field and can copy that field. A tap on the replace view swaps every
 * occurrence of the target word in the field for the new word. The result is written back into the
 * same field, so later taps act on the edited text.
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

class ReplaceTextTool : Fragment() {
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        val view = inflater.inflate(R.layout.fragment_text_tools_replace_text, container, false)

        val lp = view.findViewById<TextView>(R.id.replall)
        val rpck = view.findViewById<EditText>(R.id.edtrepl)
        val trgetword = view.findViewById<EditText>(R.id.trgetword)
        val newword = view.findViewById<EditText>(R.id.newword)

        lp.setOnClickListener {
            // Kotlin's String.replace matches case-sensitively and without overlap. An empty
            // target inserts the new word before each character and at the end, so "ab" with new
            // word "x" becomes "xaxbx".
            rpck.setText(rpck.text.toString().replace(trgetword.text.toString(), newword.text.toString()))
        }

        val copybtn : ImageView = view.findViewById(R.id.copy_button)

        copybtn.setOnClickListener {
            val clipboard = context?.let {
                ContextCompat.getSystemService(
                    it,
                    ClipboardManager::class.java,
                )
            }
            val clip = ClipData.newPlainText("content", rpck.text.toString())
            clipboard?.setPrimaryClip(clip)
            Toast.makeText(context,
                "copied !", Toast.LENGTH_SHORT).show()
        }

        return view
    }
}
