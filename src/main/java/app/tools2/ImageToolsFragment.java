/*
 * Builds the image tools screen. onCreateView inflates the section layout and takes its
 * RecyclerView. It refills the items list with a header entry and thirteen tool entries, each with
 * its own icon and a title from a string resource. It then sets a three-column grid whose span
 * sizes come from ToolItemViewType, given this fragment and 7, and binds the list through
 * ToolsAdapter. Every call rebuilds the list from scratch.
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

public final class ImageToolsFragment extends Fragment {
    /**
     * Stored on the fragment, so it survives the view being destroyed and has to be cleared before
     * each refill.
     */
    public final ArrayList items = new ArrayList();

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // getClass is called only so that a null inflater fails at once with a
        // NullPointerException.
        inflater.getClass();
        View view = inflater.inflate(R.layout.fragment_section_image_tools, container, false);
        View view1 = view.findViewById(NPFog.d(2132281360));
        view1.getClass();
        RecyclerView recyclerView = (RecyclerView)view1;
        view.getContext();
        GridLayoutManager layoutManager = new GridLayoutManager(view.getContext(), 3);
        // All entries here share 1 as third argument; the header alone has -1 first, the literal
        // title "Header" and true last.
        Segment header = new Segment(-1, R.drawable.icon_text, 1, 0, "Header", true);
        ArrayList items = this.items;
        // Without this clear, a second onCreateView would leave the header and every tool in the
        // list twice.
        items.clear();
        items.add(header);
        String s = this.getResources().getString(NPFog.d(2130774389));
        s.getClass();
        // Tool entries take first arguments 0 to 12 in list order, with no gaps, so position p in
        // the list holds the tool numbered p - 1.
        items.add(new Segment(0, R.drawable.icon_image, 1, 0, s, false));
        String s1 = this.getResources().getString(NPFog.d(2130774683));
        s1.getClass();
        items.add(new Segment(1, R.drawable.icon_image_crop, 1, 0, s1, false));
        String s2 = this.getResources().getString(NPFog.d(2130774276));
        s2.getClass();
        items.add(new Segment(2, R.drawable.icon_image_round_crop, 1, 0, s2, false));
        String s3 = this.getResources().getString(NPFog.d(2130774991));
        s3.getClass();
        items.add(new Segment(3, R.drawable.icon_trim_transparency_image, 1, 0, s3, false));
        String s4 = this.getResources().getString(NPFog.d(2130775659));
        s4.getClass();
        items.add(new Segment(4, R.drawable.icon_gradient, 1, 0, s4, false));
        String s5 = this.getResources().getString(NPFog.d(2130774831));
        s5.getClass();
        items.add(new Segment(5, R.drawable.icon_flip_image, 1, 0, s5, false));
        String s6 = this.getResources().getString(NPFog.d(2130774624));
        s6.getClass();
        items.add(new Segment(6, R.drawable.ic_text_on_image, 1, 0, s6, false));
        String s7 = this.getResources().getString(NPFog.d(2130774568));
        s7.getClass();
        items.add(new Segment(7, R.drawable.ic_blur, 1, 0, s7, false));
        String s8 = this.getResources().getString(NPFog.d(2130775016));
        s8.getClass();
        items.add(new Segment(8, R.drawable.ic_image_compressor, 1, 0, s8, false));
        String s9 = this.getResources().getString(NPFog.d(2130775021));
        s9.getClass();
        items.add(new Segment(9, R.drawable.ic_formatconverter, 1, 0, s9, false));
        String s10 = this.getResources().getString(NPFog.d(2130774114));
        s10.getClass();
        items.add(new Segment(10, R.drawable.ic_mosaic, 1, 0, s10, false));
        String s11 = this.getResources().getString(NPFog.d(2130774751));
        s11.getClass();
        items.add(new Segment(11, R.drawable.ic_collage_maker, 1, 0, s11, false));
        String s12 = this.getResources().getString(NPFog.d(2130775022));
        s12.getClass();
        items.add(new Segment(12, R.drawable.ic_image_enhancer, 1, 0, s12, false));
        // Installed before setLayoutManager, so the first layout pass already uses it.
        layoutManager.setSpanSizeLookup(new ToolItemViewType(this, 7));
        recyclerView.setLayoutManager(layoutManager);
        Context context = view.getContext();
        // Objects.requireNonNull stops a null context before the adapter is built; ToolsAdapter
        // gets the same list object stored in items.
        recyclerView.setAdapter(new ToolsAdapter(Objects.requireNonNull(context), items));
        return view;
    }
}
