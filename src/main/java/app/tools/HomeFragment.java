/*
 * Shows the home screen's category grid, split across two callbacks: onCreateView only inflates
 * the layout, and onViewCreated then looks up the RecyclerView. It attaches a GridLayoutManager
 * built with 2 and a HomeSpanSizeLookup in mode 0, then fills a ToolsAdapter with eleven names and
 * ten icon ids. If the RecyclerView is missing, Kotlin's uninitialized-property exception is
 * thrown instead of a later NullPointerException.
 */
package app.tools;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.tools.ui.ToolsAdapter;

import com.obvarel.thetoolsapp.R;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class HomeFragment extends Fragment {
    /**
     * Null until onViewCreated runs; it is set from the layout lookup and then read back twice
     * within that method.
     */
    public RecyclerView categoriesView;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home, container, false);
        return view;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // findViewById returns null when the id is absent, and the cast below passes null through,
        // so the later null checks are the only guard.
        View category = view.findViewById(R.id.ToolsCatagories);
        this.categoriesView = ((RecyclerView) category);
        // Throws if the fragment is not attached
        requireContext();
        GridLayoutManager manager = new GridLayoutManager(2);
        // With mode 0, the lookup gives position 0 a span size of 2, matching the 2 passed to the
        // manager, and gives every other position 1.
        manager.K = new HomeSpanSizeLookup(0);
        RecyclerView recyclerView = this.categoriesView;
        if (recyclerView != null) {
            recyclerView.setLayoutManager(manager);
            ArrayList names = new ArrayList();
            ArrayList icons = new ArrayList();
            // Placeholder at index 0 with no matching icon: names ends up with eleven entries and
            // icons with ten, so icon k is added alongside name k+1.
            names.add(" /// The First Item Is The Header /// ");
            names.add(getResources().getString(R.string.general_tools));
            icons.add(Integer.valueOf(R.drawable.icon_generale_tools));
            names.add(getResources().getString(R.string.text_tools));
            icons.add(Integer.valueOf(R.drawable.icon_text_tools_logo));
            names.add(getResources().getString(R.string.generator_tools));
            icons.add(Integer.valueOf(R.drawable.icon_generation_tools_logo));
            names.add(getResources().getString(R.string.calculation_tools));
            icons.add(Integer.valueOf(R.drawable.icon_calculation_tools_logo));
            names.add(getResources().getString(R.string.image_tools));
            icons.add(Integer.valueOf(R.drawable.icon_image_tools_logo));
            names.add(getResources().getString(R.string.unit_tools));
            icons.add(Integer.valueOf(R.drawable.icon_units_tools_logo));
            names.add(getResources().getString(R.string.financial_tools));
            icons.add(Integer.valueOf(R.drawable.financial_icon));
            names.add(getResources().getString(R.string.randomizer_tools));
            icons.add(Integer.valueOf(R.drawable.icon_randomize_tools_logo));
            names.add(getResources().getString(R.string.health_tools));
            icons.add(Integer.valueOf(R.drawable.icon_health));
            names.add(getResources().getString(R.string.development_tools));
            icons.add(Integer.valueOf(R.drawable.icon_programming_tools_logo));
            names.add(getResources().getString(R.string.colors_tools));
            icons.add(Integer.valueOf(R.drawable.icon_color_tools_logo));
            // Throws IllegalStateException if the fragment is not attached to an activity.
            FragmentActivity requireActivity = requireActivity();
            final ToolsAdapter adapter = new ToolsAdapter(names, icons, requireActivity);
            RecyclerView recyclerView2 = this.categoriesView;
            if (recyclerView2 != null) {
                recyclerView2.setAdapter(adapter);
                return;
            } else {
                // Intrinsics.throwUninitializedPropertyAccessException always throws; the throw
                // null after it only satisfies Java's rule that this path cannot complete
                // normally.
                Intrinsics.throwUninitializedPropertyAccessException("toolsCategories");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("toolsCategories");
            throw null;
        }
    }
}
