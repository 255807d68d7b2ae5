/*
 * Formats C++ source on demand. Tapping beautifycode reads in_code, runs it through
 * ProgrammingTools.BeautifyCode.formatCPP and writes the result to out_code, leaving the input
 * untouched.
 */
package com.obvarel.thetoolsapp.Fragments.DevelopmentTools

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.obvarel.thetoolsapp.R
import com.obvarel.thetoolsapp.Utils.Tools.ProgrammingTools

class BeautifyCppTool : Fragment() {

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        val view =
            inflater.inflate(R.layout.fragment_development_tools_beautify_cpp, container, false)

        val inCode = view.findViewById<EditText>(R.id.in_code)
        val outCode = view.findViewById<EditText>(R.id.out_code)
        val beautifyCode = view.findViewById<TextView>(R.id.beautifycode)

        beautifyCode.setOnClickListener {

            // An empty input returns early, so out_code keeps whatever text it held before.
            if (inCode.text.toString().isEmpty()) return@setOnClickListener
            // The second argument, 5, is passed unchanged to formatCPP, and the result replaces
            // the previous contents of out_code.
            outCode.setText(ProgrammingTools.BeautifyCode.formatCPP(inCode.text.toString(), 5))

        }



        return view
    }


}
