/*
 * Builds the development tools grid, three columns wide. onCreateView empties data, refills it
 * through setUpSections and gives that list to SelectionsAdapter. The span lookup reads the same
 * list, so rows flagged isTitleBar stretch across the full width and each tool tile takes one
 * column. Because the lookup indexes data by adapter position, data must hold the same entries in
 * the same order as the adapter.
 */
package com.obvarel.thetoolsapp.Fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.obvarel.thetoolsapp.Adapters.SelectionsAdapter
import com.obvarel.thetoolsapp.Componnents.ToolStructure
import com.obvarel.thetoolsapp.R

class DevelomentSectionFragment : Fragment() {

    /**
     * The layout's span lookup and the adapter both use this one list, so every row lines up with
     * its span.
     */
    var data : ArrayList<ToolStructure> = ArrayList()
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        val v =  inflater.inflate(R.layout.fragment_section_development_tools, container, false)
        val recyclerView = v.findViewById<RecyclerView>(R.id.development_tools_id)
        val gl = GridLayoutManager(v.context,3)
        // A fragment instance can create its view again, for example after back navigation.
        // Without this clear, a second pass would hold 14 rows instead of 7.
        data.clear()
        setUpSections()

        gl.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                // For example, position 0 (header) gets 3, position 1 (base converter) gets 1 and
                // position 2 (beautify title) gets 3, so each title starts a new row.
                if(data[position].isTitleBar){
                    return 3
                }
                return 1
            }

        }
        recyclerView.layoutManager = gl
        recyclerView.adapter = SelectionsAdapter(v.context,data)

        return v
    }

    /**
     * The order of the adds is the on-screen order: a header, one tool, a title, then four tools.
     */
    fun setUpSections(){

        data.add(ToolStructure(-1,"Header",R.drawable.icon_text,true,4))
        data.add(ToolStructure(9,resources.getString(R.string.base_converter),R.drawable.ic_bases_converter,false,4))

        data.add(ToolStructure(-1,resources.getString(R.string.beautify_title),R.drawable.icon_text,true,4))
        data.add(ToolStructure(0,resources.getString(R.string.beautify_json_tool),R.drawable.icon_json_file,false,4))
        data.add(ToolStructure(1,resources.getString(R.string.beautify_css_tool),R.drawable.icon_css_file,false,4))
        data.add(ToolStructure(2,resources.getString(R.string.beautify_xml_tool),R.drawable.icon_xml_file,false,4))
        data.add(ToolStructure(3,resources.getString(R.string.beautify_html_tool),R.drawable.icon_html_file,false,4))

    }

}
