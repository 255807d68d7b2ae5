/*
 * Handles the calculate, copy and share clicks for ConeFragment2, with mode choosing the action.
 * Calculate tries to hide the keyboard, then parses radiusField and heightField and writes
 * computeCone's text, or an error message, into the result field. Copy places that text on the
 * clipboard and shows a toast. Any other mode sends the same text to a system chooser as plain
 * text.
 */
package app.calculator;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import content.ContextServices;

import java.util.Objects;

public class TwoInputActionListener implements View.OnClickListener {
    public final int mode;
    /**
     * The listener reads the fragment's public input fields directly and uses getResultField for
     * output.
     */
    public final ConeFragment2 fragment;
    public TwoInputActionListener(ConeFragment2 fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {

        switch (mode) {
            case 0:
                // Best effort only: with no focused view requireNonNull throws, the catch drops
                // it, and parsing below still runs.
                try {
                    InputMethodManager imm =
                            (InputMethodManager) fragment.requireActivity()
                                    .getSystemService(Context.INPUT_METHOD_SERVICE);
                    View focused = fragment.requireActivity().getCurrentFocus();

                    Objects.requireNonNull(imm)
                            .hideSoftInputFromWindow(
                                    Objects.requireNonNull(focused).getWindowToken(), 0);
                } catch (Exception ignored) {
                }
                try {
                    // The radius is parsed first, so a blank or non-numeric radius reports its
                    // error before the height is read; a blank field gives "Error : empty String".
                    float radius = Float.parseFloat(fragment.radiusField.getText().toString());
                    float height = Float.parseFloat(fragment.heightField.getText().toString());
                    fragment.getResultField().setText(fragment.computeCone(radius, height));
                } catch (Exception e) {
                    fragment.getResultField().setText("Error : " + e.getMessage());
                }
                break;
            case 1:
                Context context = fragment.getContext();
                ClipboardManager clipboard = null;
                // Without a context the clipboard lookup is skipped and nothing is copied, yet the
                // toast still appears.
                if (context != null) {
                    clipboard = (ClipboardManager) ContextServices.getSystemService(context, ClipboardManager.class);
                }
                ClipData clip = ClipData.newPlainText("content", fragment.getResultField().getText()
                        .toString());
                if (clipboard != null) {
                    clipboard.setPrimaryClip(clip);
                }
                Toast.makeText(fragment.getContext(), "copied !", Toast.LENGTH_SHORT).show();
                break;
            default:
                Intent share = new Intent(Intent.ACTION_SEND);
                String text = fragment.getResultField().getText().toString();
                share.setType("text/plain");
                share.putExtra(Intent.EXTRA_SUBJECT, "content");
                share.putExtra(Intent.EXTRA_TEXT, text);
                // The chooser title is the fixed literal "Share Text" rather than a string
                // resource.
                fragment.startActivity(Intent.createChooser(share, "Share Text"));
                break;
        }
    }
}
