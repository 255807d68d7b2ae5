/*
 * Handles clicks on the circle calculator's three buttons, choosing its work from the action code
 * set at construction: 0 calculates, 1 copies the result and any other code shares it. For a
 * calculation it reads the fragment's spinner position and first input, and passes the parsed
 * number to CircleFragment2.computeCircle in the argument slot that matches the chosen measure. It
 * then writes the returned text to the fragment's result field. Copy and share both read that same
 * result field, so they act on whatever was last calculated, restored or typed there.
 */
package app.calc;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import com.google.android.gms.internal.measurement.g5_2;
import com.obvarel.thetoolsapp.R;

import androidx.core.content.ContextCompat;

/**
 * One instance is made per button, so the owning fragment and the action code stay fixed for the
 * listener's lifetime.
 */
public final class CircleClickListener implements View.OnClickListener {
    /**
     * Action code: 0 calculates, 1 copies, and any other value falls to the share branch.
     */
    public final int action;
    public final CircleFragment2 owner;

    public CircleClickListener(CircleFragment2 circleFragment2, int action) {
        this.action = action;
        this.owner = circleFragment2;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0: {
                final CircleFragment2 fragment = this.owner;

                // Hiding the keyboard comes first and has its own try block, so a failure there
                // never stops the calculation below.
                try {
                    Object systemService = fragment.requireActivity().getSystemService("input_method");
                    ((InputMethodManager) systemService).hideSoftInputFromWindow(
                            fragment.requireActivity().getCurrentFocus().getWindowToken(),
                            0
                    );
                } catch (Exception ignored) {
                    // nothing focused, so there is no keyboard to hide
                }

                // Any exception in this block is caught below, and its message is passed with the
                // result field to g5_2.y. This includes the NumberFormatException that
                // Float.parseFloat throws on empty or non-numeric text.
                try {
                    String result;

                    // Spinner positions follow the fragment's asp order: 0 radius, 1 diameter, 2
                    // area, 3 circumference. Each position maps to mode "1" to "4", with the input
                    // in the matching argument and zeros elsewhere. For example, position 1 with
                    // input 10 calls computeCircle(0, 10, 0, 0, "2"), which gives radius 5, area
                    // about 78.54 and circumference about 31.42. If no branch matches, such as
                    // when nothing is selected, the result field is left unchanged.
                    if (fragment.getModeSpinner().getSelectedItemPosition() == 0) {
                        result = fragment.computeCircle(
                                Float.parseFloat(fragment.getInput1().getText().toString()),
                                0f, 0f, 0f,
                                "1"
                        );
                        fragment.getResultField().setText(result);

                    } else if (fragment.getModeSpinner().getSelectedItemPosition() == 1) {
                        result = fragment.computeCircle(
                                0f,
                                Float.parseFloat(fragment.getInput1().getText().toString()),
                                0f, 0f,
                                "2"
                        );
                        fragment.getResultField().setText(result);

                    } else if (fragment.getModeSpinner().getSelectedItemPosition() == 2) {
                        result = fragment.computeCircle(
                                0f, 0f,
                                Float.parseFloat(fragment.getInput1().getText().toString()),
                                0f,
                                "3"
                        );
                        fragment.getResultField().setText(result);

                    } else if (fragment.getModeSpinner().getSelectedItemPosition() == 3) {
                        result = fragment.computeCircle(
                                0f, 0f, 0f,
                                Float.parseFloat(fragment.getInput1().getText().toString()),
                                "4"
                        );
                        fragment.getResultField().setText(result);
                    }

                } catch (Exception e) {
                    g5_2.y("Error : ", e.getMessage(), fragment.getResultField());
                }
                break;
            }

            case 1: {
                final CircleFragment2 fragment = this.owner;


                // getContext returns null once the fragment is detached; the clipboard then stays
                // null and the copy below is skipped.
                Context context = fragment.getContext();
                ClipboardManager clipboard = null;

                if (context != null) {
                    clipboard = (ClipboardManager) ContextCompat.getSystemService(
                            context,
                            ClipboardManager.class
                    );
                }

                // The clip label is the fixed word "content". The clip text is the result field's
                // current text, which may be empty or an error message.
                ClipData clip = ClipData.newPlainText(
                        "content",
                        fragment.getResultField().getText().toString()
                );

                if (clipboard != null) {
                    clipboard.setPrimaryClip(clip);
                }

                Toast.makeText(fragment.getContext(), "copied !", Toast.LENGTH_SHORT).show();

                break;
            }

            default: {

        final CircleFragment2 fragment = this.owner;
        // Sends the result as plain text through a chooser titled with R.string.share_text, so the
        // user picks the receiving app each time. The subject extra is the fixed word "content".
        Intent sendIntent = new Intent("android.intent.action.SEND");
        String result = fragment.getResultField().getText().toString();
        sendIntent.setType("text/plain");
        sendIntent.putExtra("android.intent.extra.SUBJECT", "content");
        sendIntent.putExtra("android.intent.extra.TEXT", result);
        fragment.startActivity(Intent.createChooser(
                        sendIntent,
                        fragment.getString(R.string.share_text)
                )
        );
        break;
            }
        }
    }
}
