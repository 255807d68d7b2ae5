/*
 * Builds the text-tools screen as a three-column grid split into titled groups. onCreateView
 * clears the data field, refills it through setUpSections, installs a span size lookup that widens
 * title entries to a full row, and passes the same list to a SelectionsAdapter. The lookup and the
 * adapter both index that one list, so data must be filled before the adapter is attached and must
 * not be swapped for another list afterwards.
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

class TextSectionFragment : Fragment() {

    /**
     * Lives as long as the fragment, not its view, so it still holds the previous entries when
     * onCreateView runs again.
     */
    var data = ArrayList<ToolStructure>()
    var Section = 0

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // Inflate the layout for this fragment
        val root = inflater.inflate(R.layout.fragment_section_text_tools, container, false)
        val mRv: RecyclerView = root.findViewById(R.id.text_tools_id)
        val context = root.context
        val manager = GridLayoutManager(context, 3)
        // setUpSections only appends, so this clear is what keeps a second onCreateView from
        // doubling the list; calling setUpSections anywhere else without clearing first would
        // leave duplicate tiles.
        data.clear()
        setUpSections()
        manager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            // Called per adapter position and reads data directly; any entry whose isTitleBar is
            // true spans all three columns, every other entry takes one.
            override fun getSpanSize(position: Int): Int {
                //according position of item, return different span size
                return if (data[position].isTitleBar) {
                    3
                } else {
                    1
                }
            }
        }
        mRv.layoutManager = manager

        // The adapter receives the very list the lookup reads, not a copy made here.
        mRv.adapter = SelectionsAdapter(
            context, data
        )
        return root
    }

    /**
     * Appends 26 entries in display order: five title entries, each followed by the tools of its
     * group, except the leading "Header" entry, which is followed directly by the basic title. The
     * tool entries carry first-argument numbers running from 0 to 21 with no 4, while every title
     * uses -1 and true as the fourth argument. It reads string resources, so it needs the fragment
     * to be attached, as it is during onCreateView.
     */
    fun setUpSections() {
        // Two full-width rows come first: this "Header" entry and then the basic group title.
        data.add(
            ToolStructure(
                -1,
                "Header",
                R.drawable.icon_text,
                true,
                0
            )
        )
        data.add(
            ToolStructure(
                -1,
                resources.getString(R.string.basic_title),
                R.drawable.icon_text,
                true,
                0
            )
        )
        // The five tools of this group fill one row of three and a second row of two, leaving that
        // row's third cell empty before the next title starts a new row.
        data.add(
            ToolStructure(
                0,
                resources.getString(R.string.text_case_tool),
                R.drawable.icon_text_cases,
                false,
                0
            )
        )
        data.add(
            ToolStructure(
                1,
                resources.getString(R.string.find_and_replace_tool),
                R.drawable.icon_text_replaces,
                false,
                0
            )
        )
        data.add(
            ToolStructure(
                2,
                resources.getString(R.string.sort_tool),
                R.drawable.icon_sort_text_2,
                false,
                0
            )
        )

        data.add(
            ToolStructure(
                3,
                resources.getString(R.string.text_counter_tool),
                R.drawable.icon_text_counter,
                false,
                0
            )
        )

        data.add(
            ToolStructure(
                5,
                resources.getString(R.string.repeat_text_tool),
                R.drawable.icon_repeat_text,
                false,
                0
            )
        )
        // Starts the removal group, whose five tools again lay out as three plus two.
        data.add(
            ToolStructure(
                -1,
                resources.getString(R.string.remove_title),
                R.drawable.icon_text,
                true,
                0
            )
        )
        data.add(
            ToolStructure(
                6,
                resources.getString(R.string.remove_white_space_tool),
                R.drawable.icon_remove_empty_text,
                false,
                0
            )
        )
        data.add(
            ToolStructure(
                7,
                resources.getString(R.string.remove_empty_lines_tool),
                R.drawable.icon_text,
                false,
                0
            )
        )
        data.add(
            ToolStructure(
                8,
                resources.getString(R.string.remove_duplicate_lines_tool),
                R.drawable.icon_text,
                false,
                0
            )
        )
        data.add(
            ToolStructure(
                9,
                resources.getString(R.string.remove_duplicate_words_tool),
                R.drawable.icon_text,
                false,
                0
            )
        )
        data.add(
            ToolStructure(
                10,
                resources.getString(R.string.remove_break_lines_tool),
                R.drawable.icon_text,
                false,
                0
            )
        )
        // The edit group has six tools, so it fills two full rows of three.
        data.add(
            ToolStructure(
                -1,
                resources.getString(R.string.edit_title),
                R.drawable.icon_text,
                true,
                0
            )
        )
        data.add(
            ToolStructure(
                11,
                resources.getString(R.string.suffix_prefix_tool),
                R.drawable.icon_prefix_suffix,
                false,
                0
            )
        )
        data.add(
            ToolStructure(
                12,
                resources.getString(R.string.add_number_to_lines_tool),
                R.drawable.icon_number_to_text,
                false,
                0
            )
        )

        data.add(
            ToolStructure(
                13,
                resources.getString(R.string.reverse_text_tool),
                R.drawable.icon_reverse_text,
                false,
                0
            )
        )
        data.add(
            ToolStructure(
                14,
                resources.getString(R.string.reverse_lines_tool),
                R.drawable.icon_sort_text_1,
                false,
                0
            )
        )
        data.add(
            ToolStructure(
                15,
                resources.getString(R.string.reverse_words_tool),
                R.drawable.icon_reverse_text,
                false,
                0
            )
        )

        data.add(
            ToolStructure(
                16,
                resources.getString(R.string.add_break_lines_tool),
                R.drawable.icon_text,
                false,
                0
            )
        )
        // The stylish group ends the list with five tools, a row of three and a row of two.
        data.add(
            ToolStructure(
                -1,
                resources.getString(R.string.stylish_title),
                R.drawable.icon_text,
                true,
                0
            )
        )
        data.add(
            ToolStructure(
                17,
                resources.getString(R.string.stylish_font_tool),
                R.drawable.icon_text_stylish,
                false,
                0
            )
        )
        data.add(
            ToolStructure(
                18,
                resources.getString(R.string.text_decoration_tool),
                R.drawable.icon_text_decoretion,
                false,
                0
            )
        )
        data.add(
            ToolStructure(
                19,
                resources.getString(R.string.japanese_emotion_tool),
                R.drawable.icon_jap_emotions,
                false,
                0
            )
        )
        data.add(
            ToolStructure(
                20,
                resources.getString(R.string.big_text_tool),
                R.drawable.icon_big_text,
                false,
                0
            )
        )
        data.add(
            ToolStructure(
                21,
                resources.getString(R.string.text_to_emoji_tool),
                R.drawable.icon_text_to_emoji,
                false,
                0
            )
        )
    }
}
