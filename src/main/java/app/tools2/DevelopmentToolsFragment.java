/*
 * Builds the development tools screen. onCreateView inflates the section layout and takes its
 * RecyclerView. It then refills the items list with a header entry, one tool, a second entry built
 * like the header, and four more tools, all titled from string resources. Last, it binds that list
 * through ToolsAdapter in a three-column grid whose span sizes come from ToolItemViewType, which
 * is given this fragment.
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

public final class DevelopmentToolsFragment extends Fragment {
    /**
     * Belongs to the fragment, not to its view, so its contents outlive a destroyed view and are
     * still there when onCreateView runs again.
     */
    public final ArrayList items = new ArrayList();

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Calling getClass on a null inflater throws a NullPointerException here rather than
        // deeper inside inflate.
        inflater.getClass();
        View view = inflater.inflate(R.layout.fragment_section_development_tools, container, false);
        View view1 = view.findViewById(NPFog.d(2132282162));
        view1.getClass();
        RecyclerView recyclerView = (RecyclerView)view1;
        view.getContext();
        GridLayoutManager layoutManager = new GridLayoutManager(view.getContext(), 3);
        Segment header = new Segment(-1, R.drawable.icon_text, 4, 0, "Header", true);
        ArrayList items = this.items;
        // Clearing first keeps a repeated onCreateView, for example after coming back from the
        // back stack, from appending a second copy of every entry to the retained list.
        items.clear();
        items.add(header);
        String s = this.getResources().getString(NPFog.d(2130774554));
        s.getClass();
        items.add(new Segment(9, R.drawable.ic_bases_converter, 4, 0, s, false));
        String s1 = this.getResources().getString(NPFog.d(2130774556));
        s1.getClass();
        // Built like the header, with -1 as first argument and true as last, but titled from a
        // string resource instead of the literal "Header", so the list holds two such entries.
        items.add(new Segment(-1, R.drawable.icon_text, 4, 0, s1, true));
        String s2 = this.getResources().getString(NPFog.d(2130774557));
        s2.getClass();
        items.add(new Segment(0, R.drawable.icon_json_file, 4, 0, s2, false));
        String s3 = this.getResources().getString(NPFog.d(2130774559));
        s3.getClass();
        items.add(new Segment(1, R.drawable.icon_css_file, 4, 0, s3, false));
        String s4 = this.getResources().getString(NPFog.d(2130774547));
        s4.getClass();
        items.add(new Segment(2, R.drawable.icon_xml_file, 4, 0, s4, false));
        String s5 = this.getResources().getString(NPFog.d(2130774558));
        s5.getClass();
        items.add(new Segment(3, R.drawable.icon_html_file, 4, 0, s5, false));
        // The lookup is installed before setLayoutManager, so the grid already has it when it
        // first lays out.
        layoutManager.setSpanSizeLookup(new ToolItemViewType(this, 3));
        recyclerView.setLayoutManager(layoutManager);
        Context context = view.getContext();
        // Objects.requireNonNull makes a missing context fail before the adapter is built; the
        // adapter receives the same list object this fragment keeps in items.
        recyclerView.setAdapter(new ToolsAdapter(Objects.requireNonNull(context), items));
        return view;
    }
}
