/*
 * Builds the randomizer tools screen. On each onCreateView it refills the tools list with a header
 * entry and seven tool entries tagged category 6. It then installs a grid built with 3, a
 * FragmentSpanSizeLookup given this fragment and 8, and a ToolAdapter over that list.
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

public final class RandomizerToolsFragment extends Fragment {

    /**
     * Cleared at the start of each onCreateView, so repeated view creation for one fragment
     * instance does not duplicate entries.
     */
    public final ArrayList<ToolItem> tools = new ArrayList<>();

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_section_randomizer_tools, container, false);

        RecyclerView rv = view.findViewById(R.id.randomizer_tools_id);

        int columns = 3;
        GridLayoutManager mLayoutManager = new GridLayoutManager(columns);

        tools.clear();
        // Items: id, icon, category (6 = randomizer tools), sub-category, title, header flag
        tools.add(new ToolItem(-1, R.drawable.icon_text,
                6,
                0, "Header", true));

        // Wheel Chooser Tool
        final String wheel_chooser_tool_title = getResources().getString(R.string.lucky_wheel_tool);
        tools.add(new ToolItem(0,
                R.drawable.icon_lucky_wheel_chooser,
                6,
                0,
                wheel_chooser_tool_title,
                false));


        // Multi Random Number Generator Tool
        final String multi_random_numbers_title = getResources().getString(R.string.multiple_numbers_generator_tool);
        // The same multiple numbers title also appears in the generator screen, where it has id 3
        // and category 7; here it has id 2 and category 6, so the two entries differ in both
        // values.
        tools.add(new ToolItem(2,
                R.drawable.icon_numbers,
                6,
                0,
                multi_random_numbers_title,
                false));

        // Coin Flip Tool
        final String coin_flip_title = getResources().getString(R.string.flip_coin_tool);
        tools.add(new ToolItem(3,
                R.drawable.ic_random_head,
                6,
                0,
                coin_flip_title,
                false));

        // Yes/NO Tool
        final String yes_no_tool_title = getResources().getString(R.string.yes_no_tool);
        tools.add(new ToolItem(4,
                R.drawable.ic_random_yes,
                6,
                0,
                yes_no_tool_title,
                false));

        // Rock Paper Tool
        final String rock_paper_tool_title = getResources().getString(R.string.rock_paper_scissors_tool);
        tools.add(new ToolItem(5,
                R.drawable.ic_random_rock,
                6,
                0,
                rock_paper_tool_title,
                false));

        // Bottle Spin Tool
        final String bottle_flip_tool_title = getResources().getString(R.string.spin_bottle_tool);
        tools.add(new ToolItem(6,
                R.drawable.ic_random_bottle,
                6,
                0,
                bottle_flip_tool_title,
                false));


        // Dice Roller Tool
        final String dice_roller_tool_title = getResources().getString(R.string.dice_roller_tool);
        // Every entry in this list, header included, passes sub-category 0, unlike the generator
        // list, where one entry uses 1.
        tools.add(new ToolItem(7,
                R.drawable.img_dice6,
                6,
                0,
                dice_roller_tool_title,
                false));

        // Receives this fragment and 8; each tool screen passes its own value, from 6 to 9.
        mLayoutManager.K = new FragmentSpanSizeLookup(this, 8);

        rv.setLayoutManager (mLayoutManager);
        // Objects.requireNonNull throws NullPointerException if the view's context is null, before
        // the adapter is built.
        rv.setAdapter (new ToolAdapter (Objects.requireNonNull(view.getContext()),tools));

        // Returned without being attached to container, since inflate was called with attachToRoot
        // false; the fragment host attaches it.
        return view;
    }

}
