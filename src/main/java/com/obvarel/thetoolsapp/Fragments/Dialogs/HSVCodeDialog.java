/*
 * Only supplies the HSV layout and R.id.value for HSLCodeDialog's third field; the no-argument
 * constructor, which Android uses to recreate the fragment, passes a null context and listener and
 * zeros.
 */
package com.obvarel.thetoolsapp.Fragments.Dialogs;

import android.content.Context;

import com.obvarel.thetoolsapp.R;

/**
 * The colour picker's HSV code dialog: the HSL dialog's fields, ranges and checks, with value in
 * place of lightness.
 */
public class HSVCodeDialog extends HSLCodeDialog {

    public HSVCodeDialog() {
        this(null, 0, 0, 0, null);
    }

    public HSVCodeDialog(Context context, int h, int s, int v, DialogButtonListener listener) {
        super(context, h, s, v, listener, R.layout.dialog_color_picker_hsv_code, R.id.value);
    }

    public interface DialogButtonListener extends HSLCodeDialog.DialogButtonListener {
    }
}
