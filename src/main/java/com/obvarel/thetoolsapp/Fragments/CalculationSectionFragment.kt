/*
 * Fills a list of entries for the calculation tools and shows them in a three-column RecyclerView
 * grid. onCreateView inflates the layout, empties the list, refills it through setUpSections, and
 * then gives that same list to both the span lookup and SelectionsAdapter. Title-bar entries
 * (isTitleBar true, first argument -1) are each followed by the tools of their group, so list
 * order is display order. The span lookup answers by position, so it relies on data holding
 * exactly the entries the adapter shows, in the same order.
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

class CalculationSectionFragment: Fragment() {
    /**
     * A field rather than a local, so that setUpSections can append to it and the anonymous
     * SpanSizeLookup can read it later, each time the grid lays out rows.
     */
    var data = ArrayList<ToolStructure>()
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_section_calculation_tools, container, false)
        val recyclerView = view.findViewById<RecyclerView>(R.id.calculation_tools_id)
        // Three columns. The full-row span of 3 in the lookup below must match this count, or
        // title bars would no longer fill exactly one row.
        val manager = GridLayoutManager(view.context, 3)
        // onCreateView can run again on the same fragment instance, for example when it comes back
        // from the back stack, and data keeps its entries between those calls. Clearing first
        // stops every heading and tool from being appended a second time, which would double the
        // grid.
        data.clear()
        // This runs here, while the fragment is attached, because setUpSections reads resources,
        // and Fragment.getResources throws when no context is attached.
        setUpSections()

        // Title bars take the whole row, tools one cell each
        manager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup(){
            override fun getSpanSize(position: Int): Int {
                // The first entries work out like this. Positions 0 and 1 are both title bars, and
                // each fills a row. Position 2, the simple calculator, takes one cell of the next
                // row. Position 3 is a title bar that needs 3 cells, which no longer fit beside
                // it. The grid therefore starts a new row and leaves the other two cells of the
                // previous row empty.
                return if (data[position].isTitleBar)
                    3
                else
                    1
            }
        }
        recyclerView.layoutManager = manager
        // The adapter gets the same list the lookup indexes, already filled, so item positions and
        // span answers line up on the first layout pass.
        recyclerView.adapter = SelectionsAdapter(view.context, data)
        return view
    }

    // Tool ids are matched by the adapter; 2 is this section's code
    fun setUpSections() {
        // Position 0 is a title bar whose text is a fixed literal rather than a string resource,
        // so it is not localized like the other entries. As a title bar, it spans the whole first
        // row.
        data.add(
            ToolStructure(
                -1,
                "Header",
                R.drawable.icon_text,
                true,
                2
            )
        )
        data.add(
            ToolStructure(
                -1,
                resources.getString(R.string.common_title),
                R.drawable.icon_text,
                true,
                2
            )
        )
        // Display order follows insertion order, not the id. Id 43 is shown at position 2, ahead
        // of ids 0 to 12, so a new tool goes where it should appear in the list.
        data.add(
            ToolStructure(
                43,
                resources.getString(R.string.simple_calculator_tool),
                R.drawable.icon_text,
                false,
                2
            )
        )
        data.add(
            ToolStructure(
                -1,
                resources.getString(R.string.algebra_title),
                R.drawable.icon_text,
                true,
                2
            )
        )
        // The algebra group holds nine tools, with ids 0, 1, 2, 3, 6, 7, 9, 10 and 12, which fill
        // exactly three rows of three. Adding or removing one leaves a partly filled last row
        // before the next title bar.
        data.add(
            ToolStructure(
                0,
                resources.getString(R.string.percentage_tool),
                R.drawable.icon_precentage,
                false,
                2
            )
        )
        data.add(
            ToolStructure(
                1,
                resources.getString(R.string.average_tool),
                R.drawable.icon_average,
                false,
                2
            )
        )
        data.add(
            ToolStructure(
                2,
                resources.getString(R.string.proportional_tool),
                R.drawable.icon_proportional,
                false,
                2
            )
        )
        data.add(
            ToolStructure(
                3,
                resources.getString(R.string.aspect_ratio_tool),
                R.drawable.icon_aspect_ration,
                false,
                2
            )
        )
        data.add(
            ToolStructure(
                6,
                resources.getString(R.string.fractions_simplifier_tool),
                R.drawable.icon_fraction_simplifier,
                false,
                2
            )
        )
        data.add(
            ToolStructure(
                7,
                resources.getString(R.string.decimal_to_fraction_tool),
                R.drawable.icon_decimal_to_fraction,
                false,
                2
            )
        )
        data.add(
            ToolStructure(
                9,
                resources.getString(R.string.prime_number_tool),
                R.drawable.icon_is_prime,
                false,
                2
            )
        )
        data.add(
            ToolStructure(
                10,
                resources.getString(R.string.exponent_tool),
                R.drawable.icon_exponent,
                false,
                2
            )
        )
        data.add(
            ToolStructure(
                12,
                resources.getString(R.string.factorial_tool),
                R.drawable.icon_factorial,
                false,
                2
            )
        )

        // The time group's four tools fill one row and put a single tool on a second row. That
        // row's two empty cells stay blank, because the next title bar needs all three cells.
        data.add(
            ToolStructure(
                -1,
                resources.getString(R.string.time_title),
                R.drawable.icon_text,
                true,
                2
            )
        )
        data.add(
            ToolStructure(
                18,
                resources.getString(R.string.age_calculator_tool),
                R.drawable.icon_date_calculator,
                false,
                2
            )
        )
        data.add(
            ToolStructure(
                20,
                resources.getString(R.string.time_calculator_tool),
                R.drawable.icon_time,
                false,
                2
            )
        )
        // Ids 20, 42 and 44 all use the same time icon and differ only in id and string.
        data.add(
            ToolStructure(
                42,
                resources.getString(R.string.multiple_time_calculator_tool),
                R.drawable.icon_time,
                false,
                2
            )
        )
        data.add(
            ToolStructure(
                44,
                resources.getString(R.string.days_until_new_year_tool),
                R.drawable.icon_time,
                false,
                2
            )
        )
        data.add(
            ToolStructure(
                -1,
                resources.getString(R.string.shape_title),
                R.drawable.icon_text,
                true,
                2
            )
        )
        // The ten shape tools, ids 21 to 30 in order, make three full rows and leave the last one,
        // id 30, alone on a fourth row.
        data.add(
            ToolStructure(
                21,
                resources.getString(R.string.square_tool),
                R.drawable.icon_square,
                false,
                2
            )
        )
        data.add(
            ToolStructure(
                22,
                resources.getString(R.string.circle_tool),
                R.drawable.icon_circle,
                false,
                2
            )
        )
        data.add(
            ToolStructure(
                23,
                resources.getString(R.string.rectangle_tool),
                R.drawable.icon_rectangle,
                false,
                2
            )
        )
        data.add(
            ToolStructure(
                24,
                resources.getString(R.string.rhombus_tool),
                R.drawable.icon_rhombus,
                false,
                2
            )
        )
        data.add(
            ToolStructure(
                25,
                resources.getString(R.string.triangle_tool),
                R.drawable.icon_triangle,
                false,
                2
            )
        )
        data.add(
            ToolStructure(
                26,
                resources.getString(R.string.right_triangle_tool),
                R.drawable.icon_right_triangle,
                false,
                2
            )
        )
        data.add(
            ToolStructure(
                27,
                resources.getString(R.string.trapezoid_tool),
                R.drawable.icon_trapezoid,
                false,
                2
            )
        )
        data.add(
            ToolStructure(
                28,
                resources.getString(R.string.pentagon_tool),
                R.drawable.icon_pentagon,
                false,
                2
            )
        )
        data.add(
            ToolStructure(
                29,
                resources.getString(R.string.hexagon_tool),
                R.drawable.icon_hexagone,
                false,
                2
            )
        )
        data.add(
            ToolStructure(
                30,
                resources.getString(R.string.circleAct_tool),
                R.drawable.icon_circle_act,
                false,
                2
            )
        )
        data.add(
            ToolStructure(
                -1,
                resources.getString(R.string.bodies_title),
                R.drawable.icon_text,
                true,
                2
            )
        )
        // The bodies group holds eleven tools, ids 31 to 41, so its final row has two cells
        // filled, by ids 40 and 41.
        data.add(
            ToolStructure(
                31,
                resources.getString(R.string.cube_tool),
                R.drawable.icon_cube,
                false,
                2
            )
        )
        data.add(
            ToolStructure(
                32,
                resources.getString(R.string.sphere_tool),
                R.drawable.icon_sphere,
                false,
                2
            )
        )
        data.add(
            ToolStructure(
                33,
                resources.getString(R.string.pyramid_tool),
                R.drawable.icon_pyramid,
                false,
                2
            )
        )
        data.add(
            ToolStructure(
                34,
                resources.getString(R.string.prism_tool),
                R.drawable.icon_prism,
                false,
                2
            )
        )
        data.add(
            ToolStructure(
                35,
                resources.getString(R.string.cone_tool),
                R.drawable.icon_cone,
                false,
                2
            )
        )
        data.add(
            ToolStructure(
                36,
                resources.getString(R.string.ellipsoid_tool),
                R.drawable.icon_ellipsoid,
                false,
                2
            )
        )
        data.add(
            ToolStructure(
                37,
                resources.getString(R.string.pyramid_frustum_tool),
                R.drawable.icon_pyramid_frustum,
                false,
                2
            )
        )
        data.add(
            ToolStructure(
                38,
                resources.getString(R.string.cone_Frustum_tool),
                R.drawable.icon_cine_frustum,
                false,
                2
            )
        )
        data.add(
            ToolStructure(
                39,
                resources.getString(R.string.cylinder_tool),
                R.drawable.icon_cylinder,
                false,
                2
            )
        )
        data.add(
            ToolStructure(
                40,
                resources.getString(R.string.sphere_cap_tool),
                R.drawable.icon_sphere_cap,
                false,
                2
            )
        )
        data.add(
            ToolStructure(
                41,
                resources.getString(R.string.sphere_segment_tool),
                R.drawable.icon_sphere_cap_segment,
                false,
                2
            )
        )

    }

}
