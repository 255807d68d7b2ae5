/*
 * Shows the list of tool categories. onCreateView only inflates the layout. onViewCreated then
 * finds the RecyclerView and gives it a two-column grid in which ToolsSpanSizeLookup mode 0 lets
 * position 0 span both columns. It builds parallel lists of titles and icons and binds them
 * through ToolSectionAdapter together with the host activity. The title list starts with a
 * placeholder for the header, so it is always one entry longer than the icon list.
 */
package app.tools2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.home.tools.ToolSectionAdapter;

import com.obvarel.thetoolsapp.R;

import checks.NullChecks;

import java.util.ArrayList;

import np.NPFog;

public final class ToolsCategoriesFragment extends Fragment {
    /**
     * Assigned in onViewCreated; it stays null until then, and both later reads check for that.
     */
    public RecyclerView categoryList;

    @Override  // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // getClass on a null inflater fails at once with a NullPointerException.
        inflater.getClass();
        View view = inflater.inflate(NPFog.d(2132740839), container, false);
        view.getClass();
        return view;
    }

    @Override  // androidx.fragment.app.Fragment
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        view.getClass();
        super.onViewCreated(view, savedInstanceState);
        // The view is looked up here rather than in onCreateView, since onViewCreated receives the
        // finished layout.
        View view1 = view.findViewById(NPFog.d(2132281962));
        view1.getClass();
        this.categoryList = (RecyclerView)view1;
        this.requireContext();
        // Two columns: with mode 0 the header at position 0 fills a full row, and the eleven
        // categories after it sit two to a row, leaving one alone in the last row.
        GridLayoutManager layoutManager = new GridLayoutManager(requireContext(), 2);
        layoutManager.setSpanSizeLookup(new ToolsSpanSizeLookup(0));
        RecyclerView recyclerView = this.categoryList;
        // If throwUninitialized returns at all, throw null still raises a NullPointerException, so
        // this branch always ends in an exception.
        if(recyclerView == null) {
            NullChecks.throwUninitialized("toolsCategories");
            throw null;
        }
        recyclerView.setLayoutManager(layoutManager);
        ArrayList titles = new ArrayList();
        ArrayList icons = new ArrayList();
        // Fills index 0 of titles with a placeholder and adds no icon, so title i (from 1 up)
        // lines up with icon i - 1; a new category needs a title and an icon added together to
        // keep that alignment.
        titles.add(" /// The First Item Is The Header /// ");
        titles.add(this.getResources().getString(NPFog.d(2130774844)));
        // Each icon is added right after its title, giving 11 icons against 12 titles.
        icons.add(R.drawable.icon_generale_tools);
        titles.add(this.getResources().getString(NPFog.d(2130774443)));
        icons.add(R.drawable.icon_text_tools_logo);
        titles.add(this.getResources().getString(NPFog.d(2130774833)));
        icons.add(R.drawable.icon_generation_tools_logo);
        titles.add(this.getResources().getString(NPFog.d(2130774590)));
        icons.add(R.drawable.icon_calculation_tools_logo);
        titles.add(this.getResources().getString(NPFog.d(2130775009)));
        icons.add(R.drawable.icon_image_tools_logo);
        titles.add(this.getResources().getString(NPFog.d(2130775653)));
        icons.add(R.drawable.icon_units_tools_logo);
        titles.add(this.getResources().getString(NPFog.d(2130774801)));
        icons.add(R.drawable.financial_icon);
        titles.add(this.getResources().getString(NPFog.d(2130774379)));
        icons.add(R.drawable.icon_randomize_tools_logo);
        titles.add(this.getResources().getString(NPFog.d(2130774988)));
        icons.add(R.drawable.icon_health);
        titles.add(this.getResources().getString(NPFog.d(2130774710)));
        icons.add(R.drawable.icon_programming_tools_logo);
        titles.add(this.getResources().getString(NPFog.d(2130774738)));
        icons.add(R.drawable.icon_color_tools_logo);
        // requireActivity throws IllegalStateException if the fragment is not attached, so the
        // adapter is never built without an activity.
        FragmentActivity activity = this.requireActivity();
        activity.getClass();
        ToolSectionAdapter sectionAdapter = new ToolSectionAdapter(titles, icons, activity);
        RecyclerView categoryRecycler = this.categoryList;
        if(categoryRecycler == null) {
            NullChecks.throwUninitialized("toolsCategories");
            throw null;
        }
        categoryRecycler.setAdapter(sectionAdapter);
    }
}
