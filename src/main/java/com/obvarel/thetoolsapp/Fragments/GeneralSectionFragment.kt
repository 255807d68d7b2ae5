/*
 * Builds the scrolling grid of general tools. onCreateView refills the data list through
 * setUpSections, then hands that list to a SelectionsAdapter and to a three-column
 * GridLayoutManager whose span lookup reads the same list. Entries whose isTitleBar is set stretch
 * across all three columns, while each tool takes one cell. Because data belongs to the fragment
 * rather than to its view, onCreateView must clear it before refilling. setUpSections must run
 * only after the fragment has a context, since it reads strings from resources.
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

class GeneralSectionFragment : Fragment() {

    /**
     * Holds the entries in display order. The adapter is built from it and the span lookup indexes
     * into it by position, so the two must agree on order and length.
     */
    var data: ArrayList<ToolStructure> = ArrayList()


    /**
     * Appends one header and thirteen tool entries without clearing first, so a second call
     * without data.clear() duplicates every row.
     */
    fun setUpSections() {
        // Only this header entry passes true as its fourth argument and -1 as its id. Every tool
        // entry below passes false, and every entry in this fragment passes 8 as its fifth
        // argument.
        data.add(
            ToolStructure(-1, "Header", R.drawable.icon_text, true, 8)
        )

        data.add(
            ToolStructure(
                0,
                resources.getString(R.string.ruler_tool),
                R.drawable.ic_simple_ruler,
                false,
                8
            )
        )

        data.add(
            ToolStructure(
                2,
                resources.getString(R.string.simple_counter_tool),
                R.drawable.ic_simple_counter,
                false,
                8
            )
        )

        data.add(
            ToolStructure(
                3,
                resources.getString(R.string.scoore_board_tool),
                R.drawable.ic_scoore_counter,
                false,
                8
            )
        )

        data.add(
            ToolStructure(
                4,
                resources.getString(R.string.counter_down_tool),
                R.drawable.icon_time,
                false,
                8
            )
        )


        data.add(
            ToolStructure(
                5,
                resources.getString(R.string.stop_watch_tool),
                R.drawable.icon_time,
                false,
                8
            )
        )


        data.add(
            ToolStructure(
                6,
                resources.getString(R.string.morse_code_tool),
                R.drawable.ic_morse_code,
                false,
                8
            )
        )


        data.add(
            ToolStructure(
                7,
                resources.getString(R.string.roman_numerals_tool),
                R.drawable.ic_roman_numbers,
                false,
                8
            )
        )


        data.add(
            ToolStructure(
                8,
                resources.getString(R.string.number_to_word_tool),
                R.drawable.img_numbers,
                false,
                8
            )
        )


        data.add(
            ToolStructure(
                9,
                resources.getString(R.string.compass_tool),
                R.drawable.compass,
                false,
                8
            )
        )


        data.add(
            ToolStructure(
                10,
                resources.getString(R.string.string_to_byte),
                R.drawable.bytes,
                false,
                8
            )
        )

        data.add(
            ToolStructure(
                11,
                resources.getString(R.string.timezone),
                R.drawable.timezone,
                false,
                8
            )
        )


        data.add(
            ToolStructure(
                12,
                resources.getString(R.string.level_tool),
                R.drawable.ic_bubble_tool_general,
                false,
                8
            )
        )


        data.add(
            ToolStructure(
                13,
                resources.getString(R.string.day_counter_tool),
                R.drawable.ic_day_counter,
                false,
                8
            )
        )


    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        var view: View = inflater.inflate(R.layout.fragment_section_general_tools, container, false)
        var recyclerView: RecyclerView = view.findViewById(R.id.general_tools_id)
        var manager =
            GridLayoutManager(view.context, 3)
        // onCreateView can run again on the same fragment, for example when it comes back from the
        // back stack, and at that point data still holds the earlier entries.
        data.clear()
        setUpSections()

        manager.setSpanSizeLookup(object :
            GridLayoutManager.SpanSizeLookup() {
            // With 3 columns, a title row spans all 3 and each tool spans 1. The 13 tools here
            // fill four rows of three and a fifth row with one, below the full-width header.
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
