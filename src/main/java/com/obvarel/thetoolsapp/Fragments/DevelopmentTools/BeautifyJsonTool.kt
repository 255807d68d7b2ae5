/*
 * Shows JSON in a SyntaxView that serves as both input and output. The view starts with a
 * formatted sample, and the format button reformats whatever has been edited in place. The copy
 * and back buttons act on that same view's text and on the hosting activity.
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

class BeautifyJsonTool : Fragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val root = inflater.inflate(R.layout.fragment_development_tools_beautify_json, container, false)
        val syn = root.findViewById<SyntaxView>(R.id.syn)
        val formatCode = root.findViewById<TextView>(R.id.format_code)
        val copyButton = root.findViewById<ImageButton>(R.id.copy_code)
        val backButton = root.findViewById<ImageButton>(R.id.go_back)

        syn.setLanguage("JSON")
        // The sample uses unquoted keys and is formatted with indent 5, while later reformatting
        // uses 4.
        syn.setCode(ProgrammingTools.BeautifyCode.formatJSON(
            """[{text: "test 1",value: "#f00"},{text: "test 2",value: "#0f0"}]""".trimIndent(),
            5
        ))

        formatCode.setOnClickListener { view ->
            try {
                syn.setCode(ProgrammingTools.BeautifyCode.formatJSON(syn.code.text.toString(), 4))
            } catch (e: Exception) {
                 Toast.makeText(root.context, ""+e.message, Toast.LENGTH_SHORT).show()
            }
        }

        copyButton.setOnClickListener { view ->
            val clipboard = context?.getSystemService<ClipboardManager>()
            val clip = ClipData.newPlainText("content", syn.code.text.toString())
            // If the fragment has no context, clipboard is null and nothing is copied.
            clipboard?.setPrimaryClip(clip)
            Toast.makeText(context, "copied !", Toast.LENGTH_SHORT).show()
        }
        backButton.setOnClickListener {
            // Finishes the whole hosting activity, not just this fragment.
            activity?.finish()
        }

        return root
    }
}
