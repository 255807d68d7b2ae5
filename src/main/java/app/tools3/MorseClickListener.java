/*
 * Each click works on the MediaFragmentJ it was built with and reads its views at click time.
 * Action 0 calls convy(); any other action copies the current text of getEdt2.
 */
package app.tools3;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

/**
 * The Morse code screen's listener for two buttons: action 0 converts, and any other value copies
 * the output field to the clipboard.
 */
public final class MorseClickListener implements View.OnClickListener {
    public final MediaFragmentJ fragment;
    public final int action;

    public MorseClickListener(MediaFragmentJ fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        MediaFragmentJ target = this.fragment;
        if (this.action == 0) {
            // Any exception from the conversion is shown as a message in the output field.
            try {
                target.convy();
            } catch (Exception e) {
                // An error from convy overwrites the output field, so any earlier result is lost.
                target.getEdt2().setText("there is a problem! Please check the entry.");
            }
            return;
        }
        // There is no context when the fragment is detached; the clipboard is then skipped.
        Context context = target.getContext();
        // ContextCompat.getSystemService may return null, and the next check covers that case too.
        ClipboardManager clipboard = context != null ? ContextCompat.getSystemService(context, ClipboardManager.class) : null;
        if (clipboard != null) {
            clipboard.setPrimaryClip(ClipData.newPlainText("content", target.getEdt2().getText().toString()));
        }
        Toast.makeText(target.getContext(), "copied !", Toast.LENGTH_SHORT).show();
    }
}
