/*
 * Handles the two buttons of the byte conversion screen, and action picks the job. Action 0 reads
 * the input field and, according to the mode spinner's selected id, writes an encoded or decoded
 * form into the fragment's result view. Any other action copies a non-empty result to the
 * clipboard and shows a toast. The listener keeps no state of its own beyond the fragment it acts
 * on.
 */
package app.tools3;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import compat.ContextServices;
import runtime.NullChecks;

public final class ConverterClickListener implements View.OnClickListener {
    /**
     * Fixed at construction: 0 selects conversion and every other value selects copying.
     */
    public final int action;
    public final ByteConversionFragment owner;

    public ConverterClickListener(ByteConversionFragment byteConversionFragment, int action) {
        this.action = action;
        this.owner = byteConversionFragment;
    }

    @Override
    public final void onClick(View view) {
        ClipboardManager clipboardManager = null;
        int which = this.action;
        ByteConversionFragment byteConversionFragment = this.owner;
        switch (which) {
            case 0:
                ByteConversionFragment fragment = byteConversionFragment;
                // Any Exception thrown inside this block, from the view lookups or the conversion,
                // is caught, and the click then leaves the result view as it was.
                try {
                    // Spinner id 0 means string to bytes through encodeString, and id 1 below
                    // means bytes to string through decodeBytes. Any other id falls through to the
                    // return with nothing changed.
                    if (fragment.getModeSpinner().getSelectedItemId() == 0) {
                        EditText editText = fragment.inputEditText;
                        if (editText != null) {
                            String inputText = editText.getText().toString();
                            // An empty field gives a short toast instead of a conversion of an
                            // empty string; a duration of 0 is Toast.LENGTH_SHORT.
                            if (inputText.length() > 0) {
                                String encoded = ByteConversionFragment.encodeString(inputText);
                                fragment.getResultView().setText(encoded);
                                return;
                            } else {
                                Toast.makeText(fragment.getContext(), "Please enter string", 0).show();
                                return;
                            }
                        }
                        // Reached only when the input field was never assigned; the throw null
                        // after it ends the branch in case the helper returns.
                        NullChecks.throwUninitialized("editInput");
                        throw null;
                    }
                    if (fragment.getModeSpinner().getSelectedItemId() == 1) {
                        EditText editText2 = fragment.inputEditText;
                        if (editText2 != null) {
                            String inputText2 = editText2.getText().toString();
                            if (inputText2.length() > 0) {
                                String decoded = ByteConversionFragment.decodeBytes(inputText2);
                                fragment.getResultView().setText(decoded);
                                return;
                            } else {
                                Toast.makeText(fragment.getContext(), "Please enter byte array", 0).show();
                                return;
                            }
                        }
                        NullChecks.throwUninitialized("editInput");
                        throw null;
                    }
                    return;
                } catch (Exception unused) {
                    return;
                }
            default:
                ByteConversionFragment fragment3 = byteConversionFragment;
                // Copying is skipped when the result view is empty, so an empty clip never
                // replaces the clipboard.
                if (fragment3.getResultView().getText().toString().length() > 0) {
                    Context context = fragment3.getContext();
                    // Without a context the clipboard manager stays null, so the clip is built but
                    // never set.
                    if (context != null) {
                        clipboardManager = (ClipboardManager) ContextServices.getService(context, ClipboardManager.class);
                    }
                    ClipData newPlainText = ClipData.newPlainText("content", fragment3.getResultView().getText().toString());
                    if (clipboardManager != null) {
                        clipboardManager.setPrimaryClip(newPlainText);
                    }
                    Toast.makeText(fragment3.getContext(), "Copied !", 0).show();
                    return;
                }
                return;
        }
    }
}
