/*
 * Builds a two-column grid of tool tiles for the other-tools section. onCreateView inflates the
 * layout, finds the RecyclerView, gives it a GridLayoutManager with two spans, fills a local list
 * of ToolStructure entries and hands that list, with the view's context, to a SelectionsAdapter.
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
import java.util.ArrayList

class OtherSectionFragment : Fragment() {
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        val root = inflater.inflate(R.layout.fragment_section_other_tools, container, false)

        val mRv: RecyclerView = root.findViewById(R.id.other_tools_id)
        val context = root.context
        // No span size lookup is set, so every entry, the "Header" one included, takes exactly one
        // of the two cells; the eight entries added below lay out as four rows of two.
        mRv.layoutManager = GridLayoutManager(context, 2)

        // The list is built fresh on each call and held only by the adapter, so a recreated view
        // starts from eight entries, never sixteen.
        val toolStructureList: ArrayList<ToolStructure> = ArrayList()
        // This entry differs from the rest by passing -1 first and true fourth, yet in this grid
        // it is still one cell wide.
        toolStructureList.add(
            ToolStructure(
                -1,
                "Header",
                R.drawable.icon_text,
                true,
                0
            )
        )
        // This and the six calls below add identical entries, each with 0 first, the same text and
        // the same icon.
        toolStructureList.add(
            ToolStructure(
                0,
                "Text Cases",
                R.drawable.icon_text,
                false,
                0
            )
        )
        toolStructureList.add(
            ToolStructure(
                0,
                "Text Cases",
                R.drawable.icon_text,
                false,
                0
            )
        )
        toolStructureList.add(
            ToolStructure(
                0,
                "Text Cases",
                R.drawable.icon_text,
                false,
                0
            )
        )
        toolStructureList.add(
            ToolStructure(
                0,
                "Text Cases",
                R.drawable.icon_text,
                false,
                0
            )
        )
        toolStructureList.add(
            ToolStructure(
                0,
                "Text Cases",
                R.drawable.icon_text,
                false,
                0
            )
        )
        toolStructureList.add(
            ToolStructure(
                0,
                "Text Cases",
                R.drawable.icon_text,
                false,
                0
            )
        )
        toolStructureList.add(
            ToolStructure(
                0,
                "Text Cases",
                R.drawable.icon_text,
                false,
                0
            )
        )
        mRv.adapter = SelectionsAdapter(context, toolStructureList)

        return root
    }


}
