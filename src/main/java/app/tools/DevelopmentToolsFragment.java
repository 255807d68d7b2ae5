/*
 * Builds the development section: it fills a list of ToolItem entries and shows it in a
 * three-column grid RecyclerView through a ToolAdapter, using a FragmentSpanSizeLookup made from
 * this fragment and 3. The list holds the "Header" entry, one tool, a title entry and then four
 * more tools, in that order, and the adapter is attached only after the list is complete.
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

public final class DevelopmentToolsFragment extends Fragment {

    public final ArrayList<ToolItem> items = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_section_development_tools, container, false);

        RecyclerView recyclerView = view.findViewById(R.id.development_tools_id);

        // span count
        int spanCount = 3;
        GridLayoutManager gridLayoutManager = new GridLayoutManager(spanCount);
        // Cleared first because the list is a field that outlives the view; otherwise each
        // re-created view would append a second set of entries.
        items.clear();
        items.add(new ToolItem(-1, R.drawable.icon_text, 4, 0, "Header", true));
        {
            Resources resources = getResources();
            String id = resources.getString(R.string.base_converter);
            // Id 9 is added before the title entry, so it shows above that title rather than under
            // it. The third argument is 4 in every entry.
            items.add(new ToolItem(9, R.drawable.ic_bases_converter, 4, 0, id, false));
            id = resources.getString(R.string.beautify_title);
            // This title entry has id -1 and true, like the header. The deeper-indented lines
            // after it are ids 0 to 3, but the list is flat: only their position puts them under
            // this title.
            items.add(new ToolItem(-1, R.drawable.icon_text, 4, 0, id, true));
                id = resources.getString(R.string.beautify_json_tool);
                items.add(new ToolItem(0, R.drawable.icon_json_file, 4, 0, id, false));
                id = resources.getString(R.string.beautify_css_tool);
                items.add(new ToolItem(1, R.drawable.icon_css_file, 4, 0, id, false));
                id = resources.getString(R.string.beautify_xml_tool);
                items.add(new ToolItem(2, R.drawable.icon_xml_file, 4, 0, id, false));
                id = resources.getString(R.string.beautify_html_tool);
                items.add(new ToolItem(3, R.drawable.icon_html_file, 4, 0, id, false));
        }

        gridLayoutManager.K = new FragmentSpanSizeLookup(this, 3);
        recyclerView.setLayoutManager(gridLayoutManager);

        Context context = view.getContext();
        recyclerView.setAdapter(new ToolAdapter(Objects.requireNonNull(context), items));

        return view;
    }

}
