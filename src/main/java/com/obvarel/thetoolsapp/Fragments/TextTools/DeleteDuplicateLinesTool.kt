/*
 * Removes repeated lines from the text box when the button is tapped, keeping the first occurrence
 * of each line in its original position. The copy icon puts the box text on the clipboard. The
 * deduplication runs inline in the click listener, using a set of lines already seen and a builder
 * for the output.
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

class DeleteDuplicateLinesTool : Fragment() {

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_text_tools_delete_duplicate_lines, container, false)
        val upperText = view.findViewById<EditText>(R.id.edtuppercase)
        val upperbtn = view.findViewById<TextView>(R.id.upperbtn)

        upperbtn.setOnClickListener {
            val data = upperText.text
            // The split is on "\n" only, so a "\r" stays part of its line and "a\r" and "a" count
            // as different lines. An empty box gives a single empty line.
            val lines = data.toString().split("\n")

            val trimmedLines = lines.map { it.trimEnd() }

            val linesToDeduplicate = lines  

            val deDuplicatedLines = StringBuilder()
            val seenLines = mutableSetOf<String>()
            // Records whether anything has been written yet, so a separator goes only between kept
            // lines, with no leading or trailing newline.
            var isFirstLine = true

            // Lines are compared exactly as split, so "x" and "x " are different. For example,
            // "a\nb\na" yields "a\nb".
            for (line in linesToDeduplicate) { 
                if (line !in seenLines) {
                    if (!isFirstLine) {
                        deDuplicatedLines.append("\n")
                    }
                    isFirstLine = false

                    if (line !in seenLines) {
                        deDuplicatedLines.append(line)
                    }
                }
                seenLines.add(line)
            }
            upperText.setText(deDuplicatedLines.toString())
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
