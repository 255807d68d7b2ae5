/*
 * Handles the buttons of a TripleResultFragment by action code. Code 0 reads the three number
 * fields, computes the area and perimeter of a trapezoid and writes both into the result field.
 * Code 1 copies the result text to the clipboard, and any other code shares it through a chooser.
 * The result field is the shared link between the calculation and the copy and share actions.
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

import np.NPFog;

public final class TriangleClickListener implements View.OnClickListener {
    /**
     * Fixed at construction; it picks the branch in onClick.
     */
    public final int action;
    public final TripleResultFragment fragment;

    public TriangleClickListener(TripleResultFragment tripleResultFragment, int action) {
        this.action = action;
        this.fragment = tripleResultFragment;
    }

    @Override
    public final void onClick(View view) {
        ClipboardManager clipboardManager;
        switch (this.action) {
            case 0:
                TripleResultFragment tripleResultFragment = this.fragment;
                // Hiding the keyboard is best effort: a null focus view throws and the exception
                // is ignored.
                try {
                    Object systemService = tripleResultFragment.requireActivity().getSystemService("input_method");
                    ((InputMethodManager) systemService).hideSoftInputFromWindow(tripleResultFragment.requireActivity().getCurrentFocus().getWindowToken(), 0);
                } catch (Exception e) {
                }
                try {
                    TextView resultInput = tripleResultFragment.getResultInput();

                    EditText edt1 = tripleResultFragment.firstInput;
                    if (edt1 == null) {
                        NullChecks.throwUninitialized("edt1");
                        throw null;
                    }
                    // Each field goes through Float.valueOf, so empty or non-numeric text throws
                    // NumberFormatException and the catch below reports it instead of a result.
                    Float f1 = Float.valueOf(edt1.getText().toString());
                    float floatValue = f1.floatValue();

                    EditText edt2 = tripleResultFragment.secondInput;
                    if (edt2 == null) {
                        NullChecks.throwUninitialized("edt2");
                        throw null;
                    }
                    Float f2 = Float.valueOf(edt2.getText().toString());
                    float floatValue2 = f2.floatValue();

                    EditText edt3 = tripleResultFragment.thirdInput;
                    if (edt3 == null) {
                        NullChecks.throwUninitialized("edt3");
                        throw null;
                    }
                    Float f3 = Float.valueOf(edt3.getText().toString());
                    float floatValue3 = f3.floatValue();

                    // Two parallel sides and the height: area, then perimeter with equal slanted sides.
                    float divisor = 2;
                    // Worked example with parallel sides 4 and 10 and a height of 4: half the
                    // difference is 3, so each slanted side is sqrt(16 + 9) = 5. The difference is
                    // squared, so the order of the two sides does not matter.
                    double pow = Math.pow((floatValue2 - floatValue) / divisor, 2.0d);
                    double sqrt = Math.sqrt(Math.pow(floatValue3, 2.0d) + pow);
                    String string = tripleResultFragment.getString(NPFog.d(2130774407));
                    String string2 = tripleResultFragment.getString(NPFog.d(2130774204));
                    // With those numbers the area is (4 + 10) * 4 / 2 = 28 and the perimeter is 2
                    // * 5 + 4 + 10 = 24. The g5_2 helpers join the two resource labels with these
                    // values, area first, then a newline and the perimeter.
                    resultInput.setText(g5_2.r(g5_2.w(string, " ", (floatValue + floatValue2) * floatValue3 / divisor, "\n"), string2, " ", 2 * sqrt + floatValue + floatValue2));
                    return;
                } catch (Exception e2) {
                    // The exception's message goes to g5_2.y with the "Error : " prefix and the
                    // same result field.
                    EditText resultInput2 = tripleResultFragment.getResultInput();
                    g5_2.y("Error : ", e2.getMessage(), resultInput2);
                    return;
                }
            case 1:
                TripleResultFragment tripleResultFragment2 = this.fragment;
                Context context = tripleResultFragment2.getContext();
                if (context != null) {
                    clipboardManager = (ClipboardManager) ContextServices.getService(context, ClipboardManager.class);
                } else {
                    clipboardManager = null;
                }
                ClipData newPlainText = ClipData.newPlainText("content", tripleResultFragment2.getResultInput().getText().toString());
                // Without a context the copy is skipped, though the toast still appears.
                if (clipboardManager != null) {
                    clipboardManager.setPrimaryClip(newPlainText);
                }
                Toast.makeText(tripleResultFragment2.getContext(), "copied !", 0).show();
                return;
            default:
                // Shares the result text as plain text with the subject "content" under a chooser
                // titled "Share Text".
                Intent intent = new Intent("android.intent.action.SEND");
                TripleResultFragment tripleResultFragment3 = this.fragment;
                String obj = tripleResultFragment3.getResultInput().getText().toString();
                intent.setType("text/plain");
                intent.putExtra("android.intent.extra.SUBJECT", "content");
                intent.putExtra("android.intent.extra.TEXT", obj);
                tripleResultFragment3.startActivity(Intent.createChooser(intent, "Share Text"));
                return;
        }
    }
}
