/*
 * Builds the text tools screen as one list of tool entries grouped under section headers: a
 * leading header entry, then basic, remove, edit and stylish sections, each opened by a header
 * entry with id -1 and the header flag set. onCreateView clears and refills the list on every
 * call, builds a grid with 3, gives a FragmentSpanSizeLookup this fragment and 9, and passes the
 * list to a ToolAdapter. Unlike the other tool screens, titles here come from g5_2.t, called with
 * this fragment and a string resource id, rather than from getResources().getString.
 */
package app.tools;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.tools.ui.ToolAdapter;

import com.google.android.gms.internal.measurement.g5_2;
import com.obvarel.thetoolsapp.R;

import grid.FragmentSpanSizeLookup;
import model.ToolItem;

import java.util.ArrayList;
import java.util.Objects;

public final class TextToolsFragment extends Fragment {

    /**
     * Holds twenty-six entries after onCreateView: five headers and twenty-one tools, all with
     * category 0 and sub-category 0.
     */
    public final ArrayList<ToolItem> tools = new ArrayList<>();

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with attachToRoot false; the fragment host adds the returned view to container.
        View view = inflater.inflate(R.layout.fragment_section_text_tools, container, false);


        RecyclerView rv = view.findViewById(R.id.text_tools_id);

        int columns = 3;
        GridLayoutManager mLayoutManager = new GridLayoutManager(columns);

        // All header rows share id -1, so only the final flag tells a header from a tool; a new
        // section needs its own header entry added before its tools, because grouping comes only
        // from add order.
        tools.clear();
        // Items: id (-1 for headers), icon, category (0 = text tools), sub-category, title, header flag
        tools.add(new ToolItem(-1,
                R.drawable.icon_text,
                0,
                0,
                "Header",
                true));

        // Basic Title Item
        tools.add(new ToolItem(-1,
                R.drawable.icon_text,
                0,
                0,
                g5_2.t(this, R.string.basic_title),
                true));

        // Text Cases Tool
        tools.add(new ToolItem(0,
                R.drawable.icon_text_cases,
                0,
                0,
                g5_2.t(this, R.string.text_case_tool),
                false));

        // Find And Replace Tool
        tools.add(new ToolItem(1,
                R.drawable.icon_text_replaces,
                0,
                0,
                g5_2.t(this, R.string.find_and_replace_tool),
                false));

        // Sort Tool
        tools.add(new ToolItem(2,
                R.drawable.icon_sort_text_2,
                0,
                0,
                g5_2.t(this, R.string.sort_tool),
                false));

        // Text Counter Tool
        tools.add(new ToolItem(3,
                R.drawable.icon_text_counter,
                0,
                0,
                g5_2.t(this, R.string.text_counter_tool),
                false));

        // Repeat Text Tool
        tools.add(new ToolItem(5,
                R.drawable.icon_repeat_text,
                0,
                0,
                g5_2.t(this, R.string.repeat_text_tool),
                false));

        // remove title
        tools.add(new ToolItem(-1,
                R.drawable.icon_text,
                0,
                0,
                g5_2.t(this, R.string.remove_title),
                true));

        // remove white spaces Tool
        tools.add(new ToolItem(6,
                R.drawable.icon_remove_empty_text,
                0,
                0,
                g5_2.t(this, R.string.remove_white_space_tool),
                false));

        // Remove Empty Lines Tool
        tools.add(new ToolItem(7,
                R.drawable.icon_text,
                0,
                0,
                g5_2.t(this, R.string.remove_empty_lines_tool),
                false));

        // Remove Duplicate Lines Tool
        tools.add(new ToolItem(8,
                R.drawable.icon_text,
                0,
                0,
                g5_2.t(this, R.string.remove_duplicate_lines_tool),
                false));

        // Remove Duplicate Words Tool
        tools.add(new ToolItem(9,
                R.drawable.icon_text,
                0,
                0,
                g5_2.t(this, R.string.remove_duplicate_words_tool),
                false));

        // Remove Break Lines Tool
        tools.add(new ToolItem(10,
                R.drawable.icon_text,
                0,
                0,
                g5_2.t(this, R.string.remove_break_lines_tool),
                false));


        // edit title
        tools.add(new ToolItem(-1,
                R.drawable.icon_text,
                0,
                0,
                g5_2.t(this, R.string.edit_title),
                true));

        // Tool ids keep rising across sections instead of restarting, so the edit section begins
        // at 11 after the remove section ends at 10.
        tools.add(new ToolItem(11,
                R.drawable.icon_prefix_suffix,
                0,
                0,
                g5_2.t(this, R.string.suffix_prefix_tool),
                false));

        tools.add(new ToolItem(12,
                R.drawable.icon_number_to_text,
                0,
                0,
                g5_2.t(this, R.string.add_number_to_lines_tool),
                false));


        tools.add(new ToolItem(13,
                R.drawable.icon_reverse_text,
                0,
                0,
                g5_2.t(this, R.string.reverse_text_tool),
                false));


        // Uses icon_sort_text_1, while reverse text and reverse words (ids 13 and 15) share
        // icon_reverse_text.
        tools.add(new ToolItem(14,
                R.drawable.icon_sort_text_1,
                0,
                0,
                g5_2.t(this, R.string.reverse_lines_tool),
                false));

        tools.add(new ToolItem(15,
                R.drawable.icon_reverse_text,
                0,
                0,
                g5_2.t(this, R.string.reverse_words_tool),
                false));


        tools.add(new ToolItem(16,
                R.drawable.icon_text,
                0,
                0,
                g5_2.t(this, R.string.add_break_lines_tool),
                false));

        // stylish title
        tools.add(new ToolItem(-1,
                R.drawable.icon_text,
                0,
                0,
                g5_2.t(this, R.string.stylish_title),
                true));

        // The stylish section's tools take ids 17 to 21, the highest in this list; a tool added at
        // the end would take 22 to keep the ids unique.
        tools.add(new ToolItem(17,
                R.drawable.icon_text_stylish,
                0,
                0,
                g5_2.t(this, R.string.stylish_font_tool),
                false));

        tools.add(new ToolItem(18,
                R.drawable.icon_text_decoretion,
                0,
                0,
                g5_2.t(this, R.string.text_decoration_tool),
                false));

        tools.add(new ToolItem(19,
                R.drawable.icon_jap_emotions,
                0,
                0,
                g5_2.t(this, R.string.japanese_emotion_tool),
                false));

        tools.add(new ToolItem(20,
                R.drawable.icon_big_text,
                0,
                0,
                g5_2.t(this, R.string.big_text_tool),
                false));

        tools.add(new ToolItem(21,
                R.drawable.icon_text_to_emoji,
                0,
                0,
                g5_2.t(this, R.string.text_to_emoji_tool),
                false));


        // Built after the list is complete; this screen passes 9, where the generator, image and
        // randomizer screens pass 6, 7 and 8.
        mLayoutManager.K = new FragmentSpanSizeLookup(this, 9);

        rv.setLayoutManager (mLayoutManager);
        // The adapter is given the field's own list object; requireNonNull throws
        // NullPointerException if the view has no context.
        rv.setAdapter (new ToolAdapter (Objects.requireNonNull(view.getContext()),tools));

        // Each call returns a new view hierarchy but reuses the same tools list, which is why the
        // list is cleared first.
        return view;
    }

}
