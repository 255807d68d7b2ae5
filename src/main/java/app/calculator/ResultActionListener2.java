/*
 * Handles clicks for the triangle solver screen, choosing the action from the type code fixed at
 * construction. Code 0 reads the two inputs as floats and calls
 * TriangleSolverFragment2.solveTriangle. It places them in two of that method's five numeric slots
 * according to the spinner position and passes the matching id "1" to "7". Code 1 copies the
 * result field to the clipboard, and any other code shares it through a chooser. Failures in
 * parsing or solving are reported in the result field.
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

public final class ResultActionListener2 implements View.OnClickListener {
    public final int type;
    public final TriangleSolverFragment2 fragment;

    public ResultActionListener2(TriangleSolverFragment2 triangleSolverFragment2, int i2) {
        this.type = i2;
        this.fragment = triangleSolverFragment2;
    }

    // type 0 calculates, 1 copies the result, anything else shares it
    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0: {
                TriangleSolverFragment2 fragment = this.fragment;
                // Hiding the keyboard is best effort: a null current focus throws, and the
                // exception is ignored so solving still proceeds.
                try {
                    Object systemService = fragment.requireActivity().getSystemService("input_method");
                    systemService.getClass();
                    ((InputMethodManager) systemService).hideSoftInputFromWindow(fragment.requireActivity().getCurrentFocus().getWindowToken(), 0);
                } catch (Exception unused) {
                }
                try {
                    // The spinner position decides which quantities the two inputs stand for
                    if (fragment.getSpinner().getSelectedItemPosition() == 0) {
                        TextView resultView = fragment.getResult();
                        float first = Float.valueOf(fragment.getFirstInput().getText().toString()).floatValue();
                        float second = Float.valueOf(fragment.getSecondInput().getText().toString()).floatValue();
                        // Position 0 fills slots one and two, so inputs 3 and 4 become
                        // solveTriangle(3, 4, 0, 0, 0, "1").
                        resultView.setText(fragment.solveTriangle(first, second, 0.0f, 0.0f, 0.0f, "1"));
                    } else if (fragment.getSpinner().getSelectedItemPosition() == 1) {
                        TextView resultView = fragment.getResult();
                        // Position 1 reads the second input first and puts it in slot two, with
                        // the first input in slot three, so inputs 3 and 4 give solveTriangle(0,
                        // 4, 3, 0, 0, "2").
                        float first = Float.valueOf(fragment.getSecondInput().getText().toString()).floatValue();
                        float second = Float.valueOf(fragment.getFirstInput().getText().toString()).floatValue();
                        resultView.setText(fragment.solveTriangle(0.0f, first, second, 0.0f, 0.0f, "2"));
                    } else if (fragment.getSpinner().getSelectedItemPosition() == 2) {
                        TextView resultView = fragment.getResult();
                        float first = Float.valueOf(fragment.getFirstInput().getText().toString()).floatValue();
                        float second = Float.valueOf(fragment.getSecondInput().getText().toString()).floatValue();
                        // Position 2 uses slots one and three, and the unused slots stay 0.
                        resultView.setText(fragment.solveTriangle(first, 0.0f, second, 0.0f, 0.0f, "3"));
                    } else if (fragment.getSpinner().getSelectedItemPosition() == 3) {
                        TextView resultView = fragment.getResult();
                        float first = Float.valueOf(fragment.getFirstInput().getText().toString()).floatValue();
                        float second = Float.valueOf(fragment.getSecondInput().getText().toString()).floatValue();
                        // Position 3 uses slots one and four for id "4".
                        resultView.setText(fragment.solveTriangle(first, 0.0f, 0.0f, second, 0.0f, "4"));
                    } else if (fragment.getSpinner().getSelectedItemPosition() == 4) {
                        TextView resultView = fragment.getResult();
                        float first = Float.valueOf(fragment.getFirstInput().getText().toString()).floatValue();
                        float second = Float.valueOf(fragment.getSecondInput().getText().toString()).floatValue();
                        // Position 4 uses slots one and five for id "5".
                        resultView.setText(fragment.solveTriangle(first, 0.0f, 0.0f, 0.0f, second, "5"));
                    } else if (fragment.getSpinner().getSelectedItemPosition() == 5) {
                        TextView resultView = fragment.getResult();
                        float first = Float.valueOf(fragment.getFirstInput().getText().toString()).floatValue();
                        float second = Float.valueOf(fragment.getSecondInput().getText().toString()).floatValue();
                        // Position 5 uses slots two and four for id "6".
                        resultView.setText(fragment.solveTriangle(0.0f, first, 0.0f, second, 0.0f, "6"));
                    } else if (fragment.getSpinner().getSelectedItemPosition() == 6) {
                        TextView resultView = fragment.getResult();
                        float first = Float.valueOf(fragment.getFirstInput().getText().toString()).floatValue();
                        float second = Float.valueOf(fragment.getSecondInput().getText().toString()).floatValue();
                        // Position 6 uses slots two and five for id "7"; positions above 6 fall
                        // through without touching the result.
                        resultView.setText(fragment.solveTriangle(0.0f, first, 0.0f, 0.0f, second, "7"));
                    }
                } catch (Exception exception) {
                    EditText errorView = fragment.getResult();
                    // The exception message, the "Error : " prefix and the result field are passed
                    // to g5_2.y; a null message is passed on as it is.
                    g5_2.y("Error : ", exception.getMessage(), errorView);
                }
                return;
            }
            case 1: {
                TriangleSolverFragment2 fragment2 = this.fragment;
                Context context = fragment2.getContext();
                // With no attached context there is no clipboard manager and no copy, while the
                // toast is still requested.
                ClipboardManager clipboardManager = context != null ? (ClipboardManager) ContextServices.getSystemService(context, ClipboardManager.class) : null;
                ClipData clip = ClipData.newPlainText("content", fragment2.getResult().getText().toString());
                if (clipboardManager != null) {
                    clipboardManager.setPrimaryClip(clip);
                }
                // Duration 0 is Toast.LENGTH_SHORT.
                Toast.makeText(fragment2.getContext(), "copied !", 0).show();
                return;
            }
            default: {
                // The result text is sent as plain text with the fixed subject "content" through a
                // chooser titled "Share Text".
                Intent sendIntent = new Intent("android.intent.action.SEND");
                TriangleSolverFragment2 fragment3 = this.fragment;
                String text = fragment3.getResult().getText().toString();
                sendIntent.setType("text/plain");
                sendIntent.putExtra("android.intent.extra.SUBJECT", "content");
                sendIntent.putExtra("android.intent.extra.TEXT", text);
                fragment3.startActivity(Intent.createChooser(sendIntent, "Share Text"));
                return;
            }
        }
    }
}
