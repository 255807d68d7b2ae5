/*
 * Handles the two ListStyleFragment buttons. Mode 0 replaces the field's text with each line
 * prefixed by its number and the spinner's separator. Mode 1 copies the text to the clipboard and
 * shows a toast. The constructor chosen fixes the mode, because both take the same two arguments
 * in swapped order.
 */
package app.fragments;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import u.e_2;

public final class TextActionListener implements View.OnClickListener {
    /**
     * Only the constructors set this, to 0 or 1; onClick has no default branch, so any other value
     * would make a click do nothing.
     */
    public final int mode;
    public final EditText editText;
    public final ListStyleFragment  fragment;

    public TextActionListener(EditText editText, ListStyleFragment fragment) {
        this.mode = 0;
        this.editText = editText;
        this.fragment = fragment;
    }

    public TextActionListener(ListStyleFragment fragment, EditText editText) {
        this.mode = 1;
        this.fragment = fragment;
        this.editText = editText;
    }

    @Override
    public void onClick(View view) {
        switch (this.mode){
            case 0:
            editText.setText(numbers());
            break;
            case 1:
            copy();
            break;
        }


    }

    // Prefixes every line with its number and the separator chosen in the spinner
    private String numbers(){
        String s = editText.getText().toString();
        String result = "";
        AdapterView sp = fragment.spinner;
        String tag;
        // getSelectedItemPosition returns -1 when nothing is selected; that falls to default, so
        // lines are numbered with no separator.
        tag = switch (sp.getSelectedItemPosition()){
            case 0 -> ". ";
            case 1 -> "- ";
            case 2 -> ") ";
            case 3 -> ": ";
            default -> "";
        };

        // Example: "a\nb" at position 1 gives "1- a\n2- b\n", with every line, the last included,
        // ending in a newline. split drops trailing empty strings, so blank lines at the end are
        // lost, while empty text still splits to one empty element and gives "1- \n".
        for (int i = 0, l = (s.split("\n")).length; i < l; i++){
            // Appending i + 1 makes the numbering start at 1.
            result = e_2.c(result).append(i + 1).append(tag).append(s.split("\n")[i]).toString().concat("\n");
        }
        return result;
    }
    private void copy(){
        // getContext is null when the fragment is detached; then no clipboard is fetched, and the
        // setPrimaryClip call below is skipped.
        var con = fragment.getContext();
        ClipboardManager cb = null;
        if (con != null){
            cb = ContextCompat.getSystemService(con, ClipboardManager.class);
        }

        // "content" is only the clip's label; the field's plain text is what gets copied.
        ClipData clipData = ClipData.newPlainText("content", editText.getText().toString());
        if (cb != null){
            cb.setPrimaryClip(clipData);
        }

        Toast.makeText(fragment.getContext(),"copied !" ,Toast.LENGTH_SHORT).show();
    }
}
