/*
 * Shows a titled, screen-height list of units in a bottom sheet. The title comes from argument
 * "ii" and the list from "dataSet". The list is backed by a FontPreviewAdapter whose listener is a
 * RatesLoadedCallback built from this sheet and 6. onCreate reads the arguments, onCreateDialog
 * builds the view and stores the behavior, and onStart expands the sheet.
 */
package app.dialogs;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.tools.ui.FontPreviewAdapter;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.obvarel.thetoolsapp.R;

import java.util.ArrayList;

import tasks.RatesLoadedCallback;

public final class UnitsChooserSheet extends n6.f {

    public String title;

    /**
     * Assigned in onCreateDialog and kept as a field.
     */
    public RecyclerView unit_list;

    public BottomSheetBehavior behavior;

    public ArrayList units;

    public UnitSelectionListener unitSelectionListener;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle bundle = getArguments();
        if (bundle != null) {
            // Missing keys leave title and units null. A null title shows as empty text, and a
            // null list is replaced in onCreateDialog.
            title = bundle.getString("ii");
            units = (ArrayList) bundle.getSerializable("dataSet");
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {

        final n6.e_2 dialog = (n6.e_2) super.onCreateDialog(savedInstanceState);
        @SuppressLint("InflateParams") final View view = View.inflate(getContext(), R.layout.bottom_sheet_units_chooser, null);

        LinearLayout root = view.findViewById(R.id.root);
        ViewGroup.LayoutParams params = root.getLayoutParams();

        LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) params;
        // Root height is set to the full screen height in pixels, so the expanded sheet fills the
        // screen.
        linearParams.height = Resources.getSystem().getDisplayMetrics().heightPixels;
        root.setLayoutParams(linearParams);

        unit_list = view.findViewById(R.id.lsy);
        TextView title_txt = view.findViewById(R.id.mx);
        title_txt.setText(title);
        unit_list.setLayoutManager(new LinearLayoutManager(getContext()));

        // A null list becomes a fresh empty list, which is not stored back into units.
        ArrayList items = (units == null) ? new ArrayList() : units;

        FontPreviewAdapter adapter = new FontPreviewAdapter(items);
        unit_list.setAdapter(adapter);
        // The listener is built from this sheet and 6.
        adapter.listener = new RatesLoadedCallback(this, 6);


        dialog.setContentView(view);

        // Needs the parent created by setContentView, so it has to follow that call.
        behavior = BottomSheetBehavior.from(((View) view.getParent()));
        return dialog;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Expands the sheet using the behavior set in onCreateDialog, which runs before onStart.
        behavior.I(BottomSheetBehavior.STATE_EXPANDED);
    }
}
