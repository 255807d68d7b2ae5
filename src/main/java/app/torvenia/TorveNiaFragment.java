/*
 * Builds the health-tools menu as a three-column RecyclerView grid whose items are rebuilt on
 * every onCreateView. The list starts with a header entry with id -1, followed by five tool
 * entries with ids 0 to 4 and localized titles, and is handed to ToolAdapter. A
 * FragmentSpanSizeLookup built with code 11 is assigned to the grid manager before the manager is
 * attached to the view.
 */
package app.torvenia;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.common.FragmentSpanSizeLookup;
import app.tools.model.ToolItem;
import app.tools.ui.ToolAdapter;

import com.obvarel.thetoolsapp.R;

import java.util.ArrayList;
import java.util.Objects;

public final class TorveNiaFragment extends Fragment {
  /**
   * Shared with the adapter; it is cleared and refilled in onCreateView, so recreating the view
   * does not duplicate entries.
   */
  public final ArrayList tools = new ArrayList();

  @Override
  public final View onCreateView(LayoutInflater inflater,
      ViewGroup container,
      Bundle savedInstanceState) {
    View rootView = inflater.inflate(R.layout.fragment_section_health_tools, container,
        false);
    View findViewById = rootView.findViewById(R.id.health_tools_id);
    RecyclerView recyclerView = (RecyclerView) findViewById;
    // Three columns per row.
    GridLayoutManager gridLayoutManager = new GridLayoutManager(3);
    this.tools.clear();
    // Header entry; its id of -1 and true flag set it apart from the tool entries.
    this.tools.add(new ToolItem(-1, R.drawable.icon_text, 9,
        0, "Header", true));
    ArrayList list1 = this.tools;
    String title = getResources().getString(R.string.bmi_cal_tool);
    // Ids 0 to 4 are fixed per tool, and the titles come from string resources.
    list1.add(new ToolItem(0, R.drawable.bmi, 9, 0, title, false));
    list1 = this.tools;
    title = getResources().getString(R.string.water_intake_cal_tool);
    list1.add(new ToolItem(1, R.drawable.water, 9, 0, title, false));
    list1 = this.tools;
    title = getResources().getString(R.string.ideal_weight_calc_tool);
    list1.add(new ToolItem(2, R.drawable.weightscale, 9, 0, title, false));
    list1 = this.tools;
    title = getResources().getString(R.string.bmr_calc_tool);
    list1.add(new ToolItem(3, R.drawable.metabolism, 9, 0, title, false));
    list1 = this.tools;
    title = getResources().getString(R.string.interval_timer);
    list1.add(new ToolItem(4, R.drawable.hiit_timer_icon, 9, 0, title, false));
    gridLayoutManager.K = (new FragmentSpanSizeLookup(this, 11));
    recyclerView.setLayoutManager(gridLayoutManager);
    Context context = rootView.getContext();
    // requireNonNull throws at once if the root view has no context.
    recyclerView.setAdapter(new ToolAdapter(Objects.requireNonNull(context), this.tools));
    return rootView;
  }
}
