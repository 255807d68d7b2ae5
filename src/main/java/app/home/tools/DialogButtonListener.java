package app.home.tools;

import android.content.DialogInterface;

import de.psdev.licensesdialog.LicensesDialog;

/**
 * action 0 dismisses the dialog, action 1 hands the click to LicensesDialog.c, and 2 or any other
 * value falls through to dismiss.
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
                LicensesDialog.c(dialogInterface, n);
                return;
            case 2:
        }
        dialogInterface.dismiss();
    }

}
