package app.calculator;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.home.tools.ToolSectionAdapter;

import runtime.ViewRef;

import java.util.ArrayList;

import np.NPFog;

import org.joda.time.Period;
import org.joda.time.PeriodType;

/**
 * Lists periods in a RecyclerView, starting with periodCount entries.
 */
public class PeriodListFragment extends Fragment {

    final public int periodCount = 2;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState)
    {
        // Inflate layout
        View view = inflater.inflate(NPFog.d(2132740625), container, false);

        // Find views
        TextView tvAddButton = view.findViewById(NPFog.d(2132282140));
        RecyclerView rvPeriods = view.findViewById(NPFog.d(2132281940));
        ViewRef<View> emptyView = new ViewRef<>();
        emptyView.value = view.findViewById(NPFog.d(2132281838));

        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(view.getContext());

            // The lists and the empty view are boxed in ViewRef so the add button's listener
            // shares the same objects the adapter displays.
            ViewRef<ArrayList<Period>> periodList = new ViewRef<>();
            periodList.value = new ArrayList<Period>();
            ViewRef<ArrayList<Boolean>> expandedList = new ViewRef<>();
            expandedList.value = new ArrayList<Boolean>();

            // Both lists are filled in step, so entry i of expandedList belongs to period i. Every
            // seeded period starts expanded.
            for (int i = 0; i < periodCount; i++) {
                // A zero-length period of the standard type.
                periodList.value.add(
                       new Period(0L, PeriodType.standard())
                );
                expandedList.value.add(true);
            }

            // Adapter + LayoutManager
            ToolSectionAdapter adapter = new ToolSectionAdapter(periodList.value, expandedList.value);
            rvPeriods.setLayoutManager(layoutManager);
            rvPeriods.setAdapter(adapter);


            tvAddButton.setOnClickListener(
                    new MultiActionListener(periodList, expandedList, emptyView, this, 0)
            );

        return view;
    }
}
