/*
 * Fills a list with one title bar and four color tools and shows it in a three-column RecyclerView
 * grid. It follows the same steps as the calculation section: inflate the layout, clear the list,
 * refill it through setUpSections, then give that list to both the span lookup and
 * SelectionsAdapter. The span lookup reads data by position, so the list must match the adapter's
 * order.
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

class ColorsSectionFragment: Fragment() {
    var data = ArrayList<ToolStructure>()
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_section_colors_tools, container, false)
        val recyclerView = view.findViewById<RecyclerView>(R.id.colors_tools_id)
        val manager = GridLayoutManager(view.context, 3)
        // data outlives the view. Without this, a second onCreateView on the same fragment
        // instance would append every entry again.
        data.clear()
        setUpSections()

        // Title bars take the whole row, tools one cell each
        manager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup(){
            override fun getSpanSize(position: Int): Int {
                return if (data[position].isTitleBar)
                    3
                else
                    1
            }
        }
        recyclerView.layoutManager = manager
        recyclerView.adapter = SelectionsAdapter(view.context, data)
        return view
    }

    // Tool ids are matched by the adapter; 5 is this section's code
    fun setUpSections() {
        // Position 0 is the only title bar in this section, with fixed text not read from
        // resources, and it fills the first row.
        data.add(
            ToolStructure(
                -1,
                "Header",
                R.drawable.icon_text,
                true,
                5
            )
        )
        data.add(
            ToolStructure(
                0,
                resources.getString(R.string.color_picker_tool),
                R.drawable.icon_color_picker,
                false,
                5
            )
        )
        data.add(
            ToolStructure(
                1,
                resources.getString(R.string.image_color_picker_tool),
                R.drawable.icon_pick_color_from_image,
                false,
                5
            )
        )
        data.add(
            ToolStructure(
                2,
                resources.getString(R.string.blend_colors_tool),
                R.drawable.icon_blind_colors,
                false,
                5
            )
        )
        // Ids jump from 2 to 4 while positions stay consecutive. With four tools after the title
        // bar, the grid shows one full row of three and this entry alone on the last row.
        data.add(
            ToolStructure(
                4,
                resources.getString(R.string.is_color_darkened_tool),
                R.drawable.icon_palettes,
                false,
                5
            )
        )

    }

}
