/*
 * Builds the financial tools screen. onCreateView inflates the section layout, takes its
 * RecyclerView and gives it a three-column grid. It then refills the items list with a header
 * entry and seven tool entries titled from string resources, and binds that list through
 * ToolsAdapter. Unlike the other section fragments, this one attaches the span size lookup before
 * the list is filled. That order does no harm, because no adapter is set, and so nothing is laid
 * out, until the final step.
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

public final class FinancialToolsFragment extends Fragment {
    /**
     * Kept on the fragment rather than the view, so entries survive the view being recreated.
     */
    public final ArrayList items = new ArrayList();

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // getClass is used only to make a null inflater fail with a NullPointerException at once.
        inflater.getClass();
        View view = inflater.inflate(R.layout.financial_section_tool_fragment, container, false);
        View view1 = view.findViewById(NPFog.d(2132281845));
        view1.getClass();
        RecyclerView recyclerView = (RecyclerView)view1;
        view.getContext();
        GridLayoutManager layoutManager = new GridLayoutManager(view.getContext(), 3);
        // ToolItemViewType receives this fragment and 4; each section fragment passes its own
        // number here.
        layoutManager.setSpanSizeLookup(new ToolItemViewType(this, 4));
        recyclerView.setLayoutManager(layoutManager);
        // Position 0 is the header: -1 as first argument, the literal title "Header" and true as
        // last argument, where every tool entry below has false.
        Segment header = new Segment(-1, R.drawable.icon_text, 10, 0, "Header", true);
        ArrayList items = this.items;
        // Without this clear, each new onCreateView would append another full copy of the entries
        // to the retained list.
        items.clear();
        items.add(header);
        String s = this.getResources().getString(NPFog.d(2130774687));
        s.getClass();
        // Tool entries take first arguments 0 to 6 in list order, and all share 10 as third
        // argument with the header.
        items.add(new Segment(0, R.drawable.icon_currency_exchange, 10, 0, s, false));
        String s1 = this.getResources().getString(NPFog.d(2130774932));
        s1.getClass();
        items.add(new Segment(1, R.drawable.icon_loan_emi, 10, 0, s1, false));
        String s2 = this.getResources().getString(NPFog.d(2130775024));
        s2.getClass();
        items.add(new Segment(2, R.drawable.icon_investment_cal, 10, 0, s2, false));
        String s3 = this.getResources().getString(NPFog.d(2130774516));
        s3.getClass();
        items.add(new Segment(3, R.drawable.tax_calculator_icon, 10, 0, s3, false));
        String s4 = this.getResources().getString(NPFog.d(2130774549));
        s4.getClass();
        items.add(new Segment(4, R.drawable.bill_spillter, 10, 0, s4, false));
        String s5 = this.getResources().getString(NPFog.d(2130774861));
        s5.getClass();
        items.add(new Segment(5, R.drawable.icon_discount_of_product, 10, 0, s5, false));
        String s6 = this.getResources().getString(NPFog.d(2130774741));
        s6.getClass();
        items.add(new Segment(6, R.drawable.icon_commision_calculator, 10, 0, s6, false));
        Context context = view.getContext();
        // Objects.requireNonNull stops a null context before the adapter is built; the adapter is
        // handed this fragment's own items list.
        recyclerView.setAdapter(new ToolsAdapter(Objects.requireNonNull(context), items));
        return view;
    }
}
