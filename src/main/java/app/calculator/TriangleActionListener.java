/*
 * Handles the quadratic screen's buttons, with the behaviour chosen by an action code set at
 * construction. Code 0 hides the soft keyboard, parses the fragment's inputA, inputB and inputC as
 * floats, and writes the string returned by QuadraticFragment.solve into the result field. Code 1
 * copies the result text to the clipboard and confirms with a toast. Every other code shares the
 * result text through a chooser.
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

public final class TriangleActionListener implements View.OnClickListener {
    public final int action;
    public final QuadraticFragment fragment;

    public TriangleActionListener(QuadraticFragment quadraticFragment, int i) {
        this.action = i;
        this.fragment = quadraticFragment;
    }

    @Override
    public final void onClick(View v) {
        switch (this.action) {
            case 0:
                QuadraticFragment quadraticFragment = this.fragment;
                // This is wrapped separately so that a failure to hide the keyboard, such as
                // having no focused view, does not stop the calculation.
                try {
                    Object systemService = quadraticFragment.requireActivity().getSystemService("input_method");
                    ((InputMethodManager) systemService).hideSoftInputFromWindow(quadraticFragment.requireActivity().getCurrentFocus().getWindowToken(), 0);
                } catch (Exception unused) {
                }
                try {
                    TextView result = quadraticFragment.getResult();
                    // The fields are read in the order a, b, c. The first one that is still null
                    // stops the chain through throwUninitialized before solve is reached.
                    EditText editText = quadraticFragment.inputA;
                    if (editText != null) {
                        // An empty or non-numeric field makes parseFloat throw, so solve is only
                        // called with three parsed floats. For example, "1", "-3" and "2" become
                        // 1.0f, -3.0f and 2.0f.
                        float parseFloat = Float.parseFloat(editText.getText().toString());
                        EditText editText2 = quadraticFragment.inputB;
                        if (editText2 != null) {
                            float parseFloat2 = Float.parseFloat(editText2.getText().toString());
                            EditText editText3 = quadraticFragment.inputC;
                            if (editText3 != null) {
                                // solve is static, so it works on the numbers alone. The fragment
                                // serves only to supply the inputs and to show the returned
                                // string.
                                result.setText(QuadraticFragment.solve(parseFloat, parseFloat2, Float.parseFloat(editText3.getText().toString())));
                                return;
                            }
                            PropertyChecks.throwUninitialized("edt3");
                            throw null;
                        }
                        PropertyChecks.throwUninitialized("edt2");
                        throw null;
                    }
                    PropertyChecks.throwUninitialized("edt1");
                    throw null;
                } catch (Exception e) {
                    // getResult is called again here because the local variable from the try block
                    // is out of scope in the catch.
                    EditText result2 = quadraticFragment.getResult();
                    g5_2.y("Error : ", e.getMessage(), result2);
                    return;
                }
            case 1:
                QuadraticFragment quadraticFragment2 = this.fragment;
                Context context = quadraticFragment2.getContext();
                ClipboardManager clipboardManager = null;
                // getContext is null once the fragment is detached. The copy is then skipped, but
                // the toast call still runs.
                if (context != null) {
                    clipboardManager = (ClipboardManager) ContextServices.getSystemService(context, ClipboardManager.class);
                }
                ClipData newPlainText = ClipData.newPlainText("content", quadraticFragment2.getResult().getText().toString());
                if (clipboardManager != null) {
                    clipboardManager.setPrimaryClip(newPlainText);
                }
                Toast makeText = Toast.makeText(quadraticFragment2.getContext(), "copied !", 0);
                makeText.show();
                return;
            default:
                Intent intent = new Intent("android.intent.action.SEND");
                QuadraticFragment quadraticFragment3 = this.fragment;
                String subject = quadraticFragment3.getResult().getText().toString();
                intent.setType("text/plain");
                intent.putExtra("android.intent.extra.SUBJECT", "content");
                intent.putExtra("android.intent.extra.TEXT", subject);
                quadraticFragment3.startActivity(Intent.createChooser(intent, "Share Text"));
                return;
        }
    }
}
