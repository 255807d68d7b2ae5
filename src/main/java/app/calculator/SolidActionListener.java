/*
 * Handles the calculate, copy and share clicks for CubeFragment, with mode choosing the action.
 * Calculate tries to hide the keyboard, then reads the spinner position and the first input and
 * calls formatResult with that number in the slot the position picks. The returned text, or an
 * error message, goes into the result field. Copy puts that text on the clipboard with a toast,
 * and share sends it to a system chooser.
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

public class SolidActionListener implements View.OnClickListener {
    public final int mode;
    /**
     * The fragment's spinner, first input and result field are reached only through its getters.
     */
    public final CubeFragment fragment;
    public SolidActionListener(CubeFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {

        switch (mode)
        {
            case 0:
                // Best effort only: with no focused view requireNonNull throws, the catch ignores
                // it, and the calculation still runs.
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
                    // Each position from 0 to 3 parses the same first input and passes it as
                    // argument position + 1 of formatResult, with zeros elsewhere and the tag "1"
                    // to "4". For example, position 2 with "8" calls formatResult(0, 0, 8.0, 0,
                    // "3"). Any other position, such as -1 when nothing is selected, leaves the
                    // result unchanged.
                    if(fragment.getSpinner().getSelectedItemPosition() == 0){
                        float a = Float.parseFloat(Objects.requireNonNull(fragment.getFirstInput().getText()).toString());
                        fragment.getResultField().setText(fragment.formatResult(a,0,0,0,"1"));
                    }
                    else if(fragment.getSpinner().getSelectedItemPosition() == 1){
                        float a = Float.parseFloat(Objects.requireNonNull(fragment.getFirstInput().getText()).toString());
                        fragment.getResultField().setText(fragment.formatResult(0,a,0,0,"2"));
                    }
                    else if(fragment.getSpinner().getSelectedItemPosition() == 2){
                        float a = Float.parseFloat(Objects.requireNonNull(fragment.getFirstInput().getText()).toString());
                        fragment.getResultField().setText(fragment.formatResult(0,0,a,0,"3"));
                    }
                    else if(fragment.getSpinner().getSelectedItemPosition() == 3){
                        float a = Float.parseFloat(Objects.requireNonNull(fragment.getFirstInput().getText()).toString());
                        fragment.getResultField().setText(fragment.formatResult(0,0,0,a,"4"));
                    }

                } catch (Exception e) {
                    fragment.getResultField().setText("Error : " + e.getMessage());
                }
                break;
            case 1:
                Context context = fragment.getContext();
                ClipboardManager clipboard = null;
                // With no context the clipboard stays null and nothing is copied, but the toast
                // below still runs.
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
                // Shares the result field's current text as plain text, even when it is empty or
                // an error; the chooser title comes from a string resource.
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
