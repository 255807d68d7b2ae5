/*
 * Reverses the word order of every line in an edit field and copies the field's text to the
 * clipboard. A click on the text button runs the field through reverse, which splits on newlines,
 * trims each line and hands it to reverseWords; the joined result replaces the field.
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

import java.util.regex.Pattern

class ReverseWordsTool : Fragment() {
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_text_tools_reverse_words, container, false)
        val text = view.findViewById<EditText>(R.id.edtuppercase)
        val view2 = view.findViewById<TextView>(R.id.upperbtn)
        view2.setOnClickListener {
            // The whole field is rewritten, and every line comes back with a trailing newline, so
            // text that already ends in a newline gains an extra empty line.
            text.setText(reverse(text.text.toString()))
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

    // Reverses the word order of each line, keeping the lines in their order
    fun reverse(input: String): String {
        val lines = input.split("\n")
        var reversedInput = ""
        for (line in lines) {
            reversedInput += reverseWords(line.trim())
        }
        return reversedInput
    }

    // Reverses the order of the words in a line
    fun reverseWords(line: String): String {
        // Splits on each single whitespace character, so two adjacent spaces give an empty word
        // and the gap survives; an empty line gives one empty word and returns just a newline.
        val words = Pattern.compile("\\s").split(line)
        var reversedLine = ""
        for (i in words.indices) {
            // Each word is prepended to what came before: for "a b c" the line goes "a", "b a", "c
            // b a", then gets its newline.
            reversedLine = (if (i == 0) {
                words[i]
            } else {
                "${words[i]} "
            }) + reversedLine
        }
        return "$reversedLine\n"
    }
}
