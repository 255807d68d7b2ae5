/*
 * Keeps a list of font preview rows in sync with what the user types. On every text change it
 * reads the owning fragment's edit field and copies that text, or the fallback "Preview text",
 * into every FontItem of the fragment's items list. It then asks the adapter to redraw. The mode
 * decides which fragment type the stored Fragment is cast to and how blank input is treated. The
 * before and after callbacks only null-check their argument, and the fragment's editText must be
 * set before any change arrives.
 */
package texttools;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import app.tools.ui.FontPreviewAdapter;
import kotlin.jvm.internal.Intrinsics;
import models.FontItem;
import recycler.ItemAdapter;

import java.util.ArrayList;

public final class PreviewTextWatcher implements TextWatcher {
    // 0 for StylishFontFragment, any other value for EditorFragment
    public final int mode;
    /**
     * Held as a plain Fragment and cast per mode in onTextChanged, so a fragment that does not
     * match the mode fails with ClassCastException on the first change.
     */
    public final Fragment fragment;
    /**
     * May be null; both branches cast it to FontPreviewAdapter, so a non-null value must be of
     * that type.
     */
    public final ItemAdapter previewRefresher;

    public PreviewTextWatcher(Fragment fragment, ItemAdapter itemAdapter, int i) {
        this.mode = i;
        this.fragment = fragment;
        this.previewRefresher = itemAdapter;
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
        // Both branches only dereference the argument, so a null Editable fails fast; all real
        // work happens in onTextChanged.
        switch (this.mode) {
            case 0:
                editable.getClass();
                break;
            default:
                editable.getClass();
                break;
        }
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        switch (this.mode) {
            case 0:
                charSequence.getClass();
                break;
            default:
                charSequence.getClass();
                break;
        }
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        switch (this.mode) {
            case 0:
                charSequence.getClass();
                StylishFontFragment stylishFontFragment = (StylishFontFragment) this.fragment;
                ArrayList arrayList = stylishFontFragment.items;
                EditText editText = stylishFontFragment.editText;
                if (editText == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("editText");
                    throw null;
                }
                // The text is re-read from the field rather than taken from charSequence, so the
                // whole current content is used whatever range changed.
                String string = editText.getText().toString();
                // Empty input or exactly one space falls back to the placeholder: " " previews as
                // "Preview text", while two spaces are kept as typed.
                if (string.length() == 0 || string.equals(" ")) {
                    string = "Preview text";
                }
                int size = arrayList.size();
                // Each FontItem is updated in place, which is why the adapter must be refreshed
                // afterwards to redraw the rows.
                for (int i4 = 0; i4 < size; i4++) {
                    ((FontItem) arrayList.get(i4)).text = string;
                }
                ItemAdapter itemAdapter = (FontPreviewAdapter) this.previewRefresher;
                // A null adapter, which StylishFontFragment leaves when it has no Context, only
                // skips the redraw; the items are still updated.
                if (itemAdapter != null) {
                    itemAdapter.refresh();
                }
                break;
            default:
                charSequence.getClass();
                EditorFragment editorFragment = (EditorFragment) this.fragment;
                ArrayList arrayList2 = editorFragment.items;
                EditText editText2 = editorFragment.editText;
                if (editText2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("editText");
                    throw null;
                }
                String string2 = editText2.getText().toString();
                // Unlike mode 0, only an empty string falls back here, so a single space is
                // previewed as a space.
                if (string2.length() == 0) {
                    string2 = "Preview text";
                }
                int size2 = arrayList2.size();
                for (int i5 = 0; i5 < size2; i5++) {
                    ((FontItem) arrayList2.get(i5)).text = string2;
                }
                ItemAdapter itemAdapter2 = (FontPreviewAdapter) this.previewRefresher;
                if (itemAdapter2 != null) {
                    itemAdapter2.refresh();
                }
                break;
        }
    }
}
