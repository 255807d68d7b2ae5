/*
 * Handles the buttons of a StringFormulaFragment screen by action code. Code 0 parses two number
 * fields and shows the string that the fragment's formatResult builds from them. Code 1 copies the
 * result text to the clipboard, and any other code shares it through a chooser. The formula lives
 * in formatResult, so this class only moves values between the fields and that method.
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

import checks.NullChecks;

import compat.ContextServices;

public final class TwoValueClickListener implements View.OnClickListener {
    public final int action;
    /**
     * The fragment owns the input and result views as well as the formula.
     */
    public final StringFormulaFragment fragment;

    public TwoValueClickListener(StringFormulaFragment stringFormulaFragment, int action) {
        this.action = action;
        this.fragment = stringFormulaFragment;
    }

    @Override
    public final void onClick(View view) {
        ClipboardManager clipboardManager;
        switch (this.action) {
            case 0:
                StringFormulaFragment stringFormulaFragment = this.fragment;
                // Best-effort keyboard hide: a null focus view throws and the exception is ignored
                // so the calculation still runs.
                try {
                    Object systemService = stringFormulaFragment.requireActivity().getSystemService("input_method");
                    ((InputMethodManager) systemService).hideSoftInputFromWindow(stringFormulaFragment.requireActivity().getCurrentFocus().getWindowToken(), 0);
                } catch (Exception e) {
                }
                try {
                    TextView resultInput = stringFormulaFragment.getResultInput();

                    EditText edt1 = stringFormulaFragment.firstInput;
                    if (edt1 == null) {
                        NullChecks.throwUninitialized("edt1");
                        throw null;
                    }
                    // Empty or non-numeric text makes Float.valueOf throw NumberFormatException,
                    // which the catch passes on as an error for the result field.
                    Float f1 = Float.valueOf(edt1.getText().toString());
                    float floatValue = f1.floatValue();
                    EditText edt2 = stringFormulaFragment.secondInput;
                    if (edt2 == null) {
                        NullChecks.throwUninitialized("edt2");
                        throw null;
                    }
                    Float f2 = Float.valueOf(edt2.getText().toString());
                    // Both values are passed in field order, first then second; formatResult
                    // decides what the resulting text says.
                    resultInput.setText(stringFormulaFragment.formatResult(floatValue, f2.floatValue()));
                    return;
                } catch (Exception e2) {
                    // The error message goes to g5_2.y with the "Error : " prefix and the result
                    // field.
                    EditText resultInput2 = stringFormulaFragment.getResultInput();
                    g5_2.y("Error : ", e2.getMessage(), resultInput2);
                    return;
                }
            case 1:
                StringFormulaFragment stringFormulaFragment2 = this.fragment;
                Context context = stringFormulaFragment2.getContext();
                // Without a context there is no clipboard, so the copy is skipped while the toast
                // still shows.
                if (context != null) {
                    clipboardManager = (ClipboardManager) ContextServices.getService(context, ClipboardManager.class);
                } else {
                    clipboardManager = null;
                }
                ClipData newPlainText = ClipData.newPlainText("content", stringFormulaFragment2.getResultInput().getText().toString());
                if (clipboardManager != null) {
                    clipboardManager.setPrimaryClip(newPlainText);
                }
                Toast.makeText(stringFormulaFragment2.getContext(), "copied !", 0).show();
                return;
            default:
                // Shares whatever text the result field currently holds, as plain text with the
                // subject "content".
                Intent intent = new Intent("android.intent.action.SEND");
                StringFormulaFragment stringFormulaFragment3 = this.fragment;
                String obj = stringFormulaFragment3.getResultInput().getText().toString();
                intent.setType("text/plain");
                intent.putExtra("android.intent.extra.SUBJECT", "content");
                intent.putExtra("android.intent.extra.TEXT", obj);
                stringFormulaFragment3.startActivity(Intent.createChooser(intent, "Share Text"));
                return;
        }
    }
}
