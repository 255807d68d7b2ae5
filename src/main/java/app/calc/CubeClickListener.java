/*
 * Builds the click handler for the cube calculator's three buttons, switching on the action code
 * it was created with. Code 0 hides the keyboard, reads the typed number and spinner choice from
 * CubeFragment, and writes computeCubeValues' text or an error into the result field. Code 1
 * copies the result text to the clipboard. Any other code shares it.
 */
package app.calc;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import com.obvarel.thetoolsapp.R;

import compat.ServiceLocator;

public final class CubeClickListener implements View.OnClickListener {
    /**
     * CubeFragment creates instances with 0 for the calculate view, 1 for copy and 2 for share.
     */
    public final int action;
    public final CubeFragment fragment;

    public CubeClickListener(CubeFragment fragment, int i) {
        this.action = i;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0: {
                CubeFragment cubeFragment = fragment;
                try {
                    // Hiding the keyboard is best effort: with no focused view getCurrentFocus
                    // returns null, and the exception is swallowed so the calculation still runs.
                    Object systemService = cubeFragment.requireActivity().getSystemService("input_method");
                    ((InputMethodManager) systemService).hideSoftInputFromWindow(cubeFragment.requireActivity().getCurrentFocus().getWindowToken(), 0);
                } catch (Exception ignored) {
                }
                try {
                    // Positions follow CubeFragment.unitNames (side, total area, lateral area,
                    // volume), and the typed value fills the matching parameter with mode "1" to
                    // "4". For example, position 3 with text 8 calls computeCubeValues(0, 0, 0, 8,
                    // "4"). Any other position leaves the result untouched.
                    if (cubeFragment.getShapeSpinner().getSelectedItemPosition() == 0) {
                        cubeFragment.getResultOutput().setText(cubeFragment.computeCubeValues(Float.valueOf(cubeFragment.getSideInput().getText().toString()).floatValue(), 0.0f, 0.0f, 0.0f, "1"));
                    } else if (cubeFragment.getShapeSpinner().getSelectedItemPosition() == 1) {
                        cubeFragment.getResultOutput().setText(cubeFragment.computeCubeValues(0.0f, Float.valueOf(cubeFragment.getSideInput().getText().toString()).floatValue(), 0.0f, 0.0f, "2"));
                    } else if (cubeFragment.getShapeSpinner().getSelectedItemPosition() == 2) {
                        cubeFragment.getResultOutput().setText(cubeFragment.computeCubeValues(0.0f, 0.0f, Float.valueOf(cubeFragment.getSideInput().getText().toString()).floatValue(), 0.0f, "3"));
                    } else if (cubeFragment.getShapeSpinner().getSelectedItemPosition() == 3) {
                        cubeFragment.getResultOutput().setText(cubeFragment.computeCubeValues(0.0f, 0.0f, 0.0f, Float.valueOf(cubeFragment.getSideInput().getText().toString()).floatValue(), "4"));
                    }
                    return;
                } catch (Exception e) {
                    // Empty or non-numeric text makes Float.valueOf throw NumberFormatException,
                    // and its message is shown in place of results.
                    cubeFragment.getResultOutput().setText("Error : " + e.getMessage());
                    return;
                }
            }
            case 1: {
                CubeFragment cubeFragment = fragment;
                Context context = cubeFragment.getContext();
                ClipboardManager clipboardManager = context != null ? (ClipboardManager) ServiceLocator.getSystemService(context, ClipboardManager.class) : null;
                ClipData newPlainText = ClipData.newPlainText("content", cubeFragment.getResultOutput().getText().toString());
                if (clipboardManager != null) {
                    clipboardManager.setPrimaryClip(newPlainText);
                }
                // The toast appears even when no context or clipboard manager was found and
                // nothing was copied.
                Toast.makeText(cubeFragment.getContext(), "copied !", Toast.LENGTH_SHORT).show();
                return;
            }
            // Wraps the result text in a plain-text ACTION_SEND intent and opens the system
            // chooser.
            default: {
                Intent intent = new Intent(Intent.ACTION_SEND);
                CubeFragment cubeFragment = fragment;
                String text = cubeFragment.getResultOutput().getText().toString();
                intent.setType("text/plain");
                intent.putExtra(Intent.EXTRA_SUBJECT, "content");
                intent.putExtra(Intent.EXTRA_TEXT, text);
                cubeFragment.startActivity(Intent.createChooser(intent, cubeFragment.getString(R.string.share_text)));
                return;
            }
        }
    }
}
