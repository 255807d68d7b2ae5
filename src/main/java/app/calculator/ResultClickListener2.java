/*
 * Handles three actions on a sphere-calculation screen, selected by the mode given to the
 * constructor. Mode 0 hides the keyboard, parses the first input as a float and asks the fragment
 * to compute a result for the shape chosen in its spinner. Mode 1 copies the result text to the
 * clipboard, and any other mode shares it through a send chooser. All modes read and write only
 * through the fragment's accessors.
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

public final class ResultClickListener2 implements View.OnClickListener {
    public final int mode;
    public final SphereFragment fragment;

    public ResultClickListener2(SphereFragment sphereFragment, int i) {
        this.mode = i;
        this.fragment = sphereFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            // Hiding the keyboard is best-effort: a missing focused view makes getCurrentFocus
            // return null, and the catch absorbs the resulting exception.
            case 0: {
                SphereFragment fragment = this.fragment;
                try {
                    Object systemService = fragment.requireActivity().getSystemService("input_method");
                    InputMethodManager manager = (InputMethodManager) systemService;
                    View currentFocus = fragment.requireActivity().getCurrentFocus();
                    manager.hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
                } catch (Exception e) {
                    // No focused view or keyboard to hide.
                }
                try {
                    // Spinner positions 0, 1 and 2 pass the parsed value as the first, second or
                    // third argument with codes "1", "2" and "3". Other positions write nothing.
                    if (fragment.getShapeSpinner().getSelectedItemPosition() == 0) {
                        TextView resultView = fragment.getResultField();
                        // Empty or non-numeric input makes Float.valueOf throw
                        // NumberFormatException, which the catch below handles.
                        Number number = Float.valueOf(fragment.getFirstInput().getText().toString());
                        resultView.setText(fragment.computeResult(number.floatValue(), 0.0F, 0.0F, "1"));
                    } else if (fragment.getShapeSpinner().getSelectedItemPosition() == 1) {
                        TextView resultView = fragment.getResultField();
                        Number number = Float.valueOf(fragment.getFirstInput().getText().toString());
                        resultView.setText(fragment.computeResult(0.0F, number.floatValue(), 0.0F, "2"));
                    } else if (fragment.getShapeSpinner().getSelectedItemPosition() == 2) {
                        TextView resultView = fragment.getResultField();
                        Number number = Float.valueOf(fragment.getFirstInput().getText().toString());
                        resultView.setText(fragment.computeResult(0.0F, 0.0F, number.floatValue(), "3"));
                    }
                } catch (Exception e) {
                    EditText text = fragment.getResultField();
                    // The exception's message is passed with an "Error : " prefix and the result
                    // field, so bad input does not crash the screen.
                    g5_2.y("Error : ", e.getMessage(), text);
                }
                return;
            }
            case 1: {
                SphereFragment fragment = this.fragment;
                Context context = fragment.getContext();
                ClipboardManager manager;
                // getContext is null once the fragment is detached. Then no clipboard is set, but
                // the toast call below still runs.
                if (context != null) {
                    manager = (ClipboardManager) ContextServices.getSystemService(context, ClipboardManager.class);
                } else {
                    manager = null;
                }
                ClipData data = ClipData.newPlainText("content", fragment.getResultField().getText().toString());
                if (manager != null) {
                    manager.setPrimaryClip(data);
                }
                Toast.makeText(fragment.getContext(), "copied !", Toast.LENGTH_SHORT).show();
                return;
            }
            default: {
                // Any mode other than 0 or 1 shares the current result text as plain text. The
                // chooser lets the user pick the target app each time.
                Intent intent = new Intent(Intent.ACTION_SEND);
                SphereFragment fragment = this.fragment;
                String text = fragment.getResultField().getText().toString();
                intent.setType("text/plain");
                intent.putExtra(Intent.EXTRA_SUBJECT, "content");
                intent.putExtra(Intent.EXTRA_TEXT, text);
                fragment.startActivity(Intent.createChooser(intent, "Share Text"));
                return;
            }
        }
    }
}
