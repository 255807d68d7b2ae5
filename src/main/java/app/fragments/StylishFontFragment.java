/*
 * Shows a vertical list of 35 preview rows that all display the text typed into one field.
 * onCreateView builds the rows as TextHolder objects preset to "Preview text" and stores them in
 * previewItems. It hands that same list to a StylishTextAdapter and attaches a PreviewTextWatcher
 * in mode 0. The watcher rewrites each row's text in the shared list and asks the adapter to
 * redraw. previewInput and previewItems are public because the watcher reads them directly.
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

import com.obvarel.thetoolsapp.R;

import java.util.ArrayList;

import app.calculator.MathHelpers;
import app.data.TextHolder;
import app.home.tools.StylishTextAdapter;

import np.NPFog;

public final class StylishFontFragment extends Fragment {

    /**
     * The adapter and the watcher both work on this single list object, so it is cleared and
     * refilled rather than replaced.
     */
    public final ArrayList previewItems = new ArrayList();
    /**
     * Null until onCreateView assigns it; PreviewTextWatcher throws through NullChecks if it reads
     * the field while it is null.
     */
    public EditText previewInput;
    public RecyclerView recyclerView;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        inflater.getClass();
        View view = inflater.inflate(R.layout.fragment_text_tools_stylish_font, container,  false);
        // Each row starts with the same text the watcher falls back to for blank input. The list
        // therefore looks the same before typing and after the field is cleared.
        TextHolder tint1 = new TextHolder();
        tint1.text = "Preview text";
        TextHolder tint2 = new TextHolder();
        tint2.text = "Preview text";
        TextHolder tint3 = new TextHolder();
        tint3.text = "Preview text";
        TextHolder tint4 = new TextHolder();
        tint4.text = "Preview text";
        TextHolder tint5 = new TextHolder();
        tint5.text = "Preview text";
        TextHolder tint6 = new TextHolder();
        tint6.text = "Preview text";
        TextHolder tint7 = new TextHolder();
        tint7.text = "Preview text";
        TextHolder tint8 = new TextHolder();
        tint8.text = "Preview text";
        TextHolder tint9 = new TextHolder();
        tint9.text = "Preview text";
        TextHolder tint10 = new TextHolder();
        tint10.text = "Preview text";
        TextHolder tint11 = new TextHolder();
        tint11.text = "Preview text";
        TextHolder tint12 = new TextHolder();
        tint12.text = "Preview text";
        TextHolder tint13 = new TextHolder();
        tint13.text = "Preview text";
        TextHolder tint14 = new TextHolder();
        tint14.text = "Preview text";
        TextHolder tint15 = new TextHolder();
        tint15.text = "Preview text";
        TextHolder tint16 = new TextHolder();
        tint16.text = "Preview text";
        TextHolder tint17 = new TextHolder();
        tint17.text = "Preview text";
        TextHolder tint18 = new TextHolder();
        tint18.text = "Preview text";
        TextHolder tint19 = new TextHolder();
        tint19.text = "Preview text";
        TextHolder tint20 = new TextHolder();
        tint20.text = "Preview text";
        TextHolder tint21 = new TextHolder();
        tint21.text = "Preview text";
        TextHolder tint22 = new TextHolder();
        tint22.text = "Preview text";
        TextHolder tint23 = new TextHolder();
        tint23.text = "Preview text";
        TextHolder tint24 = new TextHolder();
        tint24.text = "Preview text";
        TextHolder tint25 = new TextHolder();
        tint25.text = "Preview text";
        TextHolder tint26 = new TextHolder();
        tint26.text = "Preview text";
        TextHolder tint27 = new TextHolder();
        tint27.text = "Preview text";
        TextHolder tint28 = new TextHolder();
        tint28.text = "Preview text";
        TextHolder tint29 = new TextHolder();
        tint29.text = "Preview text";
        TextHolder tint30 = new TextHolder();
        tint30.text = "Preview text";
        TextHolder tint31 = new TextHolder();
        tint31.text = "Preview text";
        TextHolder tint32 = new TextHolder();
        tint32.text = "Preview text";
        TextHolder tint33 = new TextHolder();
        tint33.text = "Preview text";
        TextHolder tint34 = new TextHolder();
        tint34.text = "Preview text";
        TextHolder tint35 = new TextHolder();
        tint35.text = "Preview text";
        ArrayList previewItems = this.previewItems;
        previewItems.clear();
        // Eight groups of four (32 rows), then three added singly, give 35 rows, in order tint1 to
        // tint35. previewItems is a field and is cleared first, so if the view is created again
        // it still holds only these 35 rows.
        MathHelpers.addAll(previewItems, tint1, tint2, tint3, tint4);
        MathHelpers.addAll(previewItems, tint5, tint6, tint7, tint8);
        MathHelpers.addAll(previewItems, tint9, tint10, tint11, tint12);
        MathHelpers.addAll(previewItems, tint13, tint14, tint15, tint16);
        MathHelpers.addAll(previewItems, tint17, tint18, tint19, tint20);
        MathHelpers.addAll(previewItems, tint21, tint22, tint23, tint24);
        MathHelpers.addAll(previewItems, tint25, tint26, tint27, tint28);
        MathHelpers.addAll(previewItems, tint29, tint30, tint31, tint32);
        previewItems.add(tint33);
        previewItems.add(tint34);
        previewItems.add(tint35);
        // This view is looked up by a generated R id rather than through NPFog.d.
        this.recyclerView = (RecyclerView) view.findViewById(R.id.recycle_view_FF);
        Context context = this.getContext();
        StylishTextAdapter adapterValue = null;
        // Without a context the adapter stays null. The list then gets no adapter, and the watcher
        // receives null, so typing updates the rows but requests no redraw.
        if (context != null) {
            adapterValue = new StylishTextAdapter(context, previewItems, 1);
        }

        // vertical list
        LinearLayoutManager layoutManager = new LinearLayoutManager(this.getActivity());
        RecyclerView recyclerViewField = this.recyclerView;
        // getClass() throws NullPointerException if the id was not found in the layout.
        recyclerViewField.getClass();

        recyclerViewField.setLayoutManager(layoutManager);
        recyclerViewField = this.recyclerView;
        recyclerViewField.getClass();

        recyclerViewField.setAdapter(adapterValue);
        View editTextView = view.findViewById(NPFog.d(2132282342));
        editTextView.getClass();
        this.previewInput = (EditText) editTextView;

        // Attached only after previewInput is assigned, because the watcher reads that field. It
        // also receives the same adapter that was set on the list.
        this.previewInput.addTextChangedListener(new PreviewTextWatcher(this, adapterValue, 0));

        return view;
    }
}
