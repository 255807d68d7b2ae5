/*
 * Handles the two buttons of RepeatTextFragment. Mode 0 repeats the input text a user-given number
 * of times into the output field, and any other mode copies the output field to the clipboard.
 * Both handlers read the fragment's view fields at click time, so onCreateView must have set them.
 * A null field throws through NullChecks. An invalid repeat count leaves the output unchanged and
 * puts an error on the count field instead.
 */
package app.fragments;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import checks.NullChecks;
import compat.ContextServices;
import strings.StringUtils;
import text.IntParser;
import text.StringSearchKt;

import np.NPFog;

public final class RepeatOrCopyListener implements View.OnClickListener {
    public final RepeatTextFragment fragment;

    /**
     * mode is 0 for the repeat button and 1 for the copy icon, as wired in
     * RepeatTextFragment.onCreateView.
     */
    public RepeatOrCopyListener(RepeatTextFragment realObject, int i) {
        this.mode = i;
        this.fragment = realObject;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                RepeatTextFragment repeatTextFragment = this.fragment;
                EditText retimeEditText = repeatTextFragment.retimeField;
                if (retimeEditText == null) {
                    NullChecks.throwUninitialized("retime");
                    throw null;
                }
                // The count is trimmed before parsing, so " 3 " counts as 3. parseIntOrNull yields
                // null for text that is not a number, and null or any value of 0 or less goes to
                // the error branch.
                String repeatNumber = StringSearchKt.trim(retimeEditText.getText().toString()).toString();
                Integer numR = IntParser.parseIntOrNull(repeatNumber);
                if (numR != null && numR.intValue() > 0) {
                    TextView textView = repeatTextFragment.outputField;
                    if (textView == null) {
                        NullChecks.throwUninitialized("output");
                        throw null;
                    }
                    EditText inputEditText = repeatTextFragment.inputField;
                    if (inputEditText == null) {
                        NullChecks.throwUninitialized("input");
                        throw null;
                    }
                    String textToRepeat = inputEditText.getText().toString();
                    int n = numR.intValue();
                    // Both checkboxes are read once before the loop, so their state at click time
                    // applies to every copy.
                    CompoundButton checkBox = repeatTextFragment.addEmptySpaceBox;
                    if (checkBox == null) {
                        NullChecks.throwUninitialized("AddEmptySpace");
                        throw null;
                    }
                    boolean isAddSpace     = checkBox.isChecked();

                    CompoundButton checkBox2 = repeatTextFragment.addNewLineBox;
                    if (checkBox2 == null) {
                        NullChecks.throwUninitialized("AddNewLine");
                        throw null;
                    }
                    boolean isAddNewLine = checkBox2.isChecked();

                    // Each pass appends the input, then a space if that box is checked, then a
                    // newline if that box is checked. With input "ab", a count of 2 and both boxes
                    // checked, the passes give "ab \n" and then "ab \nab \n". The separators also
                    // follow the last copy.
                    String finalString = "";
                    for (int i = 0; i < n; i++) {
                        finalString = StringUtils.concat(finalString, textToRepeat);
                        if (isAddSpace)
                            finalString = finalString + " ";

                        if (isAddNewLine)
                            finalString = finalString + "\n";
                    }

                    textView.setText(finalString);
                } else {
                    // The count field is used through its TextView type to show an error string,
                    // which is loaded from a resource id given by NPFog.d.
                    TextView textView2 = repeatTextFragment.retimeField;
                    if (textView2 == null) {
                        NullChecks.throwUninitialized("retime");
                        throw null;
                    }
                    textView2.setError(repeatTextFragment.getString(NPFog.d(2130774282)));
                }
                return;
            default:
                RepeatTextFragment repeatTextFragment2 = this.fragment;
                EditText editText = repeatTextFragment2.outputField;
                if (editText == null) {
                    NullChecks.throwUninitialized("output");
                    throw null;
                }
                String textToCopy = editText.getText().toString();
                // Without a context the clipboard stays null and nothing is copied, with no
                // message. An exception thrown while building or setting the clip is caught and
                // shown as a toast. A successful copy shows no toast.
                try {
                    Context context = repeatTextFragment2.getContext();
                    ClipboardManager clipboard = context != null ? (ClipboardManager) ContextServices.getSystemService(context, ClipboardManager.class) : null;
                    ClipData clip = ClipData.newPlainText("content", textToCopy);
                    if (clipboard != null) {
                        clipboard.setPrimaryClip(clip);
                    }
                } catch (Exception e) {
                    Context repeatContext = repeatTextFragment2.getContext();
                    Toast.makeText(repeatContext, repeatTextFragment2.getString(NPFog.d(2130774899)), 0).show();
                }
        }
    }
    /**
     * Selects the behaviour in onClick: 0 repeats and any other value copies.
     */
    public final int mode;
}
