/*
 * Shows the home grid of tool categories. onViewCreated finds the RecyclerView, then
 * setupRecyclerView gives it a two-column GridLayoutManager and a CatagoriesAdapter fed with a
 * names list and an icons list. Position 0 is a header that spans both columns, and every later
 * position takes one column.
 */
package com.obvarel.thetoolsapp.Fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.obvarel.thetoolsapp.Adapters.CatagoriesAdapter
import com.obvarel.thetoolsapp.R

class HomeFragment : Fragment() {


    /**
     * Assigned in onViewCreated before setupRecyclerView reads it. Touching it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var toolsCategories: RecyclerView

    private fun setupRecyclerView() {
        var manager =
            GridLayoutManager(requireContext(), 2)
        manager.setSpanSizeLookup(object : GridLayoutManager.SpanSizeLookup() {

            override fun getSpanSize(position: Int): Int {
                // With 11 categories after the header, the grid shows the header row, five rows of
                // two and a last row holding one category.
                if (position == 0) {
                    return 2
                } else {
                    return 1
                }

            }
        })
        toolsCategories.layoutManager = manager
        var listNames: ArrayList<String> = ArrayList()
        var listIcons : ArrayList<Int> = ArrayList()
        // This placeholder puts listNames one element ahead of listIcons. listNames ends with 12
        // entries and listIcons with 11, so the icon added alongside the name at index i sits at
        // index i - 1.
        listNames.add(" /// The First Item Is The Header /// ")
        listNames.add(resources.getString(R.string.general_tools))
        listIcons.add(R.drawable.icon_generale_tools)
        listNames.add(resources.getString(R.string.text_tools))
        listIcons.add(R.drawable.icon_text_tools_logo)
        listNames.add(resources.getString(R.string.generator_tools))
        listIcons.add(R.drawable.icon_generation_tools_logo)
        listNames.add(resources.getString(R.string.calculation_tools))
        listIcons.add(R.drawable.icon_calculation_tools_logo)
        listNames.add(resources.getString(R.string.image_tools))
        listIcons.add(R.drawable.icon_image_tools_logo)
        listNames.add(resources.getString(R.string.unit_tools))
        listIcons.add(R.drawable.icon_units_tools_logo)
        listNames.add(resources.getString(R.string.financial_tools))
        listIcons.add(R.drawable.financial_icon)
        listNames.add(resources.getString(R.string.randomizer_tools))
        listIcons.add(R.drawable.icon_randomize_tools_logo)
        listNames.add(resources.getString(R.string.health_tools))
        listIcons.add(R.drawable.icon_health)
        listNames.add(resources.getString(R.string.development_tools))
        listIcons.add(R.drawable.icon_programming_tools_logo)
        listNames.add(resources.getString(R.string.colors_tools))
        listIcons.add(R.drawable.icon_color_tools_logo)

        // The adapter gets requireActivity(), which throws if the fragment is not attached to an
        // activity. Here it runs from onViewCreated, when the fragment is attached.
        val adapter = CatagoriesAdapter(listNames,listIcons,requireActivity())
        toolsCategories.adapter = adapter
    }
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // Inflate the layout for this fragment
        val view: View = inflater.inflate(R.layout.fragment_home, container, false)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        toolsCategories = view.findViewById(R.id.ToolsCatagories)

        setupRecyclerView()

    }

}
