/*
 * Holds the dialog and a kind number given at construction; a click calls dismiss on that dialog,
 * which removes it through its fragment manager.
 */
package com.google.android.material.datepicker;

import android.view.View;

import androidx.fragment.app.DialogFragment;

/**
 * The cancel button of the colour code dialogs (kinds 6, 7 and 8): closes the dialog that it
 * belongs to without applying anything.
 */
public final class l_2 implements View.OnClickListener {
    public final DialogFragment dialog;
    public final int kind;

    public l_2(DialogFragment dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
    }
}
