/*
 * Handles clicks for the prime number screen: one class serves three buttons, and the type code
 * given at construction selects the action. Code 0 parses the first input as an int and writes
 * PrimeFragment.describePrime's answer into the result field. Code 1 copies that field to the
 * clipboard, and any other code shares it through a chooser.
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

import runtime.NullChecks;

public final class NumberActionListener implements View.OnClickListener {
    public final int type;
    public final PrimeFragment fragment;

    public NumberActionListener(PrimeFragment primeFragment, int i2) {
        this.type = i2;
        this.fragment = primeFragment;
    }

    // type 0 calculates, 1 copies the result, anything else shares it
    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                PrimeFragment primeFragment = this.fragment;
                // Hiding the keyboard is best effort: with no focused view, getCurrentFocus
                // returns null, and the exception this causes is ignored so the calculation still
                // runs.
                try {
                    Object systemService = primeFragment.requireActivity().getSystemService("input_method");
                    systemService.getClass();
                    ((InputMethodManager) systemService).hideSoftInputFromWindow(primeFragment.requireActivity().getCurrentFocus().getWindowToken(), 0);
                } catch (Exception unused) {
                }
                try {
                    TextView textView2 = primeFragment.getTextView2();
                    EditText editText = primeFragment.firstInput;
                    if (editText != null) {
                        // Integer.parseInt rejects blank, decimal or out-of-range text such as
                        // "12.5" or "3000000000"; the catch then passes the message, the "Error :
                        // " prefix and the result field to g5_2.y.
                        textView2.setText(primeFragment.describePrime(Integer.parseInt(editText.getText().toString())));
                        return;
                    }
                    NullChecks.throwUninitialized("edt1");
                    throw null;
                } catch (Exception exception) {
                    EditText textView22 = primeFragment.getTextView2();
                    g5_2.y("Error : ", exception.getMessage(), textView22);
                }
                return;
            case 1:
                PrimeFragment primeFragment2 = this.fragment;
                Context context = primeFragment2.getContext();
                // With no attached context there is no clipboard manager, so nothing is copied,
                // yet the toast below is still requested.
                ClipboardManager clipboardManager = context != null ? (ClipboardManager) ContextServices.getSystemService(context, ClipboardManager.class) : null;
                EditText textView23 = primeFragment2.getTextView2();
                ClipData clip = ClipData.newPlainText("content", textView23.getText().toString());
                if (clipboardManager != null) {
                    clipboardManager.setPrimaryClip(clip);
                }
                // Duration 0 is Toast.LENGTH_SHORT.
                Toast.makeText(primeFragment2.getContext(), "copied !", 0).show();
                return;
            default:
                PrimeFragment primeFragment3 = this.fragment;
                Intent sendIntent = new Intent("android.intent.action.SEND");
                String text = primeFragment3.getTextView2().getText().toString();
                // The chooser lets the user pick the receiving app; the result text goes as
                // EXTRA_TEXT under the fixed subject "content".
                sendIntent.setType("text/plain");
                sendIntent.putExtra("android.intent.extra.SUBJECT", "content");
                sendIntent.putExtra("android.intent.extra.TEXT", text);
                primeFragment3.startActivity(Intent.createChooser(sendIntent, "Share Text"));
                return;
        }
    }
}
