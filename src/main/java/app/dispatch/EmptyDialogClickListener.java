/*
 * Implements a dialog button listener whose onClick only copies the stored type code into a local
 * and returns, so a click reaching it changes no state and starts no work.
 */
package app.dispatch;

import android.content.DialogInterface;

/**
 * Dialog click listener that performs no action.
 */
public final class EmptyDialogClickListener implements DialogInterface.OnClickListener {

    public final int type;

    public EmptyDialogClickListener(int typeId) {
        this.type = typeId;
    }

    private final void onNeutralClick(DialogInterface dialog, int which) {
    }

    private final void onNegativeClick(DialogInterface dialog, int which) {
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        int typeId = type;
    }
}
