/*
 * Handles the two buttons of the conversion screen. Action 0 runs the fragment's convert and, if
 * that throws, writes an error message into the result view instead. Every other action copies the
 * result view's text to the clipboard and shows a short toast.
 */
package app.tools3;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

import compat.ContextServices;

public final class ResultClickListener implements View.OnClickListener {
    public final int action;
    public final ConversionFragment owner;

    public ResultClickListener(ConversionFragment conversionFragment, int action) {
        this.action = action;
        this.owner = conversionFragment;
    }

    @Override
    public final void onClick(View view) {
        ClipboardManager clipboardManager = null;
        int which = this.action;
        ConversionFragment conversionFragment = this.owner;
        switch (which) {
            case 0:
                ConversionFragment fragment = conversionFragment;
                try {
                    // Exceptions from convert are caught so that the click shows the message below
                    // instead of failing.
                    fragment.convert();
                    return;
                } catch (Exception unused) {
                    fragment.getResultView().setText("there is a problem! Please check the entry.");
                    return;
                }
            default:
                ConversionFragment fragment2 = conversionFragment;
                Context context = fragment2.getContext();
                if (context != null) {
                    clipboardManager = (ClipboardManager) ContextServices.getService(context, ClipboardManager.class);
                }
                // Unlike the copy in ConverterClickListener, there is no length check here, so an
                // empty result is copied too.
                ClipData newPlainText = ClipData.newPlainText("content", fragment2.getResultView().getText().toString());
                // If the fragment had no context, the manager is null and nothing is copied.
                if (clipboardManager != null) {
                    clipboardManager.setPrimaryClip(newPlainText);
                }
                Toast.makeText(fragment2.getContext(), "copied !", 0).show();
                return;
        }
    }
}
