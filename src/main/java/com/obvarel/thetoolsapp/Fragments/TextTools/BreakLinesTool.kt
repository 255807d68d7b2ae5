/*
 * Doubles every line break in the text box when the button is tapped, so each line is followed by
 * a blank line. The copy icon puts the box's current text on the clipboard.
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

class BreakLinesTool : Fragment() {
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
    val view = inflater.inflate(R.layout.fragment_text_tools_break_line, container, false)
    val upperText = view.findViewById<EditText>(R.id.edtuppercase)
    val upperbtn = view.findViewById<TextView>(R.id.upperbtn)

    upperbtn.setOnClickListener {
        val data = upperText.text
        // Each single newline becomes two, so "a\nb" turns into "a\n\nb". Running it again also
        // doubles blank lines that are already there.
        upperText.setText(data.toString().replace("\n","\n\n"))
    }

    val copy =view.findViewById<ImageView>(R.id.copy_button)
        copy.setOnClickListener {
            val clipboard: ClipboardManager? =
                context?.let { it1 -> ContextCompat.getSystemService(it1, ClipboardManager::class.java) }
            val clip = ClipData.newPlainText("content",upperText.text.toString())
            // When the clipboard service is null the copy is skipped without error, and the toast
            // below is still shown.
            clipboard?.setPrimaryClip(clip)
            Toast.makeText(context,"copied !",Toast.LENGTH_SHORT).show()
        }
return view
}

}
