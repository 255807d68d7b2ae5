/*
 * Drives the right-triangle screen's buttons, one listener per button with its action fixed at
 * construction. Calculating reads two numbers and the spinner position from the fragment and
 * routes them into the matching argument slots of solve. It then writes solve's text into the
 * result field, which copying and sharing read back. The result field is fetched once per click,
 * before the action is chosen, so all three paths act on the same view.
 */
package app.calc;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.Toast;

import com.obvarel.thetoolsapp.R;

import androidx.core.content.ContextCompat;

/**
 * Each instance serves one button of RightTriangleFragment: action 0 calculates, 1 copies the result, and any
 * other value shares it.
 */
public final class RightTriangleClickListener implements View.OnClickListener {
    public final int action;
    public final RightTriangleFragment fragment;

    public RightTriangleClickListener(RightTriangleFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        RightTriangleFragment owner = this.fragment;
        EditText result = owner.getResult();
        switch (action) {
            case 0: {
                // Hiding the keyboard is best effort: with nothing focused getCurrentFocus is null.
                try {
                    InputMethodManager manager = (InputMethodManager) owner.requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                    manager.hideSoftInputFromWindow(owner.requireActivity().getCurrentFocus().getWindowToken(), 0);
                } catch (Exception ignored) {
                }
                // Empty or non-numeric text makes Float.valueOf throw; the message is shown as the
                // result.
                try {
                    // The spinner position names the two known values; they go into those slots of
                    // solve (a, b, hypotenuse, angle A, angle B) with mode "1" to "7".
                    float first = Float.valueOf(owner.getEdt1().getText().toString());
                    float second = Float.valueOf(owner.getEdt2().getText().toString());
                    switch (owner.getSpinner().getSelectedItemPosition()) {
                        case 0: result.setText(owner.solve(first, second, 0.0f, 0.0f, 0.0f, "1")); break;
                        // Example: at position 1 with fields 5 and 3, the call is solve(0, 3, 5,
                        // 0, 0, "2"). The first field fills the hypotenuse slot, the second fills
                        // b, and unused slots get 0.0f.
                        case 1: result.setText(owner.solve(0.0f, second, first, 0.0f, 0.0f, "2")); break;
                        case 2: result.setText(owner.solve(first, 0.0f, second, 0.0f, 0.0f, "3")); break;
                        case 3: result.setText(owner.solve(first, 0.0f, 0.0f, second, 0.0f, "4")); break;
                        case 4: result.setText(owner.solve(first, 0.0f, 0.0f, 0.0f, second, "5")); break;
                        case 5: result.setText(owner.solve(0.0f, first, 0.0f, second, 0.0f, "6")); break;
                        case 6: result.setText(owner.solve(0.0f, first, 0.0f, 0.0f, second, "7")); break;
                        // A position beyond 6 writes nothing, so the previous result stays in the
                        // field.
                        default: break;
                    }
                } catch (Exception e) {
                    // A message-less exception shows "Error : null", because string concatenation
                    // turns null into that text.
                    result.setText("Error : " + e.getMessage());
                }
                return;
            }
            case 1: {
                Context context = owner.getContext();
                // getContext is null once the fragment is detached; then nothing is copied, but
                // the toast below still runs.
                ClipboardManager clipboardManager = context != null ? ContextCompat.getSystemService(context, ClipboardManager.class) : null;
                if (clipboardManager != null) {
                    clipboardManager.setPrimaryClip(ClipData.newPlainText("content", result.getText().toString()));
                }
                Toast.makeText(owner.getContext(), "copied !", Toast.LENGTH_SHORT).show();
                return;
            }
            default: {
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                intent.putExtra(Intent.EXTRA_SUBJECT, "content");
                intent.putExtra(Intent.EXTRA_TEXT, result.getText().toString());
                // The shared text is whatever the field holds, including an earlier error message.
                owner.startActivity(Intent.createChooser(intent, owner.getString(R.string.share_text)));
            }
        }
    }
}
