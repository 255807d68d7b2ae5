/*
 * Shows the health tool menu as a three-column grid in which header rows stretch across the full
 * width. onCreateView empties data and refills it through setUpSections before the span lookup and
 * SelectionsAdapter read it, so both work from the same list.
 */
package com.obvarel.thetoolsapp.Fragments.TorveNia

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

class TorveNiaFragment : Fragment() {

    var data = ArrayList<ToolStructure>()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        val view = inflater.inflate(R.layout.fragment_section_health_tools, container, false)
        var rv = view.findViewById<RecyclerView>(R.id.health_tools_id)
        val layoutManager = GridLayoutManager(view.context,3)
        // Clearing first keeps entries from doubling when the view is recreated but this fragment
        // instance, and so its data list, is reused.
        data.clear()
        setUpSections()
        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                // Looks entries up by adapter position, so data must stay index-aligned with the
                // list given to SelectionsAdapter.
                if(data[position].isTitleBar)
                    return 3
                else
                    return 1
            }
        }
        rv.layoutManager = layoutManager
        rv.adapter = SelectionsAdapter(view.context,data)
        return view
    }


    /**
     * Only the first entry, with id -1 and a true flag, is built as the header. The tools follow
     * with ids 0 to 4 in display order. Reading resources requires the fragment to be attached.
     */
    fun setUpSections()
    {
        data.add(ToolStructure(-1, "Header", R.drawable.icon_text, true, 9))
        data.add(ToolStructure(0, resources.getString(R.string.bmi_cal_tool), R.drawable.bmi, false, 9))
        data.add(ToolStructure(1, resources.getString(R.string.water_intake_cal_tool), R.drawable.water, false, 9))
        data.add(ToolStructure(2, resources.getString(R.string.ideal_weight_calc_tool), R.drawable.weightscale, false, 9))
        data.add(ToolStructure(3, resources.getString(R.string.bmr_calc_tool), R.drawable.metabolism, false, 9))
        data.add(ToolStructure(4, resources.getString(R.string.interval_timer), R.drawable.hiit_timer_icon, false, 9))
    }

}
