/*
 * Edits and formats CSS in a single SyntaxView, which opens with a sample stylesheet that is
 * already formatted. The format button reformats, in place, whatever text the view holds. The copy
 * button puts that text on the clipboard, and the back button closes the hosting activity.
 */
package com.obvarel.thetoolsapp.Fragments.DevelopmentTools

import android.content.ClipData
import android.content.ClipboardManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.obvarel.thetoolsapp.ExternalLibs.SyntaxView.SyntaxView
import com.obvarel.thetoolsapp.R
import com.obvarel.thetoolsapp.Utils.Tools.ProgrammingTools

class BeautifyCssTool : Fragment() {


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        val view =
            inflater.inflate(R.layout.fragment_development_tools_beautify_css, container, false)

        val syn = view.findViewById<SyntaxView>(R.id.syn)
        val formatCode = view.findViewById<TextView>(R.id.format_code)
        val copyCode = view.findViewById<ImageButton>(R.id.copy_code)
        val goBack = view.findViewById<ImageButton>(R.id.go_back)


        syn.setLanguage("CSS")


        // The sample is written on one line and shown only after formatCSS has run, so the editor
        // opens with formatted text.
        syn.setCode(ProgrammingTools.BeautifyCode.formatCSS("body {background-color: red;}h1 {color: white;text-align: center;}p {font-family: verdana;font-size: 20px;}",4))


        formatCode.setOnClickListener {
            // Reads the current editor text, so the user's own edits are reformatted rather than
            // the sample.
            syn.setCode(ProgrammingTools.BeautifyCode.formatCSS(syn.getCode().text.toString(),4))
        }

        copyCode.setOnClickListener {

            // With no context, clipboard is null and the ?. call skips the copy, but the toast is
            // still requested.
            val clipboard = context?.let { it1 ->
                ContextCompat.getSystemService(
                    it1,
                    ClipboardManager::class.java
                )
            }
            val clip = ClipData.newPlainText("content", syn.getCode().text.toString())

            clipboard?.setPrimaryClip(clip)
            Toast.makeText(context, "copied !", Toast.LENGTH_SHORT).show()
        }


        goBack.setOnClickListener {
            // Finishing the activity, rather than leaving just this fragment, closes the whole
            // screen.
            this.activity?.finish()
        }


        return view
    }


}
