/*
 * Handles the three buttons of a commission screen hosted by TripleInputFragment2, with one
 * listener per button chosen by the action code. Code 0 hides the keyboard, reads two numbers from
 * the host's inputs and writes the commission into the host's result view. Code 1 copies that
 * result text to the clipboard, and any other code shares it through a system chooser. Every
 * branch works only on the host's views, so the host must have created its view before a click
 * arrives.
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

import d0.ContextServices;

import df.NullChecks;

import np.NPFog;

public final class ActionClickListener implements View.OnClickListener {

    /**
     * Selects the branch in onClick: 0 and 1 are fixed, and every other value means share.
     */
    public final int action;
    public final TripleInputFragment2 host;

    public ActionClickListener(TripleInputFragment2 host, int action) {
        this.action = action;
        this.host = host;
    }

    @Override
    public final void onClick(View p0) {
        switch (action) {
            case 0:
                {
                    TripleInputFragment2 host = this.host;
                    try {
                        // Hiding the keyboard is best effort. When nothing has focus, currentFocus
                        // is null and the resulting exception is swallowed, so the calculation
                        // still runs.
                        Object systemService = host.requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                        InputMethodManager imm = (InputMethodManager) systemService;
                        View currentFocus = host.requireActivity().getCurrentFocus();
                        imm.hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
                    } catch (Exception e) {
                    }
                    try {
                        TextView resultView = host.getResult();
                        EditText editText = host.firstInput;
                        if (editText == null) {
                            NullChecks.throwUninitialized("edt1");
                            // throw null stops the branch even if the helper returns, and because
                            // it sits inside the try, a missing input field ends in the catch
                            // below.
                            throw null;
                        }
                        double amount = Double.parseDouble(editText.getText().toString());
                        EditText editText2 = host.secondInput;
                        if (editText2 == null) {
                            NullChecks.throwUninitialized("edt2");
                            throw null;
                        }
                        // The second input is a percentage of the first: 5 and 200 give 5 / 100 *
                        // 200 = 10.0, shown as "Commission amount=10.0".
                        resultView.setText("Commission amount="
                                + Double.parseDouble(editText2.getText().toString()) / 100 * amount);
                    } catch (Exception e2) {
                        // Empty or non-numeric text makes Double.parseDouble throw
                        // NumberFormatException, which arrives here with its message.
                        EditText result = host.getResult();
                        g5_2.y("Error : ", e2.getMessage(), result);
                    }
                    return;
                }
            case 1:
                {
                    TripleInputFragment2 host = this.host;
                    Context context = host.getContext();
                    ClipboardManager clipboardManager;
                    // Without an attached context there is no clipboard to write to, so the copy
                    // is skipped but the toast is still requested.
                    if (context != null) {
                        clipboardManager = (ClipboardManager) ContextServices.getSystemService(context, ClipboardManager.class);
                    } else {
                        clipboardManager = null;
                    }
                    ClipData data = ClipData.newPlainText("content", host.getResult().getText().toString());
                    if (clipboardManager != null) {
                        clipboardManager.setPrimaryClip(data);
                    }
                    Toast.makeText(host.getContext(), "copied !", 0).show();
                    return;
                }
            default:
                {
                    // Builds a plain-text ACTION_SEND intent carrying the result text and lets the
                    // user pick the target app from a chooser.
                    Intent intent = new Intent("android.intent.action.SEND");
                    TripleInputFragment2 host = this.host;
                    String text = host.getResult().getText().toString();
                    intent.setType("text/plain");
                    intent.putExtra("android.intent.extra.SUBJECT", "content");
                    intent.putExtra("android.intent.extra.TEXT", text);
                    host.startActivity(Intent.createChooser(intent, host.getString(NPFog.d(2130774475))));
                    return;
                }
        }
    }

}
