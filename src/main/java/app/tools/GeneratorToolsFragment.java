/*
 * Builds the generator tools screen: on each view creation it refills a list with one header entry
 * and five tool entries, all tagged category 7, and hands that list to a ToolAdapter on a grid
 * built with the value 3. The order of the add calls fixes each entry's position in the list the
 * adapter receives, and the same list object serves as both the public field and the adapter's
 * input.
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

import com.obvarel.thetoolsapp.R;

import grid.FragmentSpanSizeLookup;
import model.ToolItem;

import java.util.ArrayList;
import java.util.Objects;

public final class GeneratorToolsFragment extends Fragment {

    /**
     * Kept on the fragment, so it outlives any single view; onCreateView clears it before
     * refilling so repeated view creation does not duplicate entries.
     */
    public final ArrayList<ToolItem> tools = new ArrayList<>();

    /**
     * Inflates with attachToRoot false because the fragment host adds the returned view to
     * container itself; the getResources calls below need the fragment to be attached, which holds
     * while this callback runs.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_section_generator_tools, container, false);

        RecyclerView rv = view.findViewById(R.id.generator_tools_id);

        int columns = 3;
        GridLayoutManager mLayoutManager = new GridLayoutManager(columns);

        // Items: id, icon, category (7 = generator tools), sub-category, title, header flag
        tools.clear();
        tools.add(new ToolItem(-1, R.drawable.icon_text,
                7,
                0, "Header", true));

        // QR Code Generator Tool
        final String qrCode_title = getResources().getString(R.string.qr_code_tool);
        tools.add(new ToolItem(0,
                R.drawable.icon_qr_code,
                7,
                0,
                qrCode_title,
                false));

        // Lorem Ipsum Tool
        final String lorem_title = getResources().getString(R.string.lorem_ipsum_tool);
        // Only this entry uses sub-category 1; every other entry in this list passes 0.
        tools.add(new ToolItem(1,
                R.drawable.icon_text,
                7,
                1,
                lorem_title,
                false));

        // Random Number Generator Tool
        final String single_random_number_title = getResources().getString(R.string.simple_number_generator_tool);
        tools.add(new ToolItem(2,
                R.drawable.icon_numbers,
                7,
                0,
                single_random_number_title,
                false));

        // Multi Random Number Generator Tool
        final String multi_random_numbers_title = getResources().getString(R.string.multiple_numbers_generator_tool);
        tools.add(new ToolItem(3,
                R.drawable.icon_numbers,
                7,
                0,
                multi_random_numbers_title,
                false));

        // Barcode Scanner Tool
        final String barcode_title = getResources().getString(R.string.barcode_scanner);
        tools.add(new ToolItem(4,
                R.drawable.scanner,
                7,
                0,
                barcode_title,
                false));


        // The integer given alongside the fragment differs per screen: 6 here, 7 for image tools,
        // 8 for randomizer tools and 9 for text tools.
        mLayoutManager.K = new FragmentSpanSizeLookup(this, 6);

        rv.setLayoutManager (mLayoutManager);
        // requireNonNull throws NullPointerException if the view has no context, rather than
        // passing null on to the adapter.
        rv.setAdapter (new ToolAdapter (Objects.requireNonNull(view.getContext()),tools));

        return view;
    }

}
