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

class FilesSectionFragment : Fragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment using the provided resource file
        val v = inflater.inflate(R.layout.fragment_section_files_tools, container, false)

        // Initialize the RecyclerView with 2 columns and set its adapter with a generated list of items
        val recyclerView = v.findViewById<RecyclerView>(R.id.files_tools_id)
        // Two columns and no span lookup, so the header takes one cell like any other item.
        recyclerView.layoutManager = GridLayoutManager(v.context, 2)

        // Replace this dummy data with actual text cases data if available
        val dummyList = ArrayList<ToolStructure>()

        // A new list is built for each view: one header plus eight identical entries, nine items
        // in all.
        dummyList.add(ToolStructure(-1,"Header",R.drawable.icon_text,true,0))

        for (i in 0 until 8) {
            dummyList.add(ToolStructure(0,"Text Cases",R.drawable.icon_text,isTitleBar = false,0))
        }

        recyclerView.adapter = SelectionsAdapter(v.context, dummyList)

        return v
    }

}
