/*
 * Adds user-given text around the contents of one edit field and can copy that field to the
 * clipboard. The apply view passes the field's current text, with the prefix and suffix fields, to
 * TextTools.TextExtraTools.PrefixAndSuffix and writes the returned text back into the same field.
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

class PrefixAndSuffixTool : Fragment() {
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        val view = inflater.inflate(R.layout.fragment_text_tools_text_prefix_and_suffix, container, false)

        val prefix = view.findViewById<EditText>(R.id.prefix)
        val suffix = view.findViewById<EditText>(R.id.suffix)
        val resualt = view.findViewById<EditText>(R.id.resualt)
        val apply = view.findViewById<TextView>(R.id.apply)

        apply.setOnClickListener {
            // The input is the field that is also written, so each further tap works on the
            // previous result rather than the original text.
            resualt.setText(TextTools.TextExtraTools.PrefixAndSuffix(resualt.text.toString(), prefix.text.toString(),suffix.text.toString()))
        }

        val copybtn : ImageView = view.findViewById(R.id.copy_button)

        copybtn.setOnClickListener {
            // When the fragment has no context, clipboard is null and the safe call skips the
            // copy.
            val clipboard = context?.let {
                ContextCompat.getSystemService(
                    it,
                    ClipboardManager::class.java,
                )
            }
            val clip = ClipData.newPlainText("content", resualt.text.toString())
            clipboard?.setPrimaryClip(clip)
            Toast.makeText(context,
                "copied !", Toast.LENGTH_SHORT).show()
        }

        return view
    }
}
