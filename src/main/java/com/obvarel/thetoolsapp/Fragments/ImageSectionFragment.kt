/*
 * Builds the grid of image tools. onCreateView clears data, refills it through setUpSections and
 * shows it in a three-column grid through a SelectionsAdapter built from that list. The span
 * lookup reads the same list by position, giving all three columns to any entry whose isTitleBar
 * is set and one column to each tool. setUpSections reads strings through resources, so it may
 * only run once the fragment is attached to a context, as it is inside onCreateView.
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

class ImageSectionFragment : Fragment() {

    /**
     * Lives as long as the fragment, not its view, so entries from an earlier onCreateView stay
     * here until cleared.
     */
    var data: ArrayList<ToolStructure> = ArrayList()


    /**
     * Appends a header and thirteen tools, with ids 0 to 12, in the order the grid shows them. It
     * adds on top of whatever data already holds.
     */
    fun setUpSections() {
        // Only this header entry is built with true as its fourth argument and -1 as its id. Every
        // entry in this fragment passes 1 as its fifth argument, and the tool entries end their
        // argument lists with a trailing comma, which Kotlin accepts.
        data.add(
            ToolStructure(-1, "Header", R.drawable.icon_text, true, 1)
        )

        data.add(
            ToolStructure(
                0,
                resources.getString(R.string.resize_image_tool),
                R.drawable.icon_image,
                false,
                1
            )
        )

        data.add(
            ToolStructure(
                1,
                resources.getString(R.string.crop_image_tool),
                R.drawable.icon_image_crop,
                false,
                1,
            )
        )

        data.add(
            ToolStructure(
                2,
                resources.getString(R.string.rounded_image_tool),
                R.drawable.icon_image_round_crop,
                false,
                1,
            )
        )

        data.add(
            ToolStructure(
                3,
                resources.getString(R.string.gradient_wallpaper_tool),
                R.drawable.icon_trim_transparency_image,
                false,
                1,
            )
        )

        data.add(
            ToolStructure(
                4,
                resources.getString(R.string.trim_transparency),
                R.drawable.icon_gradient,
                false,
                1,
            )
        )

        data.add(
            ToolStructure(
                5,
                resources.getString(R.string.flip_image),
                R.drawable.icon_flip_image,
                false,
                1,
            )
        )


        data.add(
            ToolStructure(
                6,
                resources.getString(R.string.add_text_to_image),
                R.drawable.ic_text_on_image,
                false,
                1,
            )
        )

        data.add(
            ToolStructure(
                7,
                resources.getString(R.string.blur_tool),
                R.drawable.ic_blur,
                false,
                1,
            )
        )

        data.add(
            ToolStructure(
                8,
                resources.getString(R.string.image_compressor),
                R.drawable.ic_image_compressor,
                false,
                1,
            )
        )

        data.add(
            ToolStructure(
                9,
                resources.getString(R.string.image_format_converter),
                R.drawable.ic_formatconverter,
                false,
                1,
            )
        )


        data.add(
            ToolStructure(
                10,
                resources.getString(R.string.mosaic_effect),
                R.drawable.ic_mosaic,
                false,
                1,
            )
        )


        data.add(
            ToolStructure(
                11,
                resources.getString(R.string.collage_maker),
                R.drawable.ic_collage_maker,
                false,
                1,
            )
        )

        data.add(
            ToolStructure(
                12,
                resources.getString(R.string.image_enhacer),
                R.drawable.ic_image_enhancer,
                false,
                1,
            )
        )






    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        var view: View =
            inflater.inflate(R.layout.fragment_section_image_tools, container, false)
        var recyclerView: RecyclerView = view.findViewById(R.id.image_tools_id)
        var manager =
            GridLayoutManager(view.context, 3)
        // Without this clear, a recreated view on the same fragment would list the header and all
        // tools twice, and the span lookup would read the doubled list.
        data.clear()
        setUpSections()

        manager.setSpanSizeLookup(object :
            GridLayoutManager.SpanSizeLookup() {
            // For example, position 0 is the header and spans 3. Positions 1 to 13 are tools
            // spanning 1 each, giving four full rows and one row with a single tool.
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
