/*
 * Builds the randomizer tools screen. onCreateView inflates the section layout, takes its
 * RecyclerView and refills the items list with a header entry and seven tool entries titled from
 * string resources. It then installs a three-column grid with ToolItemViewType, given this
 * fragment and 8, as span size lookup, and binds the list through ToolsAdapter.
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

public final class RandomizerToolsFragment extends Fragment {
    /**
     * Kept across view recreation, which is why onCreateView clears it first.
     */
    public final ArrayList items = new ArrayList();

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        inflater.getClass();
        View view = inflater.inflate(R.layout.fragment_section_randomizer_tools, container, false);
        View view1 = view.findViewById(NPFog.d(2132281823));
        view1.getClass();
        RecyclerView recyclerView = (RecyclerView)view1;
        view.getContext();
        GridLayoutManager layoutManager = new GridLayoutManager(view.getContext(), 3);
        // Every entry here has 6 as third argument; the header differs by -1 first, the title
        // "Header" and true last.
        Segment header = new Segment(-1, R.drawable.icon_text, 6, 0, "Header", true);
        ArrayList items = this.items;
        // Clearing first keeps a recreated view from doubling the retained entries.
        items.clear();
        items.add(header);
        String s = this.getResources().getString(NPFog.d(2130774957));
        s.getClass();
        items.add(new Segment(0, R.drawable.icon_lucky_wheel_chooser, 6, 0, s, false));
        String s1 = this.getResources().getString(NPFog.d(2130774053));
        s1.getClass();
        // The first argument skips 1, going from 0 to 2, then runs up to 7. This title resource is
        // the same one GeneratorToolsFragment uses for its entry numbered 3.
        items.add(new Segment(2, R.drawable.icon_numbers, 6, 0, s1, false));
        String s2 = this.getResources().getString(NPFog.d(2130774826));
        s2.getClass();
        items.add(new Segment(3, R.drawable.ic_random_head, 6, 0, s2, false));
        String s3 = this.getResources().getString(NPFog.d(2130775556));
        s3.getClass();
        items.add(new Segment(4, R.drawable.ic_random_yes, 6, 0, s3, false));
        String s4 = this.getResources().getString(NPFog.d(2130774274));
        s4.getClass();
        items.add(new Segment(5, R.drawable.ic_random_rock, 6, 0, s4, false));
        String s5 = this.getResources().getString(NPFog.d(2130774504));
        s5.getClass();
        items.add(new Segment(6, R.drawable.ic_random_bottle, 6, 0, s5, false));
        String s6 = this.getResources().getString(NPFog.d(2130774859));
        s6.getClass();
        items.add(new Segment(7, R.drawable.img_dice6, 6, 0, s6, false));
        // Set before setLayoutManager, so the grid has it from the first layout pass.
        layoutManager.setSpanSizeLookup(new ToolItemViewType(this, 8));
        recyclerView.setLayoutManager(layoutManager);
        Context context = view.getContext();
        // Objects.requireNonNull fails early on a null context; the adapter receives this
        // fragment's own items list.
        recyclerView.setAdapter(new ToolsAdapter(Objects.requireNonNull(context), items));
        return view;
    }
}
