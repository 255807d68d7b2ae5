/*
 * Shows a grid of health tools: onCreateView rebuilds the tools list with a header Segment
 * followed by five tool Segments, each carrying an id, icon, span value and label, and hands it to
 * a ToolsAdapter on a three-column GridLayoutManager. The span of each item is decided by a
 * ToolItemViewType built with this fragment and the code 11.
 */
package app.bmi;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.data.Segment;
import app.home.tools.ToolsAdapter;
import app.widget.ToolItemViewType;

import com.obvarel.thetoolsapp.R;

import java.util.ArrayList;
import java.util.Objects;

import np.NPFog;

public final class TorveNiaFragment extends Fragment {

    /**
     * Kept on the fragment rather than the view, so it outlives each view the fragment creates.
     */
    public final ArrayList tools = new ArrayList();

    @Override
    public View onCreateView(
        LayoutInflater inflater,
        ViewGroup container,
        Bundle savedInstanceState
    ){
        View view = inflater.inflate(R.layout.fragment_section_health_tools, container, false);

        View findViewById = view.findViewById(NPFog.d(2132281441));
        findViewById.getClass();
        RecyclerView toolsRecyclerView = (RecyclerView) findViewById;
        GridLayoutManager gridLayoutManager = new GridLayoutManager(view.getContext(), 3);
        int spanCount = 9;

        // Header
        Segment header = new Segment(
        -1,
        R.drawable.icon_text,
        spanCount,
        0,
        "Header",
        true);
        // Clearing first keeps the list at six entries when onCreateView runs again for the same
        // fragment instance.
        tools.clear();
        tools.add(header);

        // Tool ids 0 to 4 follow the header's -1; labels come from string resources.
        tools.add(new Segment(
        0,
        R.drawable.bmi,
        spanCount,
        0,
        getResources().getString(NPFog.d(2130774575)),
        false));

        tools.add(new Segment(
        1, R.drawable.water,
        spanCount,
        0,
        getResources().getString(NPFog.d(2130775668)),
        false));

        tools.add(new Segment(2, R.drawable.weightscale,
        spanCount,
        0,
        getResources().getString(NPFog.d(2130774992)),
        false));

        tools.add(new Segment(3, R.drawable.metabolism,
        spanCount,
        0,
        getResources().getString(NPFog.d(2130774574)),
        false));

        tools.add(new Segment(4, R.drawable.hiit_timer_icon,
        spanCount,
        0,
        getResources().getString(NPFog.d(2130775032)),
        false));

        gridLayoutManager.setSpanSizeLookup(new ToolItemViewType(this,11));
        toolsRecyclerView.setLayoutManager(gridLayoutManager);

        // The adapter receives this same list object, so the entries added above are what it
        // displays.
        ToolsAdapter adapter= new ToolsAdapter(
        Objects.requireNonNull(view.getContext()),
        tools);
        toolsRecyclerView.setAdapter(adapter);

        return view;
    }
}
