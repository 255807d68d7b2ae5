/*
 * onClick checks the fields in a fixed order: presence first (silent), then whole numbers (toast),
 * then clamping. Only after all three checks pass does it report to the listener and close. kind
 * is stored but does not change the ranges or the flow. Example: 400, -5 and 50 give 360, 0 and
 * 50.
 */
package app.listeners;

import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import app.dialogs.InputDialogFragment;

import com.obvarel.thetoolsapp.Fragments.Dialogs.HSLCodeDialog;

/**
 * OK button of the HSL (kind 1) and HSV (kind 2) code dialogs. With a blank field nothing happens.
 * Otherwise the three whole numbers, hue held to 0..360 and the other two to 0..100, go to the
 * dialog's listener (its tag) and the dialog closes; a field that is no whole number shows a toast
 * and leaves the dialog open.
 */
public final class SaveDateClickListener implements View.OnClickListener {
    public final InputDialogFragment dialog;
    public final EditText first;
    public final EditText second;
    public final EditText third;
    public final int kind;

    public SaveDateClickListener(InputDialogFragment dialog, EditText first, EditText second, EditText third, int kind) {
        this.dialog = dialog;
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        InputDialogFragment dialog = this.dialog;
        // All three fields must pass before any is parsed. A failing field returns without a
        // message, and the dialog stays open.
        if (!InputDialogFragment.isNotEmpty(dialog, first) || !InputDialogFragment.isNotEmpty(dialog, second) || !InputDialogFragment.isNotEmpty(dialog, third)) {
            return;
        }
        // The toast appears only when every field is filled but at least one is not a whole
        // number.
        if (!InputDialogFragment.isInteger(dialog, first) || !InputDialogFragment.isInteger(dialog, second) || !InputDialogFragment.isInteger(dialog, third)) {
            Toast.makeText(dialog.getContext(), "Please enter valid numbers only", Toast.LENGTH_SHORT).show();
            return;
        }
        // Each value is trimmed, parsed and passed through max(0, min(limit, v)), relying on the
        // isInteger check above for the parse.
        int hue = Math.max(0, Math.min(360, Integer.parseInt(first.getText().toString().trim())));
        // Both kinds clamp the second and third values to 0..100.
        int secondValue = Math.max(0, Math.min(100, Integer.parseInt(second.getText().toString().trim())));
        int thirdValue = Math.max(0, Math.min(100, Integer.parseInt(third.getText().toString().trim())));
        // With no tag the values are dropped, but the dialog still closes.
        if (dialog.tag != null)
            ((HSLCodeDialog.DialogButtonListener) dialog.tag).onOkListener(hue, secondValue, thirdValue);
        dialog.dismiss();
    }
}
