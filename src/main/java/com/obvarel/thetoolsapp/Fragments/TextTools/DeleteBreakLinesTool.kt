/*
 * Replaces the text box content with the result of TextTools.TextRemoverTools.RemoveBreakLines
 * when the button is tapped. The copy icon puts the box's current text on the clipboard. The
 * transformation itself lives in that helper, so this fragment only reads the box, passes a plain
 * string and writes the result back.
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

class DeleteBreakLinesTool : Fragment() {

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_text_tools_delete_lines_break, container, false)
        val upperText = view.findViewById<EditText>(R.id.edtuppercase)
        val upperbtn = view.findViewById<TextView>(R.id.upperbtn)

        upperbtn.setOnClickListener {
            val data = upperText.text
            // The Editable is turned into a plain String first, so the helper works on a snapshot.
            // setText then replaces the whole box content with the returned string.
            upperText.setText(TextTools.TextRemoverTools.RemoveBreakLines(data.toString()))
        }

        val copy = view.findViewById<ImageView>(R.id.copy_button)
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
