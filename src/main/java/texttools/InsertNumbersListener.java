/*
 * Handles both buttons of the line-numbering screen, with the constructor's argument order fixing
 * the mode. Mode 0 reads the fragment's spinner position, turns it into a separator and rewrites
 * the EditText with each line numbered; mode 1 copies the EditText text to the clipboard and shows
 * a toast. The fragment's spinner field must be set before a mode 0 click.
 */
package texttools;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.Toast;

import util.StringBuilders;

import androidx.core.content.ContextCompat;
import kotlin.jvm.internal.Intrinsics;

public final class InsertNumbersListener implements View.OnClickListener {
    public final EditText editText;
    public final InsertNumbersFragment fragment;
    /**
     * 0 from the (EditText, fragment) constructor, 1 from the (fragment, EditText) one; any value
     * other than 0 copies.
     */
    public final int mode;

    public InsertNumbersListener(EditText editText, InsertNumbersFragment fragment) {
        this.mode = 0;
        this.editText = editText;
        this.fragment = fragment;
    }

    public InsertNumbersListener(InsertNumbersFragment insertNumbersFragment, EditText editText) {
        this.mode = 1;
        this.fragment = insertNumbersFragment;
        this.editText = editText;
    }

    @Override
    public final void onClick(View it) {
        switch (this.mode) {
            case 0:
                String textContent = this.editText.getText().toString();
                AdapterView spinner = this.fragment.spinner;
                if (spinner == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("sp");
                    throw null;
                }
                int selectedItemPosition = spinner.getSelectedItemPosition();
                String separator = "";
                // Positions outside 0 to 3, such as AdapterView.INVALID_POSITION (-1) when nothing
                // is selected, leave the separator empty, so lines get only their number.
                switch (selectedItemPosition) {
                    case 0:
                        separator = ". ";
                        break;
                    case 1:
                        separator = "- ";
                        break;
                    case 2:
                        separator = ") ";
                        break;
                    case 3:
                        separator = ": ";
                        break;
                }
                String lineList = "";
                // String.split drops trailing empty pieces, so blank lines at the end are not
                // numbered, while empty text still yields one piece and gets number 1.
                String[] split = textContent.split("\n");
                // Numbers are i + 1, so the first line gets 1; the newline added after each line
                // means the result ends with one whenever any line is numbered.
                for (int i = 0; i < split.length; i++) {
                    lineList = StringBuilders.c(lineList).append(i + 1).append(separator).append(split[i]).toString();
                    lineList += "\n";
                }
                this.editText.setText(lineList);
                return;
            default:
                Context context = this.fragment.getContext();
                ClipboardManager clipboard = context != null ? ContextCompat.getSystemService(context, ClipboardManager.class) : null;
                ClipData clip = ClipData.newPlainText("content", this.editText.getText().toString());
                if (clipboard != null) {
                    clipboard.setPrimaryClip(clip);
                }
                // Duration 0 is Toast.LENGTH_SHORT; the toast is shown even when no clip was set.
                Toast.makeText(this.fragment.getContext(), "copied !", 0).show();
                return;
        }
    }
}
