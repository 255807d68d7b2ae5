/*
 * Builds the generator tools screen. onCreateView inflates the section layout, takes its
 * RecyclerView and refills the items list with a header entry and five tool entries titled from
 * string resources. It then installs a three-column grid with ToolItemViewType, given this
 * fragment and 6, as span size lookup, and binds the list through ToolsAdapter.
 */
package app.tools2;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.home.tools.ToolsAdapter;
import app.data.Segment;
import app.widget.ToolItemViewType;

import com.obvarel.thetoolsapp.R;

import java.util.ArrayList;
import java.util.Objects;

import np.NPFog;

public final class GeneratorToolsFragment extends Fragment {
    /**
     * Outlives the view, so it is cleared before being refilled on each onCreateView.
     */
    public final ArrayList items = new ArrayList();

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        inflater.getClass();
        View view = inflater.inflate(R.layout.fragment_section_generator_tools, container, false);
        View view1 = view.findViewById(NPFog.d(2132281435));
        view1.getClass();
        RecyclerView recyclerView = (RecyclerView)view1;
        view.getContext();
        GridLayoutManager layoutManager = new GridLayoutManager(view.getContext(), 3);
        // All entries here share 7 as third argument; the header alone has -1 first, the title
        // "Header" and true last.
        Segment header = new Segment(-1, R.drawable.icon_text, 7, 0, "Header", true);
        ArrayList items = this.items;
        // Clearing first keeps a recreated view from appending duplicate entries.
        items.clear();
        items.add(header);
        String s = this.getResources().getString(NPFog.d(2130774359));
        s.getClass();
        items.add(new Segment(0, R.drawable.icon_qr_code, 7, 0, s, false));
        String s1 = this.getResources().getString(NPFog.d(2130774952));
        s1.getClass();
        // The only entry in this list with 1 as fourth argument; every other entry passes 0.
        items.add(new Segment(1, R.drawable.icon_text, 7, 1, s1, false));
        String s2 = this.getResources().getString(NPFog.d(2130774488));
        s2.getClass();
        items.add(new Segment(2, R.drawable.icon_numbers, 7, 0, s2, false));
        String s3 = this.getResources().getString(NPFog.d(2130774053));
        s3.getClass();
        // Shares its icon with the entry above and its title resource with an entry in
        // RandomizerToolsFragment, but its first argument here is 3.
        items.add(new Segment(3, R.drawable.icon_numbers, 7, 0, s3, false));
        String s4 = this.getResources().getString(NPFog.d(2130774532));
        s4.getClass();
        items.add(new Segment(4, R.drawable.scanner, 7, 0, s4, false));
        layoutManager.setSpanSizeLookup(new ToolItemViewType(this, 6));
        recyclerView.setLayoutManager(layoutManager);
        Context context = view.getContext();
        // Objects.requireNonNull fails early on a null context; the adapter is given this
        // fragment's own items list.
        recyclerView.setAdapter(new ToolsAdapter(Objects.requireNonNull(context), items));
        return view;
    }
}
