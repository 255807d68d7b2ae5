/*
 * Runs the three buttons of the commission screen, choosing by the mode fixed at construction.
 * Mode 0 computes a commission from the fragment's two inputs and writes it to the result field.
 * Mode 1 copies the result text to the clipboard, and every other mode shares it through a
 * chooser. Every mode reads the owner's fields or getResult, so the owner's view must already be
 * created.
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

public final class ActionClickListener implements View.OnClickListener {
    public final int mode;
    public final CommissionFragment owner;

    public ActionClickListener(CommissionFragment owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        switch (mode) {
            case 0: {
                CommissionFragment self = owner;
                try {
                    InputMethodManager imm = (InputMethodManager) self.requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                    // getCurrentFocus can be null when nothing has focus, and the catch swallows
                    // that or any other failure, so the calculation below still runs.
                    imm.hideSoftInputFromWindow(self.requireActivity().getCurrentFocus().getWindowToken(), 0);
                } catch (Exception e) {
                }
                try {
                    double amount = Double.parseDouble(self.input1.getText().toString());
                    // The second input is a percentage of the first: amount 5000 and rate 23 give
                    // 23 / 100 * 5000 = 1150, the same values as the hints. An empty or
                    // non-numeric field throws NumberFormatException, and its message is shown in
                    // the result field instead.
                    self.getResult().setText("Commission amount=" + Double.parseDouble(self.input2.getText().toString()) / 100 * amount);
                } catch (Exception e) {
                    self.getResult().setText("Error : " + e.getMessage());
                }
                break;
            }
            case 1: {
                CommissionFragment self = owner;
                Context context = self.getContext();
                ClipboardManager clipboard;
                // With no context, because the fragment is detached, the clipboard stays null and
                // the copy is skipped, but the toast below still runs.
                if (context != null) {
                    clipboard = (ClipboardManager) ServiceLocator.getSystemService(context, ClipboardManager.class);
                } else {
                    clipboard = null;
                }
                ClipData clip = ClipData.newPlainText("content", self.getResult().getText().toString());
                if (clipboard != null) clipboard.setPrimaryClip(clip);
                Toast.makeText(self.getContext(), "copied !", Toast.LENGTH_SHORT).show();
                break;
            }
            default: {
                // Reached for mode 2 and for any mode other than 0 or 1.
                Intent i = new android.content.Intent(android.content.Intent.ACTION_SEND);
                CommissionFragment self = owner;
                String data = self.getResult().getText().toString();
                i.setType("text/plain");
                i.putExtra(android.content.Intent.EXTRA_SUBJECT, ("content"));
                i.putExtra(android.content.Intent.EXTRA_TEXT, (data));
                self.startActivity(android.content.Intent.createChooser(i, self.getString(R.string.share_text)));
                break;
            }
        }
    }
}
