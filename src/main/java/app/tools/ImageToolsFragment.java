/*
 * Builds the image tools screen: each call to onCreateView clears the tools list and refills it
 * with one header entry and thirteen tool entries, ids 0 to 12, all tagged category 1 and
 * sub-category 0. It then hands the list to a ToolAdapter on a grid built with 3. Titles come from
 * string resources via getResources, which requires the fragment to be attached, so the list can
 * only be built while the view is being created. The span lookup receives the fragment and the
 * value 7.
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

public final class ImageToolsFragment extends Fragment {

    /**
     * Public and kept on the fragment, so its contents survive between views; onCreateView empties
     * it first.
     */
    public final ArrayList<ToolItem> tools = new ArrayList<>();

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_section_image_tools, container, false);

        RecyclerView rv = view.findViewById(R.id.image_tools_id);

        int columns = 3;
        GridLayoutManager mLayoutManager = new GridLayoutManager(columns);

        // Without this clear, a second onCreateView on the same fragment instance, such as on
        // return from the back stack, would append a second copy of every entry.
        tools.clear();

        // Items: id, icon, category (1 = image tools), sub-category, title, header flag
        tools.add(new ToolItem(-1, R.drawable.icon_text,
                1,
                0, "Header", true));

        final String resize_image_tool_title = getResources().getString(R.string.resize_image_tool);
        // Tool ids run from 0 to 12 in add order, so each id equals its list position minus one,
        // with the header at position 0.
        tools.add(new ToolItem(0,
                R.drawable.icon_image,
                1,
                0,
                resize_image_tool_title,
                false));

        final String crop_image_title = getResources().getString(R.string.crop_image_tool);
        tools.add(new ToolItem(1,
                R.drawable.icon_image_crop,
                1,
                0,
                crop_image_title,
                false));

        final String rounded_image_title = getResources().getString(R.string.rounded_image_tool);
        tools.add(new ToolItem(2,
                R.drawable.icon_image_round_crop,
                1,
                0,
                rounded_image_title,
                false));

        final String Resize_Image = getResources().getString(R.string.gradient_wallpaper_tool);
        tools.add(new ToolItem(3,
                R.drawable.icon_trim_transparency_image,
                1,
                0,
                Resize_Image,
                false));

        final String wallpaper = getResources().getString(R.string.trim_transparency);
        tools.add(new ToolItem(4,
                R.drawable.icon_gradient,
                1,
                0,
                wallpaper,
                false));

        final String filp_image = getResources().getString(R.string.flip_image);
        tools.add(new ToolItem(5,
                R.drawable.icon_flip_image,
                1,
                0,
                filp_image,
                false));

        final String add_text_to_image = getResources().getString(R.string.add_text_to_image);
        tools.add(new ToolItem(6,
                R.drawable.ic_text_on_image,
                1,
                0,
                add_text_to_image,
                false));

        final String blur = getResources().getString(R.string.blur_tool);
        tools.add(new ToolItem(7,
                R.drawable.ic_blur,
                1,
                0,
                blur,
                false));

        final String compressor = getResources().getString(R.string.image_compressor);
        tools.add(new ToolItem(8,
                R.drawable.ic_image_compressor,
                1,
                0,
                compressor,
                false));

        final String formater = getResources().getString(R.string.image_format_converter);
        tools.add(new ToolItem(9,
                R.drawable.ic_formatconverter,
                1,
                0,
                formater,
                false));

        final String Mosaic_Effect = getResources().getString(R.string.mosaic_effect);
        tools.add(new ToolItem(10,
                R.drawable.ic_mosaic,
                1,
                0,
                Mosaic_Effect,
                false));

        final String Collage_maker = getResources().getString(R.string.collage_maker);
        tools.add(new ToolItem(11,
                R.drawable.ic_collage_maker,
                1,
                0,
                Collage_maker,
                false));

         // This is the last tool entry; a new tool added after it takes id 13 to keep the ids
         // consecutive.
         final String image_enhacer = getResources().getString(R.string.image_enhacer);
        tools.add(new ToolItem(12,
                R.drawable.ic_image_enhancer,
                1,
                0,
                image_enhacer,
                false));


        // The value 7 belongs to this screen; the generator, randomizer and text screens pass 6, 8
        // and 9.
        mLayoutManager.K = new FragmentSpanSizeLookup(this, 7);

        rv.setLayoutManager (mLayoutManager);
        // The adapter receives the same list object as the field, not a copy made here.
        rv.setAdapter (new ToolAdapter (Objects.requireNonNull(view.getContext()),tools));

        // Returned unattached; the host adds it to container because inflate was called with
        // attachToRoot false.
        return view;
    }

}
