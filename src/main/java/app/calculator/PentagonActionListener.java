/*
 * Serves the calculate, copy and share buttons of the pentagon screen. In calculate mode the
 * spinner position says which measure the single input holds. The value goes into the matching
 * argument slot of the fragment's formatResult, with zeros elsewhere, and the returned text
 * replaces the result field. Copy and share act on whatever the result field currently holds.
 */
package app.calculator;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.Toast;

import com.google.android.gms.internal.measurement.g5_2;

import compat.ContextServices;

public final class PentagonActionListener implements View.OnClickListener {
    public final int mode;
    public final PentagonFragment owner;

    public PentagonActionListener(PentagonFragment pentagonFragment, int i) {
        this.mode = i;
        this.owner = pentagonFragment;
    }

    @Override
    public final void onClick(View view) {
        // 0 = calculate, 1 = copy result, anything else = share result
        switch (this.mode) {
            case 0:
                PentagonFragment fragment = this.owner;
                // Best-effort keyboard hiding; a null focus view throws and is ignored so the
                // calculation continues.
                try {
                    Object systemService = fragment.requireActivity().getSystemService("input_method");
                    InputMethodManager inputMethodManager = (InputMethodManager) systemService;
                    View currentFocus = fragment.requireActivity().getCurrentFocus();
                    inputMethodManager.hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
                } catch (Exception e) {
                }
                try {
                    // Positions 0, 1 and 2 send codes "1" (side), "2" (area) and "3" (perimeter);
                    // any other position leaves the result field as it was. Example: position 2
                    // with input 10 calls formatResult(0, 0, 10, "3").
                    if (fragment.getSpinner().getSelectedItemPosition() == 0) {
                        EditText resultField = fragment.getResultField();
                        // An empty or invalid input throws NumberFormatException here, which the
                        // catch below reports in the result field.
                        Float valueOf = Float.valueOf(fragment.getFirstInput().getText().toString());
                        resultField.setText(fragment.formatResult(valueOf.floatValue(), 0.0f, 0.0f, "1"));
                    } else if (fragment.getSpinner().getSelectedItemPosition() == 1) {
                        EditText resultField2 = fragment.getResultField();
                        Float valueOf2 = Float.valueOf(fragment.getFirstInput().getText().toString());
                        resultField2.setText(fragment.formatResult(0.0f, valueOf2.floatValue(), 0.0f, "2"));
                    } else if (fragment.getSpinner().getSelectedItemPosition() == 2) {
                        EditText resultField3 = fragment.getResultField();
                        Float valueOf3 = Float.valueOf(fragment.getFirstInput().getText().toString());
                        resultField3.setText(fragment.formatResult(0.0f, 0.0f, valueOf3.floatValue(), "3"));
                    }
                } catch (Exception e2) {
                    EditText resultField4 = fragment.getResultField();
                    g5_2.y("Error : ", e2.getMessage(), resultField4);
                }
                return;
            case 1:
                // The clipboard is written only if a context and a clipboard manager are both
                // available; the short toast shows either way.
                ClipboardManager clipboardManager = null;
                Context context = this.owner.getContext();
                if (context != null) {
                    clipboardManager = (ClipboardManager) ContextServices.getSystemService(context, ClipboardManager.class);
                }
                ClipData newPlainText = ClipData.newPlainText("content", this.owner.getResultField().getText().toString());
                if (clipboardManager != null) {
                    clipboardManager.setPrimaryClip(newPlainText);
                }
                Toast.makeText(this.owner.getContext(), "copied !", 0).show();
                return;
            default:
                // Shares the result text through a chooser titled with a fixed literal.
                Intent intent = new Intent("android.intent.action.SEND");
                String obj = this.owner.getResultField().getText().toString();
                intent.setType("text/plain");
                intent.putExtra("android.intent.extra.SUBJECT", "content");
                intent.putExtra("android.intent.extra.TEXT", obj);
                this.owner.startActivity(Intent.createChooser(intent, "Share Text"));
                return;
        }
    }
}
