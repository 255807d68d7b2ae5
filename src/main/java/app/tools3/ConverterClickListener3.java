/*
 * Runs one of two actions for the Roman numeral screen: converting the entry, catching any failure
 * as a message in the result field, or copying the result field's text to the clipboard with a
 * toast.
 */
package app.tools3;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

import content.ContextServices;

public final class ConverterClickListener3 implements View.OnClickListener {
    // 0 converts the entry, any other value copies the result
    public final int action;
    public final RomanConverterFragment fragment;

    public ConverterClickListener3(RomanConverterFragment fragment_, int i) {
        this.action = i; this.fragment = fragment_;
    }

    @Override
    public final void onClick(View view) {
        RomanConverterFragment fragment = this.fragment;
        switch (this.action) {
            case 0:
                try {
                    fragment.convert();
                } catch (Exception e) {
                    // Number parsing errors and unknown letters both throw inside convert and land
                    // here.
                    fragment.getSecondInput().setText("there is a problem! Please check the entry.");
                }
                break;
            default:                                       // Copy listener
                Context context = fragment.getContext();
                ClipboardManager clipboardManager = null;
                if (context != null) {
                    clipboardManager = (ClipboardManager) ContextServices.getSystemService(context, ClipboardManager.class);
                }
                ClipData newPlainText = ClipData.newPlainText("content", fragment.getSecondInput().getText().toString());
                // Without a context no clipboard is found and nothing is copied, but the "copied
                // !" toast still shows.
                if (clipboardManager != null) clipboardManager.setPrimaryClip(newPlainText);
                Toast.makeText(fragment.getContext(), "copied !", 0).show();
        }
    }
}
