/*
 * Reads the EditText and the three holders at the moment of the tap. Non-blank text is passed to
 * the callback together with the holders' current values, and then the dialog closes. Blank input
 * leaves the dialog open and shows a toast.
 */
package app.editor;

import android.view.View;
import android.widget.EditText;

import com.obvarel.thetoolsapp.R;

import functions.QuadConsumer;
import sheets.ColorPickerDialog;
import runtime.AngleState;
import runtime.FloatHolder;
import runtime.SpinState;
import strings.StringSearchKt;

// Confirms the text dialog: passes the trimmed text and chosen style to the callback, or asks for text when it is blank
public final class TextInputConfirmListener implements View.OnClickListener {
    public final EditText input;
    public final QuadConsumer callback;
    public final FloatHolder floatHolder;
    public final AngleState intHolder;
    public final SpinState boolHolder;
    public final ColorPickerDialog dialog;
    public final ImageEditorFragment fragment;

    public TextInputConfirmListener(final EditText input, final QuadConsumer callback, final FloatHolder floatHolder, final AngleState intHolder, final SpinState boolHolder, final ColorPickerDialog dialog, final ImageEditorFragment fragment) {
        this.input = input;
        this.callback = callback;
        this.floatHolder = floatHolder;
        this.intHolder = intHolder;
        this.boolHolder = boolHolder;
        this.dialog = dialog;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(final View view) {
        final String text = StringSearchKt.trim(this.input.getText().toString()).toString();
        // Blankness is checked on the trimmed text, so input made only of spaces takes the toast
        // branch.
        if (!StringSearchKt.isBlank(text)) {
            // Values are read at tap time, so the callback gets whatever the holders contain when
            // confirm is pressed.
            final Float fireHose = this.floatHolder.value;
            final Integer fireHose2 = this.intHolder.value;
            final Boolean fireHose3 = this.boolHolder.value;
            // The callback runs before dismiss, so if it throws, the dialog stays open.
            this.callback.accept(text, fireHose, fireHose2, fireHose3);
            this.dialog.dismiss();
        }
        else {
            // The dialog is not dismissed here, so the user can type and confirm again.
            final ImageEditorFragment fragment = this.fragment;
            final String string = fragment.getString(R.string.please_enter_some_text);
            string.getClass();
            fragment.showToast(string);
        }
    }
}
