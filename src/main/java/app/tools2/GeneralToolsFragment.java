/*
 * Builds the general tools screen. onCreateView inflates the section layout, takes its
 * RecyclerView and refills the items list with a header entry and thirteen tool entries, each
 * titled from a string resource. It then sets a three-column grid whose span sizes come from
 * ToolItemViewType, given this fragment and 5, and binds the list through ToolsAdapter. The list
 * is rebuilt from scratch each time the view is created.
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

public final class GeneralToolsFragment extends Fragment {
    /**
     * The list is owned by the fragment, so it outlives each view instance and has to be cleared
     * before every rebuild.
     */
    public final ArrayList items = new ArrayList();

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // getClass on a null inflater throws a NullPointerException right away.
        inflater.getClass();
        View view = inflater.inflate(R.layout.fragment_section_general_tools, container, false);
        View view1 = view.findViewById(NPFog.d(2132281413));
        view1.getClass();
        RecyclerView recyclerView = (RecyclerView)view1;
        view.getContext();
        // Three columns; how many each entry spans is decided by the lookup set further down.
        GridLayoutManager layoutManager = new GridLayoutManager(view.getContext(), 3);
        // The header has -1 as first argument, 8 as third like every entry here, the literal title
        // "Header" and true as last argument.
        Segment header = new Segment(-1, R.drawable.icon_text, 8, 0, "Header", true);
        ArrayList items = this.items;
        // Clearing stops a recreated view from doubling the entries in the retained list.
        items.clear();
        items.add(header);
        String s = this.getResources().getString(NPFog.d(2130774297));
        s.getClass();
        items.add(new Segment(0, R.drawable.ic_simple_ruler, 8, 0, s, false));
        String s1 = this.getResources().getString(NPFog.d(2130774489));
        s1.getClass();
        // The first argument jumps from 0 to 2, so no entry in this list uses 1; numbering then
        // runs 2 to 13 without gaps.
        items.add(new Segment(2, R.drawable.ic_simple_counter, 8, 0, s1, false));
        String s2 = this.getResources().getString(NPFog.d(2130774305));
        s2.getClass();
        items.add(new Segment(3, R.drawable.ic_scoore_counter, 8, 0, s2, false));
        String s3 = this.getResources().getString(NPFog.d(2130774659));
        s3.getClass();
        items.add(new Segment(4, R.drawable.icon_time, 8, 0, s3, false));
        String s4 = this.getResources().getString(NPFog.d(2130774503));
        s4.getClass();
        // Uses the same icon as the entry above, but the two differ in first argument (4 and 5)
        // and in title resource.
        items.add(new Segment(5, R.drawable.icon_time, 8, 0, s4, false));
        String s5 = this.getResources().getString(NPFog.d(2130774124));
        s5.getClass();
        items.add(new Segment(6, R.drawable.ic_morse_code, 8, 0, s5, false));
        String s6 = this.getResources().getString(NPFog.d(2130774272));
        s6.getClass();
        items.add(new Segment(7, R.drawable.ic_roman_numbers, 8, 0, s6, false));
        String s7 = this.getResources().getString(NPFog.d(2130774212));
        s7.getClass();
        items.add(new Segment(8, R.drawable.img_numbers, 8, 0, s7, false));
        String s8 = this.getResources().getString(NPFog.d(2130774783));
        s8.getClass();
        items.add(new Segment(9, R.drawable.compass, 8, 0, s8, false));
        String s9 = this.getResources().getString(NPFog.d(2130774502));
        s9.getClass();
        items.add(new Segment(10, R.drawable.bytes, 8, 0, s9, false));
        String s10 = this.getResources().getString(NPFog.d(2130775616));
        s10.getClass();
        items.add(new Segment(11, R.drawable.timezone, 8, 0, s10, false));
        String s11 = this.getResources().getString(NPFog.d(2130774939));
        s11.getClass();
        items.add(new Segment(12, R.drawable.ic_bubble_tool_general, 8, 0, s11, false));
        String s12 = this.getResources().getString(NPFog.d(2130774714));
        s12.getClass();
        items.add(new Segment(13, R.drawable.ic_day_counter, 8, 0, s12, false));
        // Installed before setLayoutManager, so the grid has it from its first layout pass.
        layoutManager.setSpanSizeLookup(new ToolItemViewType(this, 5));
        recyclerView.setLayoutManager(layoutManager);
        Context context = view.getContext();
        // Objects.requireNonNull fails early on a null context; ToolsAdapter receives the same
        // items list object this fragment holds.
        recyclerView.setAdapter(new ToolsAdapter(Objects.requireNonNull(context), items));
        return view;
    }
}
