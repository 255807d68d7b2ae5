/*
 * Handles three button actions for the cone screen, chosen by the mode fixed at construction: 0
 * hides the keyboard and computes cone results from the radius and height fields, 1 copies the
 * result text to the clipboard, and any other value opens a share chooser for that text. Each
 * action reads the fragment's views, so it works only while those views are bound.
 */
package app.calc;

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
import com.obvarel.thetoolsapp.R;

import runtime.Intrinsics;
import services.ServiceLocator;

public final class ConeClickListener implements View.OnClickListener {
    /**
     * Selects the action in onClick; ConeFragment creates instances with 0 for calculate, 1 for
     * copy and 2 for share.
     */
    public final int mode;
    public final ConeFragment fragment;

    public ConeClickListener(ConeFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        ClipboardManager clipboardManager = null;
        switch (mode) {
            case 0: {
                ConeFragment fragment = this.fragment;
                try {
                    // Any failure here, such as getCurrentFocus returning null when no view has
                    // focus, is swallowed so the calculation still runs.
                    Object systemService = fragment.requireActivity().getSystemService("input_method");
                    InputMethodManager imm = (InputMethodManager) systemService;
                    View currentFocus = fragment.requireActivity().getCurrentFocus();
                    imm.hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
                } catch (Exception ignored) {
                }
                try {
                    TextView resultView = fragment.getResultInput();
                    EditText radiusInput = fragment.radiusInput;
                    if (radiusInput != null) {
                        // Hints are not text, so an empty field makes parseFloat throw
                        // NumberFormatException; the catch passes that message, with the result
                        // view, to g5_2.y.
                        float radius = Float.parseFloat(radiusInput.getText().toString());
                        EditText heightInput = fragment.heightInput;
                        if (heightInput != null) {
                            resultView.setText(fragment.computeCone(radius, Float.parseFloat(heightInput.getText().toString())));
                            return;
                        }
                        // Reached only when the height field was never bound; if this call
                        // returns, throw null raises a NullPointerException that the catch below
                        // handles.
                        Intrinsics.throwUninitializedPropertyAccessException("edt2");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("edt1");
                    throw null;
                } catch (Exception e) {
                    g5_2.y("Error : ", e.getMessage(), fragment.getResultInput());
                    return;
                }
            }
            case 1: {
                ConeFragment fragment = this.fragment;
                Context context = fragment.getContext();
                if (context != null) {
                    // With no attached context the manager stays null, so the clipboard is left
                    // unchanged but the toast is still shown.
                    clipboardManager = (ClipboardManager) ServiceLocator.get(context, ClipboardManager.class);
                }
                ClipData newPlainText = ClipData.newPlainText("content", fragment.getResultInput().getText().toString());
                if (clipboardManager != null) {
                    clipboardManager.setPrimaryClip(newPlainText);
                }
                Toast.makeText(fragment.getContext(), "copied !", 0).show();
                return;
            }
            default: {
                Intent intent = new Intent("android.intent.action.SEND");
                ConeFragment fragment = this.fragment;
                String res = fragment.getResultInput().getText().toString();
                intent.setType("text/plain");
                intent.putExtra("android.intent.extra.SUBJECT", "content");
                intent.putExtra("android.intent.extra.TEXT", res);
                fragment.startActivity(Intent.createChooser(intent, fragment.getString(R.string.share_text)));
                return;
            }
        }
    }
}
