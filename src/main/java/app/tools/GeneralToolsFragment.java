/*
 * Builds the general section: it fills a list with a "Header" entry and thirteen tool entries and
 * shows it in a three-column grid RecyclerView through a ToolAdapter. A FragmentSpanSizeLookup
 * made from this fragment and 5 is assigned before the grid manager goes to the RecyclerView, and
 * the adapter is built last from the finished list. Unlike the calculation section, this list has
 * no title entries after the header.
 */
package app.tools;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.tools.ui.ToolAdapter;

import com.obvarel.thetoolsapp.R;

import grid.FragmentSpanSizeLookup;

import java.util.ArrayList;
import java.util.Objects;

import toolitems.ToolItem;

public final class GeneralToolsFragment extends Fragment {

    public final ArrayList<ToolItem> items = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_section_general_tools, container, false);

        RecyclerView recyclerView = view.findViewById(R.id.general_tools_id);

        // span count
        int spanCount = 3;
        GridLayoutManager gridLayoutManager = new GridLayoutManager(spanCount);
        // Cleared first because the list is a field that lives longer than the view; a re-created
        // view would otherwise show every tool twice.
        items.clear();
        items.add(new ToolItem(-1, R.drawable.icon_text, 8, 0, "Header", true));
        {
            // getResources() throws IllegalStateException if the fragment is not attached, which
            // it is while onCreateView runs.
            Resources resources = getResources();
            String id = resources.getString(R.string.ruler_tool);
            // Ids go 0, then 2 to 13; no entry here uses 1. Every entry passes 8 as the third
            // argument.
            items.add(new ToolItem(0, R.drawable.ic_simple_ruler, 8, 0, id, false));
            id = resources.getString(R.string.simple_counter_tool);
            items.add(new ToolItem(2, R.drawable.ic_simple_counter, 8, 0, id, false));
            id = resources.getString(R.string.scoore_board_tool);
            items.add(new ToolItem(3, R.drawable.ic_scoore_counter, 8, 0, id, false));
            id = resources.getString(R.string.counter_down_tool);
            // The countdown and stopwatch entries (ids 4 and 5) share the icon_time drawable.
            items.add(new ToolItem(4, R.drawable.icon_time, 8, 0, id, false));
            id = resources.getString(R.string.stop_watch_tool);
            items.add(new ToolItem(5, R.drawable.icon_time, 8, 0, id, false));
            id = resources.getString(R.string.morse_code_tool);
            items.add(new ToolItem(6, R.drawable.ic_morse_code, 8, 0, id, false));
            id = resources.getString(R.string.roman_numerals_tool);
            items.add(new ToolItem(7, R.drawable.ic_roman_numbers, 8, 0, id, false));
            id = resources.getString(R.string.number_to_word_tool);
            items.add(new ToolItem(8, R.drawable.img_numbers, 8, 0, id, false));
            id = resources.getString(R.string.compass_tool);
            items.add(new ToolItem(9, R.drawable.compass, 8, 0, id, false));
            id = resources.getString(R.string.string_to_byte);
            items.add(new ToolItem(10, R.drawable.bytes, 8, 0, id, false));
            id = resources.getString(R.string.timezone);
            items.add(new ToolItem(11, R.drawable.timezone, 8, 0, id, false));
            id = resources.getString(R.string.level_tool);
            items.add(new ToolItem(12, R.drawable.ic_bubble_tool_general, 8, 0, id, false));
            id = resources.getString(R.string.day_counter_tool);
            items.add(new ToolItem(13, R.drawable.ic_day_counter, 8, 0, id, false));
        }

        gridLayoutManager.K = new FragmentSpanSizeLookup(this, 5);
        recyclerView.setLayoutManager(gridLayoutManager);

        Context context = view.getContext();
        // requireNonNull fails fast with NullPointerException rather than give the adapter a null
        // context.
        recyclerView.setAdapter(new ToolAdapter(Objects.requireNonNull(context), items));

        return view;
    }

}
