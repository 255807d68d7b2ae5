/*
 * Switches between two views of JSON: a SyntaxView for the raw text and a JsonView for a tree
 * preview. Each tab makes its own panel visible, hides the other and moves the highlighted
 * background onto itself. Which panel shows first is set by the layout.
 */
package com.obvarel.thetoolsapp.Fragments.DevelopmentTools

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.xihadulislam.jsonviewer.JsonView
import com.obvarel.thetoolsapp.ExternalLibs.SyntaxView.SyntaxView
import com.obvarel.thetoolsapp.R

class ViewJsonTool : Fragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val root:View = inflater.inflate(R.layout.fragment_development_tools_viewver_json,container,false)

        val jsonCode = root.findViewById<TextView>(R.id.json_code)
        val previewCode = root.findViewById<TextView>(R.id.preview_code)
        val syn = root.findViewById<SyntaxView>(R.id.syn)
        val rvJson = root.findViewById<JsonView>(R.id.rv_json)


            jsonCode.setOnClickListener{
                // Only one tab has button_background_1 at a time; the other gets a transparent
                // background.
                jsonCode.setBackgroundResource(R.drawable.button_background_1)
                previewCode.setBackgroundColor(Color.TRANSPARENT)
                syn.visibility= View.VISIBLE
                rvJson.visibility = View.GONE
            }
            previewCode.setOnClickListener{
                jsonCode.setBackgroundColor(Color.TRANSPARENT)
                previewCode.setBackgroundResource(R.drawable.button_background_1)
                // GONE rather than INVISIBLE, so the hidden panel takes up no layout space.
                syn.visibility= View.GONE
                rvJson.visibility = View.VISIBLE
            }


        return root
    }
}
