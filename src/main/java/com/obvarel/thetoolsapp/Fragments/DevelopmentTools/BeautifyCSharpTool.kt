/*
 * Shows a SyntaxView and sets its highlight colors for print statements, keywords, numbers,
 * annotations and special characters, leaving the text itself to the view and its layout.
 */
package com.obvarel.thetoolsapp.Fragments.DevelopmentTools

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.obvarel.thetoolsapp.ExternalLibs.SyntaxView.SyntaxView
import com.obvarel.thetoolsapp.R

class BeautifyCSharpTool : Fragment() {


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        val view =
            inflater.inflate(R.layout.fragment_development_tools_beautify_c_sharp, container, false)
        val syntax: SyntaxView = view.findViewById(R.id.syn)
        // Colors are passed as hex strings, and keywords and special characters share the same
        // value.
        syntax.setPrintStatmentsColor("#6a8759")
        syntax.setKeywordsColor("#cc7832")
        syntax.setNumbersColor("#4a85a3")
        syntax.setAnnotationsColor("#1932F3")
        syntax.setSpecialCharsColor("#cc7832")

        return view
    }

}
