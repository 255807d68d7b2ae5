/*
 * Reverses the characters of each line in one edit field and can copy the field. A tap on the
 * reverse view sends the field's text to letsreverse, which splits it on newlines and hands each
 * trimmed line to reverse. The joined result replaces the field's text.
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

class ReverseTextTool : Fragment() {
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        val view = inflater.inflate(R.layout.fragment_text_tools_reverse_text, container, false)

        val reverseBtn = view.findViewById<TextView>(R.id.reversebtn)
        val edtReverse = view.findViewById<EditText>(R.id.edtreverse)

        reverseBtn.setOnClickListener {
            edtReverse.setText(letsreverse(edtReverse.text.toString()))
        }


        val copybtn : ImageView = view.findViewById(R.id.copy_button)

        copybtn.setOnClickListener {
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
    // Reverses each trimmed line separately, each result ending with a newline
    fun letsreverse(input : String):String{
        var g = ""

        // Splitting "ab\ncd " gives "ab" and "cd ", which come back as "ba\ndc\n". Empty input
        // splits to one empty line, giving a lone newline.
        val toBereversed = input.split("\n")
        for (i in 0 until toBereversed.size){
            g+=reverse(toBereversed[i].trim())
        }
        return g;
    }

    /**
     * Builds the result by prepending each character, so "abc" goes "a", "ba", "cba" and returns
     * "cba" plus a newline.
     */
    fun reverse(input : String):String{
        var g = ""
        for ( u in 0 until input.length){
            g = "${input[u]}$g"
        }
        return "${g}\n";
    }
}
