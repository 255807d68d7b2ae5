/*
 * Keeps a list of preview rows in step with a text field. On each change, onTextChanged reads the
 * owning fragment's field and writes that text into every TextHolder in the fragment's
 * previewItems, using "Preview text" when the field is blank. It then asks the adapter to redraw.
 * mode decides which fragment type owner is cast to: 0 means StylishFontFragment and any other
 * value means FontPreviewFragment. afterTextChanged and beforeTextChanged only throw on a null
 * argument.
 */
package app.fragments;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;

import app.data.TextHolder;
import app.home.tools.StylishTextAdapter;
import checks.NullChecks;
import recycler.FavoritesAdapter;

public final class PreviewTextWatcher implements TextWatcher {

    /**
     * owner must be of the type that mode selects. listener must be a StylishTextAdapter or null,
     * because both branches cast it to that type.
     */
    public PreviewTextWatcher(Fragment realObject, FavoritesAdapter function, int i) {
        this.mode = i;
        this.owner = realObject;
        this.listener = function;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        editable.getClass();
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        charSequence.getClass();
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        // The text is read back from the fragment's field instead of from charSequence. By the
        // time onTextChanged runs, the field already holds the new text.
        charSequence.getClass();
        switch (this.mode) {
            case 0:
                StylishFontFragment owner = (StylishFontFragment) this.owner;
                ArrayList items = owner.previewItems;
                EditText previewField = owner.previewInput;
                if (previewField == null) {
                    NullChecks.throwUninitialized("editText");
                    throw null;
                }
                String inputText = previewField.getText().toString();
                // Mode 0 also treats a single space as empty, so " " shows "Preview text". Two
                // spaces are shown as typed.
                if (inputText.length() == 0 || inputText.equals(" ")) {
                    inputText = "Preview text";
                }

                for (int i4 = 0, size = items.size(); i4 < size; i4++) {
                    TextHolder holder = (TextHolder) items.get(i4);
                    holder.text = inputText;
                }
                // The adapter is null when the fragment had no context at creation. The rows are
                // still updated, but no redraw is requested.
                StylishTextAdapter adapter = (StylishTextAdapter) this.listener;
                if (adapter != null) {
                    adapter.notifyChanged();
                    return;
                }
                return;
            default:
                FontPreviewFragment fontFragment = (FontPreviewFragment) this.owner;
                ArrayList fontItems = fontFragment.previewItems;
                EditText editText = fontFragment.editText;
                if (editText == null) {
                    NullChecks.throwUninitialized("editText");
                    throw null;
                }

                String text = editText.getText().toString();
                // Only an empty string falls back here; a lone space is shown as typed.
                if (text.length() == 0) {
                    text = "Preview text";
                }
                for (int i5 = 0, size2 = fontItems.size(); i5 < size2; i5++) {
                    TextHolder holder2 = (TextHolder) fontItems.get(i5);
                    holder2.text = text;
                }
                StylishTextAdapter textAdapter = (StylishTextAdapter) this.listener;
                if (textAdapter != null) {
                    textAdapter.notifyChanged();
                    return;
                }
                return;
        }
    }
    /**
     * Passed in by the owning fragment and shared with it; the watcher writes rows and then
     * notifies this adapter.
     */
    public final FavoritesAdapter listener;
    public final int mode;
    public final Fragment owner;
}
