/*
 * Strips blank lines from the text box when the button is tapped. The copy icon puts the box text
 * on the clipboard.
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

class DeleteEmptyLinesTool : Fragment() {

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        val view = inflater.inflate(R.layout.fragment_text_tools_delete_empty_lines, container, false)
        val upperText = view.findViewById<EditText>(R.id.edtuppercase)
        val upperbtn = view.findViewById<TextView>(R.id.upperbtn)

        upperbtn.setOnClickListener {
            val data = upperText.text.toString()
            // In multiline mode ^ matches at the start of each line, so a line holding only spaces
            // or tabs is removed together with its "\n" or "\r\n". For example, "a\n\n \nb"
            // becomes "a\nb". A blank final line with no newline after it is kept, and so is a
            // line containing other whitespace characters.
            val modifiedText = data.replace(Regex("(?m)^[ \t]*\r?\n"), "")
            upperText.setText(modifiedText)
        }

        val copy =view.findViewById<ImageView>(R.id.copy_button)
        copy.setOnClickListener {
            val clipboard: ClipboardManager? =
                context?.let { it1 -> ContextCompat.getSystemService(it1, ClipboardManager::class.java) }
            val clip = ClipData.newPlainText("content",upperText.text.toString())
            clipboard?.setPrimaryClip(clip)
            Toast.makeText(context,"copied !", Toast.LENGTH_SHORT).show()
        }

        return view
    }
}
