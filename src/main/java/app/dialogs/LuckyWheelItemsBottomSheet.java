/*
 * Shows the wheel items passed under the "data" argument in a bottom sheet list backed by
 * LuckyWheelAdapter. The "no items" label is hidden once the list has entries. One df.q_2 object
 * receives the adapter in its x field and is shared by the item listener and the close-button
 * handler. onCreateDialog stores the sheet's BottomSheetBehavior, and onStart uses it to open the
 * sheet fully expanded.
 */
package app.dialogs;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obvarel.thetoolsapp.Adapters.LuckyWheelAdapter;
import app.clicks.ClickHandler;
import app.util2.QrGenerator;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.obvarel.thetoolsapp.R;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Objects;

import np.NPFog;

public final class LuckyWheelItemsBottomSheet extends com.google.android.material.bottomsheet.BottomSheetDialogFragment {


    public app.wheel.ColorItemClickListener wheelView;
    /**
     * Stays null when the fragment has no arguments. The list code then falls back to an empty
     * list.
     */
    public ArrayList items;

    public com.google.android.material.bottomsheet.BottomSheetBehavior behavior;


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = this.getArguments();
        if (args != null) {
            // If arguments exist but lack "data", requireNonNull throws a NullPointerException
            // here.
            Serializable serializable = args.getSerializable("data");
            Objects.requireNonNull(serializable);
            this.items = (ArrayList) serializable;
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final com.google.android.material.bottomsheet.BottomSheetDialog optionalColorPickerDialog = (com.google.android.material.bottomsheet.BottomSheetDialog) super.onCreateDialog(savedInstanceState);
        // Inflated with no parent. setContentView below attaches it to the sheet's container.
        final View view = View.inflate(this.getContext(), R.layout.bottom_sheet_lucky_wheel_items, null);

        View getter = view.findViewById(NPFog.d(2132282247));
        TextView no_items_availableTV = (TextView) getter;
        View getter1 = view.findViewById(NPFog.d(2132281901));
        ImageButton buttonClose = (ImageButton) getter1;
        View getter2 = view.findViewById(NPFog.d(2132282158));
        RecyclerView rv_lucky_wheel_items = (RecyclerView) getter2;
        LinearLayoutManager manager = new LinearLayoutManager(this.getContext());

        ArrayList map = this.items;
        // Hide the empty-state label when there are items
        if (map != null && !map.isEmpty()) {
            // 8 is View.GONE. A null or empty list leaves the label as the layout defines it.
            no_items_availableTV.setVisibility(8);
        }

        rv_lucky_wheel_items.setLayoutManager(manager);
        // setup the adapter
        df.q_2 adapter = new df.q_2();
        // The fallback ensures the adapter never receives a null list.
        ArrayList wheelList = this.items != null ? this.items : new ArrayList();

        LuckyWheelAdapter wadapter = new LuckyWheelAdapter(wheelList);
        adapter.x = wadapter;
        // The same df.q_2 object is passed here and to the close handler, so both reach the
        // adapter through its x field.
        wadapter.setListener(new QrGenerator(this, 28, adapter));

        rv_lucky_wheel_items.setAdapter(wadapter);
        buttonClose.setOnClickListener(new ClickHandler(this, 12, adapter));

        optionalColorPickerDialog.setContentView(view);
        Object parent = view.getParent();
        Objects.requireNonNull(parent);
        // getParent is only non-null after setContentView, so this must follow it.
        // BottomSheetBehavior.from throws if the parent carries no bottom sheet behavior.
        this.behavior = BottomSheetBehavior.from((View) parent);

        return optionalColorPickerDialog;
    }

    @Override
    public void onStart() {
        super.onStart();
        BottomSheetBehavior bottomSheetBehavior = this.behavior;
        Objects.requireNonNull(bottomSheetBehavior);
        // 3 is BottomSheetBehavior.STATE_EXPANDED. The behavior is set in onCreateDialog, which
        // runs before onStart.
        bottomSheetBehavior.setState(3);
    }
}
