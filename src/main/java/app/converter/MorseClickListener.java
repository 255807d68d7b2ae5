/*
 * Click handler shared by the Morse screen's buttons: action 0 runs the fragment's conversion, and
 * any other action copies the output text to the clipboard and shows a toast.
 */
package app.converter;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

public final class MorseClickListener implements View.OnClickListener {
    public final MorseCodeFragment fragment;

    public MorseClickListener(MorseCodeFragment fragment, int action) {
        // action selects the branch in onClick; MorseCodeFragment passes 0 for its convert button
        // and 1 for its copy button.
        this.action = action;
        this.fragment = fragment;
    }

    public final int action;

    @Override
    public final void onClick(View view) {
        MorseCodeFragment target;
        switch(this.action) {
            case 0:
                target = this.fragment;

                // Any exception from convert is caught and replaced by an error message in the
                // output field, so bad input does not end the app.
                try {
                    target.convert();
                } catch (Exception e) {
                    target.getOutputField().setText("there is a problem! Please check the entry.");
                }
                break;
            default:
                target = this.fragment;
                ClipboardManager clipboard = null;
                Context context = target.getContext();
                // With no context the clipboard stays null and the copy is skipped, but the toast
                // below still runs.
                if (context != null) {
                    clipboard = ContextCompat.getSystemService(context, ClipboardManager.class);
                }

                ClipData clip = ClipData.newPlainText("content", target.getOutputField().getText().toString());
                if (clipboard != null) {
                    clipboard.setPrimaryClip(clip);
                }

                Toast.makeText((Context) target.getContext(), (CharSequence) "copied !", Toast.LENGTH_SHORT).show();
        }

   }
}
