/*
 * Shows a vertical list of font preview rows that all start with the text "Preview text" and then
 * follow whatever the user types. onCreateView refills the items list and attaches a
 * FontPreviewAdapter over it to the RecyclerView. It then stores the edit field and registers a
 * mode 0 PreviewTextWatcher. That watcher reads editText and items from this fragment and
 * refreshes the adapter on each change.
 */
package texttools;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.tools.ui.FontPreviewAdapter;
import app.calc.LineUtils;
import models.FontItem;

import com.obvarel.thetoolsapp.R;

import java.util.ArrayList;

public final class StylishFontFragment extends Fragment {
    public EditText editText;
    /**
     * Lives as long as the fragment rather than its view; PreviewTextWatcher rewrites the text of
     * these items on every change.
     */
    public final ArrayList items = new ArrayList();
    public RecyclerView recyclerView;

    // Creates an item showing the default preview text
    private static FontItem previewItem() {
        FontItem item = new FontItem();
        item.text = "Preview text";
        return item;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // ✅ Inflate the layout
        View view = inflater.inflate(R.layout.fragment_text_tools_stylish_font, container, false);

        // ✅ Prepare items list
        ArrayList list = items;
        // Clearing first keeps the list from growing each time onCreateView runs again for a
        // recreated view.
        list.clear();

        // Adding items
        LineUtils.addFour(list, previewItem(), previewItem(),
                previewItem(), previewItem());
        LineUtils.addFour(list, previewItem(), previewItem(),
                previewItem(), previewItem());
        LineUtils.addFour(list, previewItem(), previewItem(),
                previewItem(), previewItem());
        LineUtils.addFour(list, previewItem(), previewItem(),
                previewItem(), previewItem());
        LineUtils.addFour(list, previewItem(), previewItem(),
                previewItem(), previewItem());
        LineUtils.addFour(list, previewItem(), previewItem(),
                previewItem(), previewItem());
        LineUtils.addFour(list, previewItem(), previewItem(),
                previewItem(), previewItem());
        LineUtils.addFour(list, previewItem(), previewItem(),
                previewItem(), previewItem());
        list.add(previewItem());
        list.add(previewItem());
        list.add(previewItem());

        // ✅ Setup RecyclerView
        recyclerView = view.findViewById(R.id.recycle_view_FF);

        // Stays null when there is no Context; the RecyclerView then gets no adapter and the
        // watcher skips its refresh call.
        FontPreviewAdapter adapter = null;
        Context context = getContext();
        if (context != null) {
            adapter = new FontPreviewAdapter(context, list,1);
        }

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);

        // ✅ EditText listener
        EditText editText = view.findViewById(R.id.edit_text_FF);
        // Assigned before the watcher is added, because PreviewTextWatcher throws if this field is
        // still null when the text changes.
        this.editText = editText;

        editText.addTextChangedListener(new PreviewTextWatcher(this, adapter, 0));

        return view;
    }
}
