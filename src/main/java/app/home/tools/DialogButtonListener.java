package app.home.tools;

import android.content.DialogInterface;


/**
 * action 0 dismisses the dialog, action 1 (the licences dialog's close button) dismisses it too,
 * and 2 or any other value falls through to dismiss.
 */
public final class DialogButtonListener implements DialogInterface.OnClickListener {
    public final int action;

    public DialogButtonListener(int n) {
        this.action = n;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int n) {
        switch (this.action) {
            case 0:
                dialogInterface.dismiss();
                return;
            case 1:
                dialogInterface.dismiss();
                return;
            case 2:
        }
        dialogInterface.dismiss();
    }

}
