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
 * Each instance serves one button of HexagonFragment: action 0 calculates, 1 copies the result, and any
 * other value shares it.
 */
public final class HexagonClickListener implements View.OnClickListener {
    public final int action;
    public final HexagonFragment fragment;

    public HexagonClickListener(HexagonFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        HexagonFragment owner = this.fragment;
        EditText result = owner.getResultField();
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
                    // The spinner position says which measure the input is; it goes into that slot
                    // with mode "1" to "3".
                    float value = Float.valueOf(owner.getInput1().getText().toString());
                    int position = owner.getModeSpinner().getSelectedItemPosition();
                    if (position == 0) {
                        result.setText(owner.computeHexagon(value, 0.0f, 0.0f, "1"));
                    } else if (position == 1) {
                        result.setText(owner.computeHexagon(0.0f, value, 0.0f, "2"));
                    } else if (position == 2) {
                        result.setText(owner.computeHexagon(0.0f, 0.0f, value, "3"));
                    }
                } catch (Exception e) {
                    result.setText("Error : " + e.getMessage());
                }
                return;
            }
            case 1: {
                Context context = owner.getContext();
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
                owner.startActivity(Intent.createChooser(intent, owner.getString(R.string.share_text)));
            }
        }
    }
}
