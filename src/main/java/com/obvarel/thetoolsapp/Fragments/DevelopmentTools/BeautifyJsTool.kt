/*
 * Formats JavaScript from in_code into out_code when beautifycode is tapped, with no highlighting
 * and no choice of indent width.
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

class BeautifyJsTool : Fragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val root:View = inflater.inflate(R.layout.fragment_development_tools_beautify_js,container,false)
        val inCode  = root.findViewById<EditText>(R.id.in_code)
        val outCode  = root.findViewById<EditText>(R.id.out_code)
        val beautifyCode = root.findViewById<TextView>(R.id.beautifycode)

        beautifyCode.setOnClickListener {
            // Empty input is ignored; whitespace-only text is still formatted.
            if (inCode.text.toString().length == 0){
                return@setOnClickListener
            }
            // The indent width passed here is fixed at 5.
            outCode.setText(ProgrammingTools.BeautifyCode.formatJS(inCode.text.toString() , 5))
        }




        return root
    }
}
