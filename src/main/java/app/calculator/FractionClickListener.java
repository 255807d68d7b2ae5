/*
 * Handles the three buttons of the fraction screen by action code. Code 0 parses the decimal field
 * and asks FractionFragment.showFraction to fill the numerator and denominator fields. Code 1
 * copies those two fields to the clipboard as "numerator/denominator", and any other code shares
 * that same text through a chooser. All input and output lives in the fragment's EditText fields,
 * so copy and share act on whatever the last conversion, or the user, left there.
 */
package app.calculator;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.Toast;

import checks.NullChecks;

import compat.ContextServices;

import np.NPFog;

public final class FractionClickListener implements View.OnClickListener {
    /**
     * Chosen once by FractionFragment when it wires each button.
     */
    public final int action;
    public final FractionFragment fragment;

    public FractionClickListener(FractionFragment fractionFragment, int action) {
        this.action = action;
        this.fragment = fractionFragment;
    }

    @Override
    public final void onClick(View view) {
        ClipboardManager clipboardManager;
        switch (this.action) {
            case 0:
                FractionFragment fractionFragment = this.fragment;
                // Best-effort keyboard hide: with nothing focused, the null focus view throws and
                // the exception is ignored so parsing still happens.
                try {
                    Object systemService = fractionFragment.requireActivity().getSystemService("input_method");
                    ((InputMethodManager) systemService).hideSoftInputFromWindow(fractionFragment.requireActivity().getCurrentFocus().getWindowToken(), 0);
                } catch (Exception e) {
                }
                try {
                    EditText editText = fractionFragment.decimalInput;
                    if (editText == null) {
                        NullChecks.throwUninitialized("txt");
                        throw null;
                    }
                    // Float.valueOf rejects empty or non-numeric text with NumberFormatException,
                    // which the catch below shows as a toast; "19.5" parses to 19.5 and yields 39
                    // over 2.
                    Float f = Float.valueOf(editText.getText().toString());
                    fractionFragment.showFraction(f.floatValue());
                    return;
                } catch (Exception e2) {
                    // Errors go to a short toast rather than into the output fields, so the
                    // previous fraction stays visible.
                    Toast.makeText(fractionFragment.getActivity(), "Error : " + e2.getMessage(), 0).show();
                    return;
                }
            case 1:
                FractionFragment fractionFragment2 = this.fragment;
                Context context = fractionFragment2.getContext();
                if (context != null) {
                    clipboardManager = (ClipboardManager) ContextServices.getService(context, ClipboardManager.class);
                } else {
                    clipboardManager = null;
                }
                EditText editText3 = fractionFragment2.numeratorView;
                if (editText3 == null) {
                    NullChecks.throwUninitialized("result1");
                    throw null;
                }
                Editable text = editText3.getText();
                EditText editText5 = fractionFragment2.denominatorView;
                if (editText5 == null) {
                    NullChecks.throwUninitialized("result2");
                    throw null;
                }
                // With 39 and 2 in the two fields, the clipboard text is "39/2".
                ClipData newPlainText = ClipData.newPlainText("content", text + "/" + editText5.getText());
                // No context means no clipboard; the toast is still shown.
                if (clipboardManager != null) {
                    clipboardManager.setPrimaryClip(newPlainText);
                }
                Toast.makeText(fractionFragment2.getContext(), "copied !", 0).show();
                return;
            default:
                Intent intent = new Intent("android.intent.action.SEND");
                FractionFragment fractionFragment3 = this.fragment;
                EditText editText6 = fractionFragment3.numeratorView;
                if (editText6 == null) {
                    NullChecks.throwUninitialized("result1");
                    throw null;
                }
                Editable text2 = editText6.getText();
                EditText editText8 = fractionFragment3.denominatorView;
                if (editText8 == null) {
                    NullChecks.throwUninitialized("result2");
                    throw null;
                }
                String str = text2 + "/" + editText8.getText();
                intent.setType("text/plain");
                intent.putExtra("android.intent.extra.SUBJECT", "content");
                intent.putExtra("android.intent.extra.TEXT", str);
                // The chooser title comes from a string resource, unlike the fixed "Share Text"
                // title used by the other listeners.
                fractionFragment3.startActivity(Intent.createChooser(intent, fractionFragment3.getString(NPFog.d(2130774475))));
                return;
        }
    }
}
