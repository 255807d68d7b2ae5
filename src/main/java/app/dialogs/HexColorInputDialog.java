/*
 * Shows a no-title dialog with a hex color text field and save and cancel buttons. The field
 * starts with initialText. The save button's HexColorApplyClickListener writes back into
 * initialText and then uses callback to reach the color picker. Both values come from the
 * constructor. The no-argument constructor leaves both null.
 */
package app.dialogs;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import app.callbacks.ActionTarget;
import np.NPFog;

public final class HexColorInputDialog extends DialogFragment {

    /**
     * Null when the fragment is built through the no-argument constructor, as the framework does
     * when it recreates it.
     */
    public final ActionTarget callback;
    /**
     * Mutable because the save listener overwrites it with validated input before applying it.
     */
    public String initialText;

    public HexColorInputDialog() {
        this(null, null);
    }

    public HexColorInputDialog(String initialText, ActionTarget callback) {
        super();
        this.callback = callback;
        this.initialText = initialText;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final Dialog dialogContent = super.onCreateDialog(savedInstanceState);
        // Feature 1 is Window.FEATURE_NO_TITLE, and it must be requested before any content is set
        // on the window.
        dialogContent.getWindow().requestFeature(1);

        return dialogContent;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with attachToRoot false because the DialogFragment attaches the returned view
        // itself.
        View layout = inflater.inflate(NPFog.d(2132740617), container, false);

        View getI = layout.findViewById(NPFog.d(2132281721));
        Button cDialogiSave = (Button) getI;
        View getJ = layout.findViewById(NPFog.d(2132282197));
        Button cDialogiCancel = (Button) getJ;
        EditText hexColorInput = layout.findViewById(NPFog.d(2132281447));
        // A null initialText leaves the field empty.
        hexColorInput.setText(this.initialText);

        cDialogiSave.setOnClickListener(new HexColorApplyClickListener(this, hexColorInput));
        cDialogiCancel.setOnClickListener(new com.google.android.material.datepicker.l_2(this, 8));

        return layout;
    }

    @Override
    public void onStart() {
        super.onStart();
        final Dialog dialog = getDialog();
        if (dialog != null) {
            // Width -1 is MATCH_PARENT and height -2 is WRAP_CONTENT. The transparent background
            // lets the layout's own background show instead of the default dialog frame.
            dialog.getWindow().setLayout(-1, -2);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        }
    }
}
