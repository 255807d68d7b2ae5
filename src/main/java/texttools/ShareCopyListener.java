/*
 * Serves clicks on a ToolFragment's controls, with the mode given at construction choosing the
 * action. Mode 0 passes the input EditText's text to the owner's applyResult; mode 1 copies the
 * owner's output view; mode 2 shares that output through a chooser, falling back to the clipboard
 * for very large texts or on an error; other modes move the owner's spinner to a random option and
 * reapply the input. The owner's fields are read at click time, so mode 0 and modes above 2 throw
 * if its editText or spinner is still unset.
 */
package texttools;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.Toast;

import com.obvarel.thetoolsapp.R;

import androidx.core.content.ContextCompat;
import kotlin.jvm.internal.Intrinsics;

import java.util.NoSuchElementException;

public final class ShareCopyListener implements View.OnClickListener {
    public final ToolFragment owner;
    public final int mode;

    public ShareCopyListener(ToolFragment owner, int mode) {
        this.owner = owner;
        this.mode = mode;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                EditText editText = this.owner.editText;
                if (editText == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("edtxt");
                    throw null;
                }
                // Sends the raw input, while modes 1 and 2 read getOutput(), a different view, so
                // copying and sharing work on whatever the owner put there.
                this.owner.applyResult(editText.getText().toString());
                return;
            case 1:
                Context context = this.owner.getContext();
                ClipboardManager clipboard = context != null ? ContextCompat.getSystemService(context, ClipboardManager.class) : null;
                ClipData clip = ClipData.newPlainText("content", this.owner.getOutput().getText().toString());
                if (clipboard != null) {
                    clipboard.setPrimaryClip(clip);
                }
                Toast.makeText(this.owner.getContext(), "copied !", 0).show();
                return;
            case 2:
                try {
                    String textToShare = this.owner.getOutput().getText().toString();
                    Intent sendIntent = new Intent(Intent.ACTION_SEND);
                    sendIntent.setType("text/plain");
                    sendIntent.putExtra(Intent.EXTRA_SUBJECT, this.owner.getString(R.string.share_subject));
                    // The limit is checked on UTF-8 bytes, not characters: 300000 ASCII characters
                    // are 300000 bytes and are shared, but 300000 characters needing 3 bytes each
                    // are 900000 bytes and go to the clipboard.
                    byte[] bytes = textToShare.getBytes(kotlin.text.Charsets.UTF_8);
                    bytes.getClass();
                    // Very large texts are put on the clipboard instead of being shared
                    if (bytes.length > 800000) {
                        // requireContext throws IllegalStateException when the fragment is
                        // detached; the catch below then handles it.
                        ClipboardManager clipboard2 = (ClipboardManager) this.owner.requireContext().getSystemService(Context.CLIPBOARD_SERVICE);
                        clipboard2.setPrimaryClip(ClipData.newPlainText(this.owner.getString(R.string.share_subject), textToShare));
                        // Duration 1 is Toast.LENGTH_LONG, so the message about the size stays
                        // visible longer.
                        Toast.makeText(this.owner.getContext(), this.owner.getString(R.string.text_too_large_toast), 1).show();
                        return;
                    }
                    sendIntent.putExtra(Intent.EXTRA_TEXT, textToShare);
                    // A failure to start the chooser, such as ActivityNotFoundException, is an
                    // Exception and lands in the catch below.
                    this.owner.startActivity(Intent.createChooser(sendIntent, this.owner.getString(R.string.share_chooser_title)));
                    return;
                } catch (Exception e) {
                    // The fallback copies the output again, labelled with the share subject, so a
                    // failed share still leaves the text on the clipboard; only if that also
                    // throws does the user see share_failed.
                    Log.e("TextToEmoji", "Share error: " + e.getMessage(), e);
                    try {
                        ClipboardManager clipboard3 = (ClipboardManager) this.owner.requireContext().getSystemService(Context.CLIPBOARD_SERVICE);
                        ClipData clip2 = ClipData.newPlainText(this.owner.getString(R.string.share_subject), this.owner.getOutput().getText().toString());
                        clipboard3.setPrimaryClip(clip2);
                        Toast.makeText(this.owner.getContext(), this.owner.getString(R.string.copied_to_clipboard), 0).show();
                        return;
                    } catch (Exception e2) {
                        Toast.makeText(this.owner.getContext(), this.owner.getString(R.string.share_failed), 0).show();
                        return;
                    }
                }
            default:
                AdapterView spinner = this.owner.spinner;
                if (spinner == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("sp");
                    throw null;
                }
                // Moves the selection to an index within the options range, then re-applies the text
                kotlin.ranges.IntRange range = kotlin.ranges.RangesKt.until(0, this.owner.options.length);
                kotlin.random.Random source = kotlin.random.Random.Default;
                int position;
                try {
                    // until(0, n) covers 0 to n - 1; with an empty options array the range is
                    // empty, random throws IllegalArgumentException, and it is rethrown as
                    // NoSuchElementException.
                    position = kotlin.ranges.RangesKt.random(range, source);
                } catch (IllegalArgumentException e) {
                    throw new NoSuchElementException(e.getMessage());
                }
                // The random pick can equal the current position. The selection is changed before
                // applyResult, so any read of the spinner during that call sees the new position.
                spinner.setSelection(position);
                EditText editText2 = this.owner.editText;
                if (editText2 != null) {
                    this.owner.applyResult(editText2.getText().toString());
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("edtxt");
                    throw null;
                }
        }
    }
}
