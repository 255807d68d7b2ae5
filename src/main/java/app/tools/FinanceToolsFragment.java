/*
 * Builds the finance section. It inflates the layout and gives the RecyclerView a three-column
 * grid manager carrying a FragmentSpanSizeLookup made from this fragment and 4. It then fills a
 * list with a "Header" entry and seven tool entries, and finally attaches a ToolAdapter over that
 * list.
 */
package app.tools;

import android.content.Context;
import android.content.res.Resources;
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

import java.util.ArrayList;
import java.util.Objects;

import toolitems.ToolItem;

public final class FinanceToolsFragment extends Fragment {

    public final ArrayList<ToolItem> items = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.financial_section_tool_fragment, container, false);

        RecyclerView recyclerView = view.findViewById(R.id.rv_finance_tool);

        // span count
        int spanCount = 3;
        GridLayoutManager gridLayoutManager = new GridLayoutManager(spanCount);
        // Here the manager goes to the RecyclerView before the list is filled. No adapter is
        // attached until the list is complete, so no rows are laid out from a partial list.
        gridLayoutManager.K = new FragmentSpanSizeLookup(this, 4);
        recyclerView.setLayoutManager(gridLayoutManager);

        // The field outlives the view, so without this clear every new view would add eight more
        // entries to it.
        items.clear();
        items.add(new ToolItem(-1, R.drawable.icon_text, 10, 0, "Header", true));
        {
            Resources resources = getResources();
            String id = resources.getString(R.string.currency_tool);
            // Tool ids run 0 to 6 in list order with no gaps, and every entry here passes 10 as
            // the third argument.
            items.add(new ToolItem(0, R.drawable.icon_currency_exchange, 10, 0, id, false));
            id = resources.getString(R.string.loan_emi_tool);
            items.add(new ToolItem(1, R.drawable.icon_loan_emi, 10, 0, id, false));
            id = resources.getString(R.string.investment_tool);
            items.add(new ToolItem(2, R.drawable.icon_investment_cal, 10, 0, id, false));
            id = resources.getString(R.string.taxCalculator_tool);
            items.add(new ToolItem(3, R.drawable.tax_calculator_icon, 10, 0, id, false));
            id = resources.getString(R.string.bill_splitter);
            items.add(new ToolItem(4, R.drawable.bill_spillter, 10, 0, id, false));
            id = resources.getString(R.string.discount_of_product_tool);
            items.add(new ToolItem(5, R.drawable.icon_discount_of_product, 10, 0, id, false));
            id = resources.getString(R.string.commission_calculator_tool);
            items.add(new ToolItem(6, R.drawable.icon_commision_calculator, 10, 0, id, false));
        }

        Context context = view.getContext();
        // requireNonNull throws NullPointerException instead of handing the adapter a null
        // context.
        recyclerView.setAdapter(new ToolAdapter(Objects.requireNonNull(context), items));

        return view;
    }

}
