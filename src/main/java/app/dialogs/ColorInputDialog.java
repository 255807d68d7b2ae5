/*
 * Presents four text fields for red, green, blue and alpha, prefilled from the int fields, with
 * two buttons whose clicks go to ColorInputClickListener. The caller assigns the channels and
 * colorHolder before the view is built. The listener then reads the fields back, writes the
 * clamped channels into this object and applies them to the picker. onCreateDialog drops the title
 * bar, and onStart sizes the window to full width with a transparent background.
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

import androidx.fragment.app.DialogFragment;

import app.delegate.TypedDelegate;

import kotlin.text.StringsKt;
import np.NPFog;

public final class ColorInputDialog extends DialogFragment {
    public int green;
    public EditText redInput;
    public EditText greenInput;
    public EditText blueInput;
    public EditText alphaInput;

    public TypedDelegate colorHolder;

    public int red, blue, alpha;

    /**
     * True when the field holds a whole number that Integer.parseInt reads.
     */
    public static boolean hasText(ColorInputDialog colorInputDialog, EditText editText) {
        return StringsKt.toIntOrNull(editText.getText().toString()) != null;
    }

    @Override
    public final Dialog onCreateDialog(Bundle bundle) {
        Dialog onCreateDialog = super.onCreateDialog(bundle);
        // Feature 1 is Window.FEATURE_NO_TITLE. It has to be requested before the dialog's content
        // is set, which is why it is done on the freshly created dialog.
        onCreateDialog.getWindow().requestFeature(1);
        return onCreateDialog;
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View inflate = layoutInflater.inflate(NPFog.d(2132740618), viewGroup, false);
        Button button = inflate.findViewById(NPFog.d(2132281721));
        Button button2 = inflate.findViewById(NPFog.d(2132282197));
        this.redInput = inflate.findViewById(NPFog.d(2132281906));
        this.greenInput = inflate.findViewById(NPFog.d(2132281813));
        this.blueInput = inflate.findViewById(NPFog.d(2132281428));
        this.alphaInput = inflate.findViewById(NPFog.d(2132282090));
        // The fields show the current int values, so a dialog whose channels were never assigned
        // shows 0 in each field.
        this.redInput.setText(String.valueOf(this.red));
        this.greenInput.setText(String.valueOf(this.green));
        this.blueInput.setText(String.valueOf(this.blue));
        this.alphaInput.setText(String.valueOf(this.alpha));
        button.setOnClickListener(new ColorInputClickListener(this, 0));
        button2.setOnClickListener(new ColorInputClickListener(this, 1));
        return inflate;
    }

    @Override
    public final void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            // -1 is MATCH_PARENT width and -2 is WRAP_CONTENT height. Without this the window
            // keeps the default dialog width.
            dialog.getWindow().setLayout(-1, -2);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        }
    }
}
