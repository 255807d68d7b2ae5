/*
 * Removes space characters from the text box when the button is tapped. The copy icon puts the box
 * text on the clipboard and shows a short toast.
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

class DeleteWhiteSpacesTool : Fragment() {
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_text_tools_delete_white_spaces, container, false)
        val upperText = view.findViewById<EditText>(R.id.edtuppercase)
        val upperbtn = view.findViewById<TextView>(R.id.upperbtn)
        upperbtn.setOnClickListener {

            // Only the plain space character is replaced, so tabs and line breaks stay. For
            // example, "a b\tc" becomes "ab\tc".
            upperText.setText(upperText.text.toString().replace(" ",""))
        }
        val copy =view.findViewById<ImageView>(R.id.copy_button)
        copy.setOnClickListener {
            val clipboard: ClipboardManager? =
                context?.let { it1 -> ContextCompat.getSystemService(it1, ClipboardManager::class.java) }
            // "content" is only the label attached to the clip. The copied text is whatever the
            // box holds at the moment of the tap.
            val clip = ClipData.newPlainText("content",upperText.text.toString())
            clipboard?.setPrimaryClip(clip)
            Toast.makeText(context,"copied !", Toast.LENGTH_SHORT).show()
        }
        return view
    }


}
