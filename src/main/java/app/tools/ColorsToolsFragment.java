/*
 * Builds the colors section: one "Header" entry and four color tool entries shown in a
 * three-column grid RecyclerView through a ToolAdapter. A FragmentSpanSizeLookup made from this
 * fragment and 2 is assigned before the grid manager goes to the RecyclerView.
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

public final class ColorsToolsFragment extends Fragment {

    public final ArrayList<ToolItem> items = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_section_colors_tools, container, false);

        RecyclerView recyclerView = view.findViewById(R.id.colors_tools_id);

        // span count
        int spanCount = 3;
        GridLayoutManager gridLayoutManager = new GridLayoutManager(spanCount);
        // The list is a field that outlives the view, so without this clear each new view would
        // append another five entries.
        items.clear();
        items.add(new ToolItem(-1, R.drawable.icon_text, 5, 0, "Header", true));
        {
            // getResources() throws IllegalStateException when the fragment is not attached;
            // during onCreateView it is. The third argument is 5 in every entry.
            Resources resources = getResources();
            String id = resources.getString(R.string.color_picker_tool);
            items.add(new ToolItem(0, R.drawable.icon_color_picker, 5, 0, id, false));
            id = resources.getString(R.string.image_color_picker_tool);
            items.add(new ToolItem(1, R.drawable.icon_pick_color_from_image, 5, 0, id, false));
            id = resources.getString(R.string.blend_colors_tool);
            items.add(new ToolItem(2, R.drawable.icon_blind_colors, 5, 0, id, false));
            id = resources.getString(R.string.is_color_darkened_tool);
            // The ids are 0, 1, 2 and 4; no entry in this list uses id 3.
            items.add(new ToolItem(4, R.drawable.icon_palettes, 5, 0, id, false));
        }

        gridLayoutManager.K = new FragmentSpanSizeLookup(this, 2);
        recyclerView.setLayoutManager(gridLayoutManager);

        Context context = view.getContext();
        recyclerView.setAdapter(new ToolAdapter(Objects.requireNonNull(context), items));

        return view;
    }

}
