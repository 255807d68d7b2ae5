/*
 * Handles the calculate, copy and share buttons of the three-input volume screen. Calculate parses
 * the fragment's three inputs, applies the volume formula and writes a "Volume : " line into the
 * result field, reporting any parse or binding failure there instead. Copy puts the result text on
 * the clipboard and share sends it through a chooser.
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

public final class VolumeActionListener implements View.OnClickListener {
    public final int mode;
    public final VolumeFragment owner;

    public VolumeActionListener(VolumeFragment volumeFragment, int i) {
        this.mode = i;
        this.owner = volumeFragment;
    }

    @Override
    public final void onClick(View view) {
        // 0 = calculate, 1 = copy result, anything else = share result
        switch (this.mode) {
            case 0:
                VolumeFragment fragment = this.owner;
                // Best-effort keyboard hiding; a null focus view throws and is ignored so the
                // calculation still runs.
                try {
                    Object systemService = fragment.requireActivity().getSystemService("input_method");
                    InputMethodManager inputMethodManager = (InputMethodManager) systemService;
                    View currentFocus = fragment.requireActivity().getCurrentFocus();
                    inputMethodManager.hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
                } catch (Exception e) {
                }
                try {
                    TextView resultField = fragment.getResultField();
                    EditText editText = fragment.firstInput;
                    if (editText == null) {
                        NullChecks.throwUninitialized("edt1");
                        throw null;
                    }
                    // Inputs are parsed first, second, third; the first empty or invalid one
                    // throws NumberFormatException, skipping the rest and landing in the catch
                    // below.
                    Float valueOf = Float.valueOf(editText.getText().toString());
                    float floatValue = valueOf.floatValue();
                    EditText editText2 = fragment.secondInput;
                    if (editText2 == null) {
                        NullChecks.throwUninitialized("edt2");
                        throw null;
                    }
                    Float valueOf2 = Float.valueOf(editText2.getText().toString());
                    float floatValue2 = valueOf2.floatValue();
                    EditText editText3 = fragment.thirdInput;
                    if (editText3 == null) {
                        NullChecks.throwUninitialized("edt3");
                        throw null;
                    }
                    Float valueOf3 = Float.valueOf(editText3.getText().toString());
                    double height = valueOf3.floatValue();
                    // With inputs 13, 7 and 8: 3·169 = 507 plus 3·49 = 147 gives 654, plus 8² = 64
                    // gives 718, and 718 times π·8/6 ≈ 4.18879 is about 3007.55. The label is
                    // fixed text and the double prints in Java's default format.
                    double firstSquares = Math.pow(floatValue, 2.0d) * 3;
                    double squares = Math.pow(floatValue2, 2.0d) * 3 + firstSquares;
                    // pi * h / 6 * (3a^2 + 3b^2 + h^2)
                    resultField.setText("Volume : " + (Math.pow(height, 2.0d) + squares) * (3.141592653589793d * height) / 6);
                } catch (Exception e2) {
                    // The "Error : " prefix and the exception's message, which may be null, go to
                    // a helper with the result field.
                    EditText resultField2 = fragment.getResultField();
                    g5_2.y("Error : ", e2.getMessage(), resultField2);
                }
                return;
            case 1:
                // The clipboard is written only when a context and a clipboard manager exist; the
                // short toast shows either way.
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
                // Shares the current result text as plain text through a chooser.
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
