/*
 * Builds the grid of generator tools. onCreateView clears data and refills it via setUpSections. A
 * three-column GridLayoutManager then gives full width to any entry whose isTitleBar is set and
 * one cell to every other, reading the same list the SelectionsAdapter is built from.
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

class GeneratorSectionFragment : Fragment() {

    var data: ArrayList<ToolStructure> = ArrayList()

    fun setUpSections() {
        // The header is the only entry with true as its fourth argument and -1 as its id. Every
        // entry here passes 7 as its fifth argument.
        data.add(
            ToolStructure(-1, "Header", R.drawable.icon_text, true, 7)
        )
        data.add(
            ToolStructure(
                0,
                resources.getString(R.string.qr_code_tool),
                R.drawable.icon_qr_code,
                false,
                7
            )
        )

        // This is the only entry that passes a sixth argument, 1. The others are built without it.
        data.add(
            ToolStructure(
                1,
                resources.getString(R.string.lorem_ipsum_tool),
                R.drawable.icon_text,
                false,
                7,
                1
            )
        )

        data.add(
            ToolStructure(
                2,
                resources.getString(R.string.simple_number_generator_tool),
                R.drawable.icon_numbers,
                false,
                7
            )
        )

        data.add(
            ToolStructure(
                3,
                resources.getString(R.string.multiple_numbers_generator_tool),
                R.drawable.icon_numbers,
                false,
                7
            )
        )

        data.add(
            ToolStructure(
                4,
                resources.getString(R.string.barcode_scanner),
                R.drawable.scanner,
                false,
                7
            )
        )


    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        var view: View =
            inflater.inflate(R.layout.fragment_section_generator_tools, container, false)
        var recyclerView: RecyclerView = view.findViewById(R.id.generator_tools_id)
        var manager =
            GridLayoutManager(view.context, 3)
        // Clearing first keeps a recreated view on the same fragment instance from showing the
        // five tools twice.
        data.clear()
        setUpSections()

        manager.setSpanSizeLookup(object :
            GridLayoutManager.SpanSizeLookup() {
            // For example, the header fills one row, then the five tools fill a row of three and a
            // row of two.
            override fun getSpanSize(position: Int): Int {
                if (data.get(position).isTitleBar) {
                    return 3
                }
                return 1
            }
        })

        recyclerView.layoutManager = manager
        recyclerView.adapter = SelectionsAdapter(view.context, data)

        return view

    }


}
