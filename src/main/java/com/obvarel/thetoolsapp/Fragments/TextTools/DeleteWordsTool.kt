/*
 * Shows a screen where the user types text and a word, then strips that word from the text. The
 * clear button rewrites the input field in place with the result of removeWords. The copy button
 * puts the field's current text on the clipboard, so it copies whatever the field holds at that
 * moment, edited or not.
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

class DeleteWordsTool : Fragment() {

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,

        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_text_tools_delete_words, container, false)


        val delbtn = view.findViewById<TextView>(R.id.trundbtn)

        val inputedt = view.findViewById<EditText>(R.id.edttrund)
        val wordedt = view.findViewById<EditText>(R.id.lengedt)

        delbtn.setOnClickListener {

            // The word field is passed through as typed, with no trimming, so surrounding spaces
            // become part of what is removed.
            val text =removeWords(inputedt.text.toString(),wordedt.text.toString())

            inputedt.setText(text)
        }


        val cpybtn = view.findViewById<ImageView>(R.id.copy_button)
        cpybtn.setOnClickListener {

            // The context is null once the fragment is detached, and then the clipboard is null
            // and the copy is skipped.
            val clipboard = context?.let { ContextCompat.getSystemService(it, ClipboardManager::class.java) }
            val clip = ClipData.newPlainText("content", inputedt.text.toString())
            clipboard?.setPrimaryClip(clip)
            Toast.makeText(context,"copied !",Toast.LENGTH_SHORT).show()
        }

        return view
    }




    /**
     * Removes every occurrence of the substring, case-sensitive, not just whole words. For
     * example, removing "cat" from "cat category" gives " egory". An empty remove string leaves
     * the text unchanged.
     */
    fun removeWords(word: String, remove: String?): String{
        return word.replace(remove!!, "")
    }

}
