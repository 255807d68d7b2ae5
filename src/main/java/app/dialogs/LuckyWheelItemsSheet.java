/*
 * Lists lucky wheel items in a RecyclerView inside a bottom sheet, taking the list from the "data"
 * argument. onCreate reads the list, onCreateDialog builds the view, attaches an adapter and
 * stores the sheet behavior, and onStart expands the sheet through that behavior. The adapter sits
 * in a q_2 holder shared by the item listener and the add button's listener.
 */
package app.dialogs;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.tools.ui.LuckyWheelItemsAdapter;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.obvarel.thetoolsapp.R;

import java.util.ArrayList;

import df.q_2;
import data.DataSource;
import callbacks.ItemChangeListener;
import clicks.ActionClickListener;

public final class LuckyWheelItemsSheet extends n6.f {

    /**
     * Raw list from the arguments; it stays null when no arguments were set or the key is absent.
     */
    public ArrayList items;

    public DataSource dataSource;
    public BottomSheetBehavior behavior;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle bundle = getArguments();
        if (bundle != null) {
            // A missing "data" key makes getSerializable return null, and onCreateDialog handles
            // that null.
            this.items = (ArrayList) bundle.getSerializable("data");

        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {

        final n6.e_2 dialog = (n6.e_2) super.onCreateDialog(savedInstanceState);
        @SuppressLint("InflateParams") final View view = View.inflate(getContext(), R.layout.bottom_sheet_lucky_wheel_items, null);

        final TextView empty_data = view.findViewById(R.id.empty_data);
        final ImageButton add_item = view.findViewById(R.id.add_item);

        final RecyclerView recycler_view = view.findViewById(R.id.data);
        final RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(view.getContext());

        // The empty label stays visible for a null or empty list and is hidden otherwise. It is
        // not updated here when items are added later.
        if (!(items == null || items.isEmpty())) {
            empty_data.setVisibility(View.GONE);
        }

        recycler_view.setLayoutManager(layoutManager);

        final q_2 adapt = new q_2();
        // A null list is replaced with a fresh empty one so the adapter always gets a list; that
        // fresh list is not stored back into items.
        LuckyWheelItemsAdapter adapter = new LuckyWheelItemsAdapter((items == null) ? new ArrayList() : items);
        adapt.x = adapter;
        // The item listener is built from this sheet, 28 and the holder.
        adapter.listener = new ItemChangeListener(this, 28, adapt);
        recycler_view.setAdapter(adapter);

        add_item.setOnClickListener(new ActionClickListener(this, 12, adapt));

        dialog.setContentView(view);
        // The content view only has a parent once setContentView has placed it in the sheet
        // container, so this call has to come after it.
        behavior = BottomSheetBehavior.from(((View) view.getParent()));
        return dialog;
    }

    @Override
    public void onStart() {
        super.onStart();
        // behavior was assigned in onCreateDialog, which runs before onStart. Passing
        // STATE_EXPANDED opens the sheet fully.
        behavior.I(BottomSheetBehavior.STATE_EXPANDED);
    }
}
