/*
 * Formats HTML in a SyntaxView by running it through the XML formatter and then stripping any XML
 * declaration from the result. The view opens with a formatted sample page, and the format button
 * applies the same two steps to its current text. The copy button puts the text on the clipboard,
 * and the back button finishes the activity.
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

class BeautifyHtmlTool : Fragment() {



    /**
     * Removes every XML declaration together with any whitespace before it. A match needs "<?xml",
     * then one or more characters that are neither '>' nor '?', then "?>". For "<?xml
     * version=\"1.0\"?><html>" it returns "<html>", while a bare "<?xml?>" does not match.
     */
    fun RemoveXmlHeader(xml_code: String): String {

        val pattern_xml = "(\\s*[<][\\?]xml[^>?]+\\?>)".toRegex()

        return xml_code.replace(pattern_xml, "")

    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        val view =
            inflater.inflate(R.layout.fragment_development_tools_beautify_html, container, false)

        val syn = view.findViewById<SyntaxView>(R.id.syn)
        val formatCode = view.findViewById<TextView>(R.id.format_code)
        val copyCode = view.findViewById<ImageButton>(R.id.copy_code)
        val goBack = view.findViewById<ImageButton>(R.id.go_back)


        syn.setLanguage("HTML")


        val data = ProgrammingTools.BeautifyCode.formatXML("<!DOCTYPE html><html><head><title>Page Title</title></head><body><h1>This is a Heading</h1><p>This is a paragraph.</p></body></html>",4)
        // Both setup and the format button pass formatXML output through RemoveXmlHeader, so the
        // view never shows a declaration line.
        syn.setCode(RemoveXmlHeader(data))


        formatCode.setOnClickListener {
            val data1 = ProgrammingTools.BeautifyCode.formatXML(syn.getCode().text.toString(),4)

            syn.setCode(RemoveXmlHeader(data1))
        }

        copyCode.setOnClickListener {

            // A null context leaves clipboard null, so nothing is copied, yet the toast is still
            // requested.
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
            this.activity?.finish()
        }


        return view
    }


}
