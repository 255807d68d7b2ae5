/*
 * Click handler for SortLinesFragment's buttons, bound to one edit field. Which constructor is
 * called sets the mode. Calling it with the EditText first gives mode 0, which sorts the field's
 * lines in place using the option picked in the fragment's spinner. Calling it with the fragment
 * first gives mode 1, which copies the field to the clipboard and shows a "copied !" toast.
 */
package app.fragments;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.Editable;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.Toast;

import checks.NullChecks;
import compat.ContextServices;

public final class SortLinesClickListener implements View.OnClickListener {
    public final int mode;
    public final EditText editText;
    public final SortLinesFragment fragment;

    /**
     * Argument order alone selects copy mode, so swapping the arguments at a call site swaps the
     * behaviour.
     */
    public SortLinesClickListener(SortLinesFragment realObject, EditText editText) {
        this.mode = 1;
        this.fragment = realObject;
        this.editText = editText;
    }

    /**
     * Field first selects sort mode.
     */
    public SortLinesClickListener(EditText editText, SortLinesFragment realObject) {
        this.mode = 0;
        this.editText = editText;
        this.fragment = realObject;
    }

    @Override
    public final void onClick(View view) {
        SortLinesFragment sortLinesFragment;
        switch (this.mode) {
            case 0:

                AdapterView sortSpinner = this.fragment.sortSpinner;

                if (sortSpinner == null) {
                    NullChecks.throwUninitialized("sp");
                    throw null;
                }
                int selectedPosition = sortSpinner.getSelectedItemPosition();
                EditText inputEditText = this.editText;
                Editable editable = inputEditText.getText();
                String inputText = editable.toString();
                // sortLines is static; the fragment only supplies the spinner position, which
                // indexes the same list as sortOptions.
                String result = SortLinesFragment.sortLines(inputText, selectedPosition);
                inputEditText.setText(result);
                break;
            default:
                sortLinesFragment = this.fragment;
                ClipboardManager clipboard = null;
                // Without a context the copy is skipped, but the toast below is still shown.
                Context fragmentContext = sortLinesFragment.getContext();
                if (fragmentContext != null) {
                    clipboard = (ClipboardManager) ContextServices.getSystemService(fragmentContext, ClipboardManager.class);
                }
                ClipData clip = ClipData.newPlainText("content", this.editText.getText().toString());
                if (clipboard != null) {
                    clipboard.setPrimaryClip(clip);
                }
                Toast.makeText(sortLinesFragment.getContext(), "copied !", 0).show();
        }
    }
}
