/*
 * Shows a titled list of units in a bottom sheet. The title comes from the "ii" argument and the
 * entries from "dataSet". Entries are displayed with StylishTextAdapter, whose listener is an
 * ActionTarget built with this sheet and 6. The header layout is stretched to the full display
 * height. As in the wheel sheet, onCreateDialog captures the BottomSheetBehavior that onStart uses
 * to expand the sheet.
 */
package app.dialogs;

import android.app.Dialog;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.callbacks.ActionTarget;
import app.home.tools.StylishTextAdapter;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.obvarel.thetoolsapp.R;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Objects;

import np.NPFog;

public final class UnitsChooserBottomSheet extends com.google.android.material.bottomsheet.BottomSheetDialogFragment {

    public ArrayList items;
    public String title;
    public RecyclerView unit_lst;

    public BottomSheetBehavior behavior;
    public OnItemSelectedListener listener;


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = this.getArguments();
        if (args != null) {
            // A missing "ii" key gives null, which leaves the title text empty.
            this.title = args.getString("ii");
            Serializable serializable = args.getSerializable("dataSet");
            // If arguments exist but lack "dataSet", requireNonNull throws here.
            Objects.requireNonNull(serializable);
            this.items = (ArrayList) serializable;
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceGetter) {
        final com.google.android.material.bottomsheet.BottomSheetDialog optionalColorPickerDialog = (com.google.android.material.bottomsheet.BottomSheetDialog) super.onCreateDialog(savedInstanceGetter);
        final View view = View.inflate(getContext(), R.layout.bottom_sheet_units_chooser, null);

        View headers = view.findViewById(NPFog.d(2132281853));
        LinearLayout hugeLayout = (LinearLayout) headers;
        ViewGroup.LayoutParams layoutParams = hugeLayout.getLayoutParams();
        Objects.requireNonNull(layoutParams);
        // The cast assumes the header sits inside a LinearLayout, and it throws ClassCastException
        // otherwise.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) layoutParams;
        // The height is the physical display height in pixels from system resources. On a
        // 2400-pixel-tall screen the header becomes 2400 px tall.
        params.height = Resources.getSystem().getDisplayMetrics().heightPixels;
        hugeLayout.setLayoutParams(params);

        View getter1 = view.findViewById(NPFog.d(2132281598));
        this.unit_lst = (RecyclerView) getter1;
        TextView rvTitle = view.findViewById(NPFog.d(2132281678));
        rvTitle.setText(this.title);

        // Throws UninitializedPropertyAccessException naming "unit_lst" if the layout has no view
        // under that id. The throw null after it is never reached.
        if (this.unit_lst == null) {
            Intrinsics.throwUninitializedPropertyAccessException("unit_lst");
            throw null;
        }

        unit_lst.setLayoutManager(new LinearLayoutManager(getContext()));

        // The fallback keeps the adapter's list non-null when no arguments were given.
        ArrayList usedList = this.items != null ? this.items : new ArrayList();
        StylishTextAdapter rvAdapter = new StylishTextAdapter(usedList);
        if (unit_lst == null) {
            Intrinsics.throwUninitializedPropertyAccessException("unit_lst");
            throw null;
        }

        unit_lst.setAdapter(rvAdapter);
        // The listener is assigned after setAdapter, so it is set before any user can tap an item.
        rvAdapter.listener = new ActionTarget(this, 6);

        optionalColorPickerDialog.setContentView(view);
        Object parent = view.getParent();
        Objects.requireNonNull(parent);
        // Must follow setContentView, because only then does the view have the parent that carries
        // the bottom sheet behavior.
        this.behavior = BottomSheetBehavior.from((View) parent);

        return optionalColorPickerDialog;
    }

    @Override
    public void onStart() {
        super.onStart();
        BottomSheetBehavior bottomSheetBehavior = this.behavior;
        Objects.requireNonNull(bottomSheetBehavior);
        // Opens the sheet at STATE_EXPANDED (3) each time the fragment starts.
        bottomSheetBehavior.setState(3);
    }
}
