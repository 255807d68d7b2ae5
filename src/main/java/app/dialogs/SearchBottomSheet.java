/*
 * Shows a full-screen-height bottom sheet for searching. Text typed in the search box reaches a
 * SearchAdapter through a SearchTextWatcher, which gets the adapter inside a Kotlin Ref.ObjectRef.
 * onCreateDialog builds the view, stretches its root to the screen height and keeps the
 * BottomSheetBehavior. onStart then uses that behavior to expand the sheet.
 */
package app.dialogs;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obvarel.thetoolsapp.Adapters.SearchAdapter;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.obvarel.thetoolsapp.R;

import kotlin.jvm.internal.Ref;
import watchers.SearchTextWatcher;

import java.util.Objects;

public final class SearchBottomSheet extends BottomSheetDialogFragment {

    public BottomSheetBehavior behavior;

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {

        final BottomSheetDialog dialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);
        @SuppressLint("InflateParams") final View view = View.inflate(getContext(), R.layout.bottom_sheet_tools_searching, null);

        final EditText search_box = view.findViewById(R.id.editTextSearch);
        final RecyclerView recycler_view = view.findViewById(R.id.recyclerView);
        recycler_view.setLayoutManager(new LinearLayoutManager(view.getContext()));

        // The ObjectRef's element field gives the watcher a shared handle to the adapter.
        final Ref.ObjectRef<SearchAdapter> adapt = new Ref.ObjectRef<>();
        // requireNonNull throws a NullPointerException at once if the view has no context.
        SearchAdapter adapter = new SearchAdapter(Objects.requireNonNull(view.getContext()));
        adapt.element = adapter;
        recycler_view.setAdapter(adapter);
        search_box.addTextChangedListener(new SearchTextWatcher(adapt, 3));

        LinearLayout root = view.findViewById(R.id.root);
        ViewGroup.LayoutParams params = root.getLayoutParams();
        // The cast requires the root's layout params to be LinearLayout params; any other type
        // throws a ClassCastException.
        LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) params;
        // System display metrics give the screen height in pixels. On a 2400-pixel-tall screen,
        // for example, the root becomes 2400 pixels tall, so the expanded sheet covers the screen.
        linearParams.height = Resources.getSystem().getDisplayMetrics().heightPixels;
        root.setLayoutParams(linearParams);

        dialog.setContentView(view);
        // view.getParent is only set after setContentView, so the behavior lookup must follow it.
        behavior = BottomSheetBehavior.from(((View) view.getParent()));
        return dialog;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Expands the sheet using the behavior stored by onCreateDialog.
        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
    }
}
