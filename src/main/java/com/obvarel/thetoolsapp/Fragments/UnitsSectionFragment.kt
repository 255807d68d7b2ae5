/*
 * Shows a three-column grid of unit tools grouped under full-width section headers. onCreateView
 * empties the data list, refills it through setUpSections, and then installs a span lookup that
 * reads that same list to size each cell. The filled list is then handed to SelectionsAdapter. The
 * lookup indexes data by adapter position, so the list must be complete before the first layout
 * and must stay in step with what the adapter shows. setUpSections reads the fragment's resources,
 * so it only works while the fragment is attached to a context.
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

/**
 * Keeps its entries in a public field, so any code that changes data after the view is built also
 * changes what the span lookup and the adapter see.
 */
class UnitsSectionFragment : Fragment() {

    /**
     * Holds the grid's entries in display order, with headers and tools mixed, and each index
     * doubles as a grid position. It lives as long as the fragment, not its view, so it survives
     * view recreation.
     */
    var data = ArrayList<ToolStructure>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view =
            inflater.inflate(
                com.obvarel.thetoolsapp.R.layout.fragment_section_units_tools,
                container,
                false
            )
        // The cast throws if the id is missing from the layout or names a view that is not a
        // RecyclerView.
        val recyclerView = view.findViewById(com.obvarel.thetoolsapp.R.id.units_tools_id) as RecyclerView

        // This is for the Grid layout divided into 3
        // The span size lookup checks the position: a header takes the full width (span size 3), anything else span size 1
        val layoutManager = GridLayoutManager(view.context, 3)
        // The fragment can outlive its view, for example on the back stack, and onCreateView then
        // runs again on the same instance; without this clear, setUpSections would append a second
        // copy of every entry.
        data.clear()
        setUpSections()
        // The position is used directly as an index into data, so a position at or past data.size
        // throws IndexOutOfBoundsException.
        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {

                // The first two entries are headers, so each takes span 3 and gets a row to
                // itself. Entries 2 through 7 are six tools at span 1, which fill two rows of
                // three.
                return if(data[position].isTitleBar){
                    3
                }else{
                    1
                }

            }
        }
        recyclerView.layoutManager = layoutManager
        // The adapter is created only after data has been filled, so it and the span lookup start
        // from the same 37 entries.
        recyclerView.adapter = SelectionsAdapter(view.context, data)

        return view
    }

    /**
     * Only appends and never clears, so a second call without data.clear() duplicates every entry.
     * Headers use id -1 with isTitleBar true. Tools use ids 0 to 30 in order, and the last
     * argument is 3 on every entry.
     */
    fun setUpSections(){

        // Header field
        data.add(ToolStructure(-1,
            "Header",
            com.obvarel.thetoolsapp.R.drawable.icon_text,  true,  3
        ))
        // Header field
        data.add(ToolStructure(-1,
            resources.getString(com.obvarel.thetoolsapp.R.string.common_title),
            com.obvarel.thetoolsapp.R.drawable.icon_text,  true,  3
        ))
        // Conversions and common measures
        data.add(ToolStructure(0,
            resources.getString(com.obvarel.thetoolsapp.R.string.energy_tool),
            com.obvarel.thetoolsapp.R.drawable.icon_energy,  false,  3
        ))
        // Tool ids increase by one in list order from 0, independent of grid position, because the
        // headers in between carry -1.
        data.add(ToolStructure(1,
            resources.getString(com.obvarel.thetoolsapp.R.string.angle_tool),
            com.obvarel.thetoolsapp.R.drawable.icon_angle,  false,  3
        ))
        data.add(ToolStructure(2,
            resources.getString(com.obvarel.thetoolsapp.R.string.temperature_tool),
            com.obvarel.thetoolsapp.R.drawable.icon_temperature,  false,  3
        ))
        data.add(ToolStructure(3,
            resources.getString(com.obvarel.thetoolsapp.R.string.cooking_tool),
            com.obvarel.thetoolsapp.R.drawable.icon_cooking,  false,  3
        ))
        data.add(ToolStructure(4,
            resources.getString(com.obvarel.thetoolsapp.R.string.time_tool),
            com.obvarel.thetoolsapp.R.drawable.icon_time,  false,  3
        ))
        data.add(ToolStructure(5,
            resources.getString(com.obvarel.thetoolsapp.R.string.prefix_tool),
            com.obvarel.thetoolsapp.R.drawable.icon_prefix,  false,  3
        ))
        // Dimensions and geometery header
        data.add(ToolStructure(-1,
            resources.getString(com.obvarel.thetoolsapp.R.string.dimension_title),
            com.obvarel.thetoolsapp.R.drawable.icon_text,  true,  3
        ))
        // The Dimensions and geometery section
        data.add(ToolStructure(6,
            resources.getString(com.obvarel.thetoolsapp.R.string.area_tool),
            com.obvarel.thetoolsapp.R.drawable.icon_area,  false,  3
        ))
        // The dimensions section has three tools, so it fills exactly one grid row after its
        // header.
        data.add(ToolStructure(7,
            resources.getString(com.obvarel.thetoolsapp.R.string.length_tool),
            com.obvarel.thetoolsapp.R.drawable.icon_lenght,  false,  3
        ))
        data.add(ToolStructure(8,
            resources.getString(com.obvarel.thetoolsapp.R.string.volume_tool),
            com.obvarel.thetoolsapp.R.drawable.icon_volume,  false,  3
        ))
        // Mechanics and electricity header
        data.add(ToolStructure(-1,  resources.getString(com.obvarel.thetoolsapp.R.string.mechanics_and_Electricity_tool),
            com.obvarel.thetoolsapp.R.drawable.icon_text,  true,  3
        ))
        // The Mechanics and electricity section
        data.add(ToolStructure(9,
            resources.getString(com.obvarel.thetoolsapp.R.string.mass_tool),
            com.obvarel.thetoolsapp.R.drawable.icon_mass,  false,  3
        ))
        // Mass through capacitance are nine entries with ids 9 to 17, giving three full rows under
        // the mechanics header.
        data.add(ToolStructure(10,
            resources.getString(com.obvarel.thetoolsapp.R.string.current_tool),
            com.obvarel.thetoolsapp.R.drawable.icon_current,  false,  3
        ))
        data.add(ToolStructure(11,
            resources.getString(com.obvarel.thetoolsapp.R.string.pressure_tool),
            com.obvarel.thetoolsapp.R.drawable.icon_pressure,  false,  3
        ))
        data.add(ToolStructure(12,
            resources.getString(com.obvarel.thetoolsapp.R.string.voltage_tool),
            com.obvarel.thetoolsapp.R.drawable.icon_voltage,  false,  3
        ))
        data.add(ToolStructure(13,
            resources.getString(com.obvarel.thetoolsapp.R.string.electric_charge_tool),
            com.obvarel.thetoolsapp.R.drawable.icon_electric_charge,  false,  3
        ))
        data.add(ToolStructure(14,
            resources.getString(com.obvarel.thetoolsapp.R.string.force_tool),
            com.obvarel.thetoolsapp.R.drawable.icon_force,  false,  3
        ))
        data.add(ToolStructure(15,
            resources.getString(com.obvarel.thetoolsapp.R.string.work_tool),
            com.obvarel.thetoolsapp.R.drawable.icon_work,  false,  3
        ))
        data.add(ToolStructure(16,
            resources.getString(com.obvarel.thetoolsapp.R.string.resistance_tool),
            com.obvarel.thetoolsapp.R.drawable.icon_resistance,  false,  3
        ))
        data.add(ToolStructure(17,
            resources.getString(com.obvarel.thetoolsapp.R.string.capacitance_tool),
            com.obvarel.thetoolsapp.R.drawable.icon_capacitance,  false,  3
        ))
        // Motion as header
        data.add(ToolStructure(-1,  resources.getString(com.obvarel.thetoolsapp.R.string.motion_title),
            com.obvarel.thetoolsapp.R.drawable.icon_text,  true,  3
        ))
        // The Motion units section
        data.add(ToolStructure(18,
            resources.getString(com.obvarel.thetoolsapp.R.string.speed_tool),
            com.obvarel.thetoolsapp.R.drawable.icon_force,  false,  3
        ))
        // Speed, listed just above, reuses the force icon, so its cell looks like the force tool
        // except for its label.
        data.add(ToolStructure(19,
            resources.getString(com.obvarel.thetoolsapp.R.string.acceleration_tool),
            com.obvarel.thetoolsapp.R.drawable.icon_acceleration,  false,  3
        ))
        data.add(ToolStructure(20,
            resources.getString(com.obvarel.thetoolsapp.R.string.torque_tool),
            com.obvarel.thetoolsapp.R.drawable.icon_troque,  false,  3
        ))
        // Programming and web units
        data.add(ToolStructure(21,
            resources.getString(com.obvarel.thetoolsapp.R.string.data_tool),
            com.obvarel.thetoolsapp.R.drawable.icon_data,  false,  3
        ))
        // No header is added between the motion, programming and design groups. Ids 18 to 26
        // therefore run on as nine cells under the motion header, forming three full rows.
        data.add(ToolStructure(22,
            resources.getString(com.obvarel.thetoolsapp.R.string.css_units_tool),
            com.obvarel.thetoolsapp.R.drawable.icon_design_units,  false,  3
        ))
        // Ids 21 to 23 have no title entry of their own, so only the comments mark where this
        // group starts.
        data.add(ToolStructure(23,
            resources.getString(com.obvarel.thetoolsapp.R.string.data_transfer_tool),
            com.obvarel.thetoolsapp.R.drawable.icon_data_transfer,  false,  3
        ))
        // Designing and visualization units
        data.add(ToolStructure(24,
            resources.getString(com.obvarel.thetoolsapp.R.string.pixel_density_tool),
            com.obvarel.thetoolsapp.R.drawable.icon_pixel_density,  false,  3
        ))
        // Ids 24 to 26 likewise share the motion header's run, and 26 closes the third row of that
        // run.
        data.add(ToolStructure(25,
            resources.getString(com.obvarel.thetoolsapp.R.string.image_resolution_tool),
            com.obvarel.thetoolsapp.R.drawable.icon_image,  false,  3
        ))
        data.add(ToolStructure(26,
            resources.getString(com.obvarel.thetoolsapp.R.string.typography_tool),
            com.obvarel.thetoolsapp.R.drawable.icon_text_cases,  false,  3
        ))
        // The other units as header
        data.add(ToolStructure(-1,  resources.getString(com.obvarel.thetoolsapp.R.string.other_title),
            com.obvarel.thetoolsapp.R.drawable.icon_text,  true,  3
        ))
        // The other units section
        data.add(ToolStructure(27,
            resources.getString(com.obvarel.thetoolsapp.R.string.sound_tool),
            com.obvarel.thetoolsapp.R.drawable.icon_sounds,  false,  3
        ))
        // The last section holds four tools, ids 27 to 30, so three fill a row and the fourth sits
        // alone with two empty columns.
        data.add(ToolStructure(28,
            resources.getString(com.obvarel.thetoolsapp.R.string.luminance_tool),
            com.obvarel.thetoolsapp.R.drawable.icon_luminance,  false,  3
        ))
        data.add(ToolStructure(29,
            resources.getString(com.obvarel.thetoolsapp.R.string.luminous_flux_tool),
            com.obvarel.thetoolsapp.R.drawable.icon_luminance_flux,  false,  3
        ))
        // This is the final entry, making six headers plus 31 tools, 37 entries in all. The
        // temperature icon is shared with id 2.
        data.add(ToolStructure(30,
            resources.getString(com.obvarel.thetoolsapp.R.string.temperature_gradient_tool),
            com.obvarel.thetoolsapp.R.drawable.icon_temperature,  false,  3
        ))
    }

}
