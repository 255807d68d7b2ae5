/*
 * Dispatches two buttons of the string and byte screen by action. Action 0 converts the input
 * field through the static encodeHex or decodeHex, chosen by the spinner position at click time.
 * Any other action copies the output field.
 */
package app.converter;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

/**
 * Shared by the convert button (action 0) and the copy icon (action 1) of StringByteFragment.
 */
public final class StringConvertClickListener implements View.OnClickListener {
    public final StringByteFragment fragment;
    public final int action;

    public StringConvertClickListener(StringByteFragment fragment, int action) {
        this.fragment = fragment;
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        StringByteFragment fragment = this.fragment;
        if (action == 0) {
            String input = fragment.editInput.getText().toString();
            // Position 0 is string to byte, 1 byte to string. Text that is not hex is replaced by
            // a message in the result field.
            try {
                fragment.getOutputField().setText(fragment.getSpinnerType().getSelectedItemPosition() == 0
                        ? StringByteFragment.encodeHex(input) : StringByteFragment.decodeHex(input));
            } catch (Exception e) {
                // Any exception from either direction is caught, so the field shows this fixed
                // text and no detail.
                fragment.getOutputField().setText("there is a problem! Please check the entry.");
            }
        } else {
            Context context = fragment.getContext();
            ClipboardManager clipboardManager = null;
            if (context != null) {
                clipboardManager = ContextCompat.getSystemService(context, ClipboardManager.class);
            }
            // The clip is built even when no clipboard manager is found; it is then dropped, yet
            // the toast still shows.
            ClipData clip = ClipData.newPlainText("content", fragment.getOutputField().getText().toString());
            if (clipboardManager != null) clipboardManager.setPrimaryClip(clip);
            Toast.makeText(context, "copied !", Toast.LENGTH_SHORT).show();
        }
    }
}
