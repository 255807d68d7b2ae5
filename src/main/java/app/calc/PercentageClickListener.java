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
 * Each instance serves one button of PercentageFragment: action 0 calculates, 1 copies the result, and any
 * other value shares it.
 */
public final class PercentageClickListener implements View.OnClickListener {
    public final int action;
    public final PercentageFragment fragment;

    public PercentageClickListener(PercentageFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        PercentageFragment owner = this.fragment;
        EditText result = owner.getThirdInput();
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
                    float a = Float.valueOf(owner.getFirstInput().getText().toString());
                    float b = Float.valueOf(owner.getSecondInput().getText().toString());
                    int position = owner.getSpinner().getSelectedItemPosition();
                    if (position == 0) {
                        // a percent of b: 30 and 120 give 36.
                        result.setText(format(a * b / 100, ""));
                    } else if (position == 1) {
                        // a as a percentage of b: 30 and 120 give 25%.
                        result.setText(format(100 * a / b, "%"));
                    } else if (position == 2) {
                        // The change from a to b: 30 to 120 is 300%, 120 to 30 is -75%.
                        result.setText(format(b * 100 / a - 100, "%"));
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

    /** A whole number is shown without decimals, any other value with two. */
    static String format(float value, String suffix) {
        int whole = (int) value;
        return (value == whole ? String.valueOf(whole) : String.format("%.02f", value)) + suffix;
    }
}
