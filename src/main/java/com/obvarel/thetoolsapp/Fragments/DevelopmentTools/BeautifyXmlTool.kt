/*
 * Reformats XML in a SyntaxView that serves as both editor and result. Every formatted output is
 * passed through RemoveXmlHeader, which strips any XML declaration. onCreateView seeds the view
 * with a formatted sample, then wires the format, copy and back buttons to the view's current
 * text.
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
import androidx.core.content.getSystemService
import androidx.fragment.app.Fragment
import com.obvarel.thetoolsapp.ExternalLibs.SyntaxView.SyntaxView
import com.obvarel.thetoolsapp.R
import com.obvarel.thetoolsapp.Utils.Tools.ProgrammingTools

class BeautifyXmlTool : Fragment() {

    /**
     * Deletes each <?xml ...?> declaration together with any whitespace before it; for example
     * "\n<?xml version=\"1.0\"?><a/>" becomes "<a/>". A declaration with a '>' or '?' inside its
     * body does not match and stays.
     */
    fun RemoveXmlHeader(xml_code: String): String {
        val regex = "(\\s*[<][\\?]xml[^>?]+\\?>)".toRegex()
        return regex.replace(xml_code, "")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val root = inflater.inflate(R.layout.fragment_development_tools_beautify_xml, container, false)
        val syn = root.findViewById<SyntaxView>(R.id.syn)
        val formatCode = root.findViewById<TextView>(R.id.format_code)
        val copyButton = root.findViewById<ImageButton>(R.id.copy_code)
        val backButton = root.findViewById<ImageButton>(R.id.go_back)

        syn.setLanguage("XML")
        syn.setCode(RemoveXmlHeader(
            ProgrammingTools.BeautifyCode.formatXML(
                """<bookstore><book><title>Book Title</title><author>Author Name</author><year>2005</year></book></bookstore>""".trimIndent(),
                4
            )
        ))

        // Each tap formats with indent 4 and then strips the declaration, so the view never shows
        // one after a pass.
        formatCode.setOnClickListener { view ->
            syn.setCode(RemoveXmlHeader(
                ProgrammingTools.BeautifyCode.formatXML(
                    syn.code.text.toString(),
                    4
                )
            ))
        }

        copyButton.setOnClickListener { view ->
            val clipboard = context?.getSystemService<ClipboardManager>()
            val clip = ClipData.newPlainText("content", syn.code.text.toString())
            // If the fragment has no context, clipboard is null and nothing is copied.
            clipboard?.setPrimaryClip(clip)
            Toast.makeText(context, "copied !", Toast.LENGTH_SHORT).show()
        }

        backButton.setOnClickListener { view ->
            activity?.finish()
        }

        return root
    }

}
