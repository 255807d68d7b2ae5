/*
 * Builds a screen that lists 104 placeholder preview entries in a vertical RecyclerView through
 * StylishTextAdapter. It also wires an EditText whose watcher receives that same adapter.
 * onCreateView rebuilds the list on every call and creates the adapter only when a context is
 * available. The watcher is attached last because it needs the adapter created above.
 */
package app.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.home.tools.StylishTextAdapter;
import app.data.TextHolder;
import app.calculator.MathHelpers;

import com.obvarel.thetoolsapp.R;

import java.util.ArrayList;

import np.NPFog;

public final class FontPreviewFragment extends Fragment {
    public RecyclerView recyclerView;
    public EditText editText;
    /**
     * The same list object is handed to the adapter in onCreateView; it is cleared and refilled
     * there and, being final, never reassigned.
     */
    public final ArrayList<TextHolder> previewItems = new ArrayList<>();

    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState
    ) {
        View rootView = inflater.inflate(R.layout.fragment_text_tools_text_decoration, container, false);

        // Initialize preview items
        previewItems.clear();
        // The clear just above keeps the count fixed when the view is recreated for the same
        // fragment; without it each recreation would append another batch. Every newPreviewItem
        // call makes a separate TextHolder, and 26 calls of four give 104 entries.
        MathHelpers.addAllItems(previewItems, newPreviewItem(), newPreviewItem(), newPreviewItem(), newPreviewItem());
        MathHelpers.addAllItems(previewItems, newPreviewItem(), newPreviewItem(), newPreviewItem(), newPreviewItem());
        MathHelpers.addAllItems(previewItems, newPreviewItem(), newPreviewItem(), newPreviewItem(), newPreviewItem());
        MathHelpers.addAllItems(previewItems, newPreviewItem(), newPreviewItem(), newPreviewItem(), newPreviewItem());
        MathHelpers.addAllItems(previewItems, newPreviewItem(), newPreviewItem(), newPreviewItem(), newPreviewItem());
        MathHelpers.addAllItems(previewItems, newPreviewItem(), newPreviewItem(), newPreviewItem(), newPreviewItem());
        MathHelpers.addAllItems(previewItems, newPreviewItem(), newPreviewItem(), newPreviewItem(), newPreviewItem());
        MathHelpers.addAllItems(previewItems, newPreviewItem(), newPreviewItem(), newPreviewItem(), newPreviewItem());
        MathHelpers.addAllItems(previewItems, newPreviewItem(), newPreviewItem(), newPreviewItem(), newPreviewItem());
        MathHelpers.addAllItems(previewItems, newPreviewItem(), newPreviewItem(), newPreviewItem(), newPreviewItem());
        MathHelpers.addAllItems(previewItems, newPreviewItem(), newPreviewItem(), newPreviewItem(), newPreviewItem());
        MathHelpers.addAllItems(previewItems, newPreviewItem(), newPreviewItem(), newPreviewItem(), newPreviewItem());
        MathHelpers.addAllItems(previewItems, newPreviewItem(), newPreviewItem(), newPreviewItem(), newPreviewItem());
        MathHelpers.addAllItems(previewItems, newPreviewItem(), newPreviewItem(), newPreviewItem(), newPreviewItem());
        MathHelpers.addAllItems(previewItems, newPreviewItem(), newPreviewItem(), newPreviewItem(), newPreviewItem());
        MathHelpers.addAllItems(previewItems, newPreviewItem(), newPreviewItem(), newPreviewItem(), newPreviewItem());
        MathHelpers.addAllItems(previewItems, newPreviewItem(), newPreviewItem(), newPreviewItem(), newPreviewItem());
        MathHelpers.addAllItems(previewItems, newPreviewItem(), newPreviewItem(), newPreviewItem(), newPreviewItem());
        MathHelpers.addAllItems(previewItems, newPreviewItem(), newPreviewItem(), newPreviewItem(), newPreviewItem());
        MathHelpers.addAllItems(previewItems, newPreviewItem(), newPreviewItem(), newPreviewItem(), newPreviewItem());
        MathHelpers.addAllItems(previewItems, newPreviewItem(), newPreviewItem(), newPreviewItem(), newPreviewItem());
        MathHelpers.addAllItems(previewItems, newPreviewItem(), newPreviewItem(), newPreviewItem(), newPreviewItem());
        MathHelpers.addAllItems(previewItems, newPreviewItem(), newPreviewItem(), newPreviewItem(), newPreviewItem());
        MathHelpers.addAllItems(previewItems, newPreviewItem(), newPreviewItem(), newPreviewItem(), newPreviewItem());
        MathHelpers.addAllItems(previewItems, newPreviewItem(), newPreviewItem(), newPreviewItem(), newPreviewItem());
        MathHelpers.addAllItems(previewItems, newPreviewItem(), newPreviewItem(), newPreviewItem(), newPreviewItem());

        // Setup RecyclerView
        recyclerView = rootView.findViewById(R.id.recycle_view_DF);
        Context context = this.getContext();
        // Without a context the adapter stays null, so the RecyclerView is given a null adapter
        // and the watcher receives null as well.
        StylishTextAdapter df = null;
        if (context != null) {
            df = new StylishTextAdapter(context, previewItems, 0);
        }
        // Vertical and not reversed, so entry 0 is shown at the top.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(df);

        // Setup EditText
        editText = rootView.findViewById(NPFog.d(2132282343));
        // Mode 1 and this fragment go to the watcher together with the adapter instance the
        // RecyclerView shows, which is why this step comes after the adapter is set.
        editText.addTextChangedListener(new PreviewTextWatcher(this, df, 1));

        return rootView;
    }

    // Creates one list entry showing the placeholder preview text
    private static TextHolder newPreviewItem() {
        TextHolder item = new TextHolder();
        // Every entry starts with the same fixed string; no other TextHolder field is set here.
        item.text = "Preview text";
        return item;
    }
}
