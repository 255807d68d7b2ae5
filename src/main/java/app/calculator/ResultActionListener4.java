/*
 * Handles the calculate, copy and share clicks for FrustumFragment, with mode choosing the action.
 * Calculate tries to hide the keyboard, then parses the three inputs and writes computeFrustum's
 * text, or an error message, into the result field. Copy puts the result text on the clipboard and
 * shows a toast. Share sends the same text to a system chooser as plain text.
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

import np.NPFog;

public class ResultActionListener4 implements View.OnClickListener {
    public final FrustumFragment fragment;
    /**
     * 0 calculates, 1 copies, and any other value shares.
     */
    public final int mode;

    public ResultActionListener4(FrustumFragment fragment, int mode) {
        this.fragment = fragment;
        this.mode = mode;
    }

    @Override
    public void onClick(View v) {
        switch (mode) {
            case 0:
                // Hiding the keyboard is best effort. With no focused view requireNonNull throws,
                // the empty catch swallows it, and the calculation below still runs.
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
                    // Float.parseFloat trims spaces but rejects an empty field, so a field showing
                    // only its hint ends in "Error : empty String". The fields are read as a, r,
                    // h, and the first one that fails stops the rest.
                    float a = Float.parseFloat(Objects.requireNonNull(fragment.edt1.getText()).toString());
                    float r = Float.parseFloat(Objects.requireNonNull(fragment.edt2.getText()).toString());
                    float h = Float.parseFloat(Objects.requireNonNull(fragment.edt3.getText()).toString());
                    fragment.getResultField().setText(fragment.computeFrustum(a,r,h));
                } catch (Exception e) {
                    fragment.getResultField().setText("Error : " + e.getMessage());
                }
                break;
            case 1:
                Context context = fragment.getContext();
                ClipboardManager clipboard = null;
                // Without a context no clipboard is looked up and nothing is stored, yet the toast
                // below is still shown.
                if (context != null) {
                    clipboard = (ClipboardManager) ContextServices.getSystemService(context, ClipboardManager.class);        }
                ClipData clip = ClipData.newPlainText("content", fragment.getResultField().getText()
                        .toString());
                if (clipboard != null) {
                    clipboard.setPrimaryClip(clip);
                }
                Toast.makeText(fragment.getContext(), "copied !", Toast.LENGTH_SHORT).show();
                break;
            default:
                // Shares whatever the result field holds, an error message or empty text included;
                // the chooser title comes from a string resource.
                Intent share = new Intent(Intent.ACTION_SEND);
                String text = fragment.getResultField().getText().toString();
                share.setType("text/plain");
                share.putExtra(Intent.EXTRA_SUBJECT,"content");
                share.putExtra(Intent.EXTRA_TEXT,text);
                fragment.startActivity(Intent.createChooser(share,fragment.getString(NPFog.d(2130774475))));
                break;
        }
    }
}
