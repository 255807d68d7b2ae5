/*
 * Builds a three-column grid for the randomizer section in which title entries stretch across a
 * whole row. setUpSections refills the fragment's data list, a span size lookup reads that list by
 * position, and the adapter gets the same list object, so the positions seen by the layout manager
 * and by the adapter match.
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

class RandomizerSectionFragment : Fragment() {

    /**
     * Shared by the span lookup and the adapter; assigning a new list here after setup would leave
     * the lookup reading a different list from the one the adapter shows.
     */
    var data = ArrayList<ToolStructure>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // Inflate the layout for this fragment
        val root = inflater.inflate(R.layout.fragment_section_randomizer_tools, container, false)

        val mRv: RecyclerView = root.findViewById(R.id.randomizer_tools_id)

        val context = root.context
        val manager = GridLayoutManager(context, 3)
        // Must run before the adapter is attached, since the lookup indexes data by adapter
        // position.
        setUpSections()
        manager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                //according position of item, return different span size
                return if (data[position].isTitleBar) {
                    // With one title and seven tools, the title sits alone on the first row,
                    // followed by rows of three, three and one.
                    3
                } else {
                    1
                }
            }
        }
        mRv.layoutManager = manager

        mRv.adapter = SelectionsAdapter(context, data)
        return root
    }

    fun setUpSections(){
        // data outlives the view, so clearing first keeps the entries from doubling when
        // onCreateView runs again on the same fragment.
        data.clear()
        data.add(ToolStructure(-1, "Header", R.drawable.icon_text, true, 6))
        data.add(ToolStructure(0, resources.getString(R.string.lucky_wheel_tool), R.drawable.icon_lucky_wheel_chooser, false, 6))
        data.add(ToolStructure(2, resources.getString(R.string.multiple_numbers_generator_tool), R.drawable.icon_numbers, false, 6))
        data.add(ToolStructure(3, resources.getString(R.string.flip_coin_tool), R.drawable.ic_random_head, false, 6))
        data.add(ToolStructure(4, resources.getString(R.string.yes_no_tool), R.drawable.ic_random_yes, false, 6))
        data.add(ToolStructure(5, resources.getString(R.string.rock_paper_scissors_tool), R.drawable.ic_random_rock, false, 6))
        data.add(ToolStructure(6, resources.getString(R.string.spin_bottle_tool), R.drawable.ic_random_bottle, false, 6))
        data.add(ToolStructure(7, resources.getString(R.string.dice_roller_tool), R.drawable.img_dice6, false, 6))
    }
}
