/*
 * Serves the sort screen's two buttons, with the mode fixed by the constructor used: (EditText,
 * fragment) gives mode 0 and (fragment, EditText) gives mode 1. Mode 0 reads the spinner position
 * from the owning SortLinesFragment and replaces the field's text with the result of
 * SortLinesFragment.sortLines. Mode 1 copies the field's text to the clipboard and shows a short
 * toast.
 */
package texttools;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.Toast;

import compat.ServiceLocator;
import kotlin.jvm.internal.Intrinsics;

public final class SortClickListener implements View.OnClickListener {
    // 0 sorts the text, 1 copies it
    public final int mode;
    public final EditText text;
    public final SortLinesFragment owner;

    public SortClickListener(EditText editText, SortLinesFragment sortLinesFragment) {
        this.mode = 0;
        this.text = editText;
        this.owner = sortLinesFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                AdapterView spinner = this.owner.spinner;
                if (spinner != null) {
                    // The spinner position is used directly as the sortLines mode, so the order of
                    // sortOptions must match the branch numbers 0 to 5.
                    int selectedItemPosition = spinner.getSelectedItemPosition();
                    EditText editText = this.text;
                    editText.setText(SortLinesFragment.sortLines(editText.getText().toString(), selectedItemPosition));
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("sp");
                    throw null;
                }
                break;
            default:
                SortLinesFragment sortLinesFragment = this.owner;
                ClipboardManager clipboardManager = null;
                Context context = sortLinesFragment.getContext();
                if (context != null) {
                    clipboardManager = (ClipboardManager) ServiceLocator.getService(context, ClipboardManager.class);
                }
                ClipData clipDataNewPlainText = ClipData.newPlainText("content", this.text.getText().toString());
                if (clipboardManager != null) {
                    clipboardManager.setPrimaryClip(clipDataNewPlainText);
                }
                // This toast is shown even when no clipboard was obtained because the fragment had
                // no Context.
                Toast.makeText(sortLinesFragment.getContext(), "copied !", 0).show();
                break;
        }
    }

    /**
     * Sets the same fields as the other constructor; only the swapped argument order selects mode
     * 1.
     */
    public SortClickListener(SortLinesFragment sortLinesFragment, EditText editText) {
        this.mode = 1;
        this.owner = sortLinesFragment;
        this.text = editText;
    }
}
