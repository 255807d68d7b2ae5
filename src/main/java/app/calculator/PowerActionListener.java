/*
 * Handles the power screen's buttons, with the behaviour chosen by an action code fixed at
 * construction. Code 0 hides the soft keyboard, parses the fragment's two input fields as floats
 * and writes the first raised to the second into the result field. Code 1 copies the result text
 * to the clipboard and shows a toast. Any other code shares the result text through a chooser.
 * Every branch reads its state from the PowerFragment passed in, so that fragment's view must
 * already be built.
 */
package app.calculator;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.internal.measurement.g5_2;

import compat.ContextServices;
import util.PropertyChecks;

public final class PowerActionListener implements View.OnClickListener {
    public final int action;
    public final PowerFragment fragment;

    public PowerActionListener(PowerFragment powerFragment, int i) {
        this.action = i;
        this.fragment = powerFragment;
    }

    @Override
    public final void onClick(View v) {
        switch (this.action) {
            case 0:
                PowerFragment powerFragment = this.fragment;
                // Hiding the keyboard is best-effort. getCurrentFocus returns null when no view
                // has focus, and the exception this causes is swallowed so that the calculation
                // still runs.
                try {
                    Object systemService = powerFragment.requireActivity().getSystemService("input_method");
                    ((InputMethodManager) systemService).hideSoftInputFromWindow(powerFragment.requireActivity().getCurrentFocus().getWindowToken(), 0);
                } catch (Exception unused) {
                }
                try {
                    TextView resultField = powerFragment.getResultField();
                    EditText editText = powerFragment.minInput;
                    if (editText != null) {
                        // Empty or non-numeric text makes parseFloat throw NumberFormatException,
                        // which is caught below before anything is written.
                        float parseFloat = Float.parseFloat(editText.getText().toString());
                        EditText editText2 = powerFragment.maxInput;
                        if (editText2 != null) {
                            // Math.pow works in double, so the float operands are widened first.
                            // For example, 5 and 2 give 25.0, and the empty-string prefix turns
                            // that double into text.
                            resultField.setText("" + Math.pow(parseFloat, Float.parseFloat(editText2.getText().toString())));
                            return;
                        }
                        PropertyChecks.throwUninitialized("max");
                        throw null;
                    }
                    PropertyChecks.throwUninitialized("min");
                    throw null;
                } catch (Exception e) {
                    EditText resultField2 = powerFragment.getResultField();
                    g5_2.y("Error : ", e.getMessage(), resultField2);
                    return;
                }
            case 1:
                PowerFragment powerFragment2 = this.fragment;
                Context context = powerFragment2.getContext();
                ClipboardManager clipboardManager = null;
                if (context != null) {
                    clipboardManager = (ClipboardManager) ContextServices.getSystemService(context, ClipboardManager.class);
                }
                // The result is read through getResultField, which throws rather than returning
                // null when the view was never created.
                ClipData newPlainText = ClipData.newPlainText("content", powerFragment2.getResultField().getText().toString());
                if (clipboardManager != null) {
                    clipboardManager.setPrimaryClip(newPlainText);
                }
                // The toast shows even when no clipboard manager was obtained. A duration of 0 is
                // Toast.LENGTH_SHORT.
                Toast makeText = Toast.makeText(powerFragment2.getContext(), "copied !", 0);
                makeText.show();
                return;
            default:
                // Every action code other than 0 or 1 lands here. The chooser lets the user pick
                // the receiving app each time.
                Intent intent = new Intent("android.intent.action.SEND");
                PowerFragment powerFragment3 = this.fragment;
                String subject = powerFragment3.getResultField().getText().toString();
                intent.setType("text/plain");
                intent.putExtra("android.intent.extra.SUBJECT", "content");
                intent.putExtra("android.intent.extra.TEXT", subject);
                powerFragment3.startActivity(Intent.createChooser(intent, "Share Text"));
                return;
        }
    }
}
