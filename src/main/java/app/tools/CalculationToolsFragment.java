/*
 * Builds the calculation section screen: it inflates the layout, fills a list of ToolItem entries
 * and shows them in a three-column grid RecyclerView through a ToolAdapter. The list starts with
 * one "Header" entry, then has five groups, each a title entry followed by its tool entries, so
 * the list order is the on-screen order. Title and header entries use id -1 and a true last
 * argument, while tool entries use their own id and false. The span lookup is assigned before the
 * grid manager goes to the RecyclerView, and the adapter is built last from the finished list.
 */
package app.tools;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.tools.ui.ToolAdapter;

import com.google.android.gms.internal.measurement.g5_2;
import com.obvarel.thetoolsapp.R;

import grid.FragmentSpanSizeLookup;

import java.util.ArrayList;
import java.util.Objects;

import toolitems.ToolItem;

public final class CalculationToolsFragment extends Fragment {

    /**
     * Holds the entries handed to the adapter. It belongs to the fragment, not to its view, so it
     * outlives each view and must be rebuilt on every onCreateView.
     */
    public final ArrayList<ToolItem> items = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself; attaching it here as well would give the view two parents.
        View view = inflater.inflate(R.layout.fragment_section_calculation_tools, container, false);

        // Looked up in the freshly inflated view; if the layout lacks calculation_tools_id, the
        // later setLayoutManager call throws NullPointerException.
        RecyclerView recyclerView = view.findViewById(R.id.calculation_tools_id);

        // span count
        int spanCount = 3;
        GridLayoutManager gridLayoutManager = new GridLayoutManager(spanCount);
        // Without this clear, a view re-created from the back stack would append a second copy of
        // every entry to the same list.
        items.clear();
        // This first entry uses the literal "Header" rather than a string resource. Like the
        // section titles, it carries id -1 and true.
        items.add(new ToolItem(-1, R.drawable.icon_text, 2, 0, "Header", true));
        {
            // Each group is its own braced block so that title and str can be redeclared. The
            // title is added before the group's tools so it appears above them.
            String title = g5_2.s(this, R.string.common_title);
            items.add(new ToolItem(-1, R.drawable.icon_text, 2, 0, title, true));

            String str = g5_2.s(this, R.string.simple_calculator_tool);
            // The third argument is 2 and the fourth is 0 in every entry here; only the id, icon,
            // text and flag change.
            items.add(new ToolItem(43, R.drawable.icon_text, 2, 0, str, false));
        }
        {
            String title = g5_2.s(this, R.string.algebra_title);
            items.add(new ToolItem(-1, R.drawable.icon_text, 2, 0, title, true));

            String str = g5_2.s(this, R.string.percentage_tool);
            // Ids do not follow list order: this group uses 0, 1, 2, 3, 6, 7, 9, 10 and 12. Across
            // the whole list, the 35 tool ids each appear once.
            items.add(new ToolItem(0, R.drawable.icon_precentage, 2, 0, str, false));
            str = g5_2.s(this, R.string.average_tool);
            items.add(new ToolItem(1, R.drawable.icon_average, 2, 0, str, false));
            str = g5_2.s(this, R.string.proportional_tool);
            items.add(new ToolItem(2, R.drawable.icon_proportional, 2, 0, str, false));
            str = g5_2.s(this, R.string.aspect_ratio_tool);
            items.add(new ToolItem(3, R.drawable.icon_aspect_ration, 2, 0, str, false));
            str = g5_2.s(this, R.string.fractions_simplifier_tool);
            items.add(new ToolItem(6, R.drawable.icon_fraction_simplifier, 2, 0, str, false));
            str = g5_2.s(this, R.string.decimal_to_fraction_tool);
            items.add(new ToolItem(7, R.drawable.icon_decimal_to_fraction, 2, 0, str, false));
            str = g5_2.s(this, R.string.prime_number_tool);
            items.add(new ToolItem(9, R.drawable.icon_is_prime, 2, 0, str, false));
            str = g5_2.s(this, R.string.exponent_tool);
            items.add(new ToolItem(10, R.drawable.icon_exponent, 2, 0, str, false));
            str = g5_2.s(this, R.string.factorial_tool);
            items.add(new ToolItem(12, R.drawable.icon_factorial, 2, 0, str, false));
        }
        {
            String title = g5_2.s(this, R.string.time_title);
            items.add(new ToolItem(-1, R.drawable.icon_text, 2, 0, title, true));

            String str = g5_2.s(this, R.string.age_calculator_tool);
            // Three of the four time tools (ids 20, 42 and 44) share the icon_time drawable, so
            // the icon alone does not tell them apart.
            items.add(new ToolItem(18, R.drawable.icon_date_calculator, 2, 0, str, false));
            str = g5_2.s(this, R.string.time_calculator_tool);
            items.add(new ToolItem(20, R.drawable.icon_time, 2, 0, str, false));
            str = g5_2.s(this, R.string.multiple_time_calculator_tool);
            items.add(new ToolItem(42, R.drawable.icon_time, 2, 0, str, false));
            str = g5_2.s(this, R.string.days_until_new_year_tool);
            items.add(new ToolItem(44, R.drawable.icon_time, 2, 0, str, false));
        }
        {
            String title = g5_2.s(this, R.string.shape_title);
            items.add(new ToolItem(-1, R.drawable.icon_text, 2, 0, title, true));

            String str = g5_2.s(this, R.string.square_tool);
            // Shape ids run 21 to 30 in list order, and the bodies group below continues with 31
            // to 41.
            items.add(new ToolItem(21, R.drawable.icon_square, 2, 0, str, false));
            str = g5_2.s(this, R.string.circle_tool);
            items.add(new ToolItem(22, R.drawable.icon_circle, 2, 0, str, false));
            str = g5_2.s(this, R.string.rectangle_tool);
            items.add(new ToolItem(23, R.drawable.icon_rectangle, 2, 0, str, false));
            str = g5_2.s(this, R.string.rhombus_tool);
            items.add(new ToolItem(24, R.drawable.icon_rhombus, 2, 0, str, false));
            str = g5_2.s(this, R.string.triangle_tool);
            items.add(new ToolItem(25, R.drawable.icon_triangle, 2, 0, str, false));
            str = g5_2.s(this, R.string.right_triangle_tool);
            items.add(new ToolItem(26, R.drawable.icon_right_triangle, 2, 0, str, false));
            str = g5_2.s(this, R.string.trapezoid_tool);
            items.add(new ToolItem(27, R.drawable.icon_trapezoid, 2, 0, str, false));
            str = g5_2.s(this, R.string.pentagon_tool);
            items.add(new ToolItem(28, R.drawable.icon_pentagon, 2, 0, str, false));
            str = g5_2.s(this, R.string.hexagon_tool);
            items.add(new ToolItem(29, R.drawable.icon_hexagone, 2, 0, str, false));
            str = g5_2.s(this, R.string.circleAct_tool);
            items.add(new ToolItem(30, R.drawable.icon_circle_act, 2, 0, str, false));
        }
        {
            String title = g5_2.s(this, R.string.bodies_title);
            items.add(new ToolItem(-1, R.drawable.icon_text, 2, 0, title, true));

            String str = g5_2.s(this, R.string.cube_tool);
            items.add(new ToolItem(31, R.drawable.icon_cube, 2, 0, str, false));
            str = g5_2.s(this, R.string.sphere_tool);
            items.add(new ToolItem(32, R.drawable.icon_sphere, 2, 0, str, false));
            str = g5_2.s(this, R.string.pyramid_tool);
            items.add(new ToolItem(33, R.drawable.icon_pyramid, 2, 0, str, false));
            str = g5_2.s(this, R.string.prism_tool);
            items.add(new ToolItem(34, R.drawable.icon_prism, 2, 0, str, false));
            str = g5_2.s(this, R.string.cone_tool);
            items.add(new ToolItem(35, R.drawable.icon_cone, 2, 0, str, false));
            str = g5_2.s(this, R.string.ellipsoid_tool);
            items.add(new ToolItem(36, R.drawable.icon_ellipsoid, 2, 0, str, false));
            str = g5_2.s(this, R.string.pyramid_frustum_tool);
            items.add(new ToolItem(37, R.drawable.icon_pyramid_frustum, 2, 0, str, false));
            str = g5_2.s(this, R.string.cone_Frustum_tool);
            items.add(new ToolItem(38, R.drawable.icon_cine_frustum, 2, 0, str, false));
            str = g5_2.s(this, R.string.cylinder_tool);
            items.add(new ToolItem(39, R.drawable.icon_cylinder, 2, 0, str, false));
            str = g5_2.s(this, R.string.sphere_cap_tool);
            items.add(new ToolItem(40, R.drawable.icon_sphere_cap, 2, 0, str, false));
            str = g5_2.s(this, R.string.sphere_segment_tool);
            items.add(new ToolItem(41, R.drawable.icon_sphere_cap_segment, 2, 0, str, false));
        }

        // Set before setLayoutManager, so the manager already has it when the list is first laid
        // out. The second argument here is 1; the other section fragments pass 2 to 5.
        gridLayoutManager.K = new FragmentSpanSizeLookup(this, 1);
        recyclerView.setLayoutManager(gridLayoutManager);

        Context context = view.getContext();
        // requireNonNull throws NullPointerException rather than pass a null context. The list is
        // already complete at this point, with 41 entries: one header, five titles and 35 tools.
        recyclerView.setAdapter(new ToolAdapter(Objects.requireNonNull(context), items));

        return view;
    }

}
