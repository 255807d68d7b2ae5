/*
 * Handles the two buttons of ColorInputDialog. Mode 0 reads the four channel fields, clamps each
 * channel and stores it back in the dialog's red, green, blue and alpha fields. It then pushes the
 * combined ARGB color into the picker reached through the dialog's colorHolder and closes the
 * dialog. Any other mode only closes it.
 */
package app.dialogs;

import android.graphics.Color;
import android.view.View;

import com.skydoves.colorpickerview.ColorPickerView;

import runtime.ViewRef;

public final class ColorInputClickListener implements View.OnClickListener {
    public final int mode;
    public final ColorInputDialog dialog;

    public ColorInputClickListener(ColorInputDialog colorInputDialog, int i) {
        this.mode = i;
        this.dialog = colorInputDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.mode) {
            case 0: {
                ColorInputDialog colorInputDialog = this.dialog;
                // The values are applied only when all four fields hold a whole number. A field
                // that is blank or holds anything else (a lone minus sign, spaces) counts as empty
                // and the picker keeps its color, as it does in a dialog that the system recreated
                // without the picker's holder.
                if (colorInputDialog.colorHolder != null && ColorInputDialog.hasText(colorInputDialog, colorInputDialog.redInput) && ColorInputDialog.hasText(colorInputDialog, colorInputDialog.greenInput) && ColorInputDialog.hasText(colorInputDialog, colorInputDialog.blueInput) && ColorInputDialog.hasText(colorInputDialog, colorInputDialog.alphaInput)) {
                    // Each channel is clamped to 0..255.
                    int parseInt = Integer.parseInt(colorInputDialog.redInput.getText().toString());
                    // The raw value is stored first and overwritten only when out of range. An
                    // entry of 300 leaves red at 255, and -5 leaves it at 0.
                    colorInputDialog.red = parseInt;
                    if (parseInt < 0 || parseInt > 255) {
                        if (parseInt < 0) {
                            parseInt = 0;
                        } else if (parseInt > 255) {
                            parseInt = 255;
                        }
                        colorInputDialog.red = parseInt;
                    }
                    int parseInt2 = Integer.parseInt(colorInputDialog.greenInput.getText().toString());
                    colorInputDialog.green = parseInt2;
                    if (parseInt2 < 0 || parseInt2 > 255) {
                        if (parseInt2 < 0) {
                            parseInt2 = 0;
                        } else if (parseInt2 > 255) {
                            parseInt2 = 255;
                        }
                        colorInputDialog.green = parseInt2;
                    }
                    int parseInt3 = Integer.parseInt(colorInputDialog.blueInput.getText().toString());
                    colorInputDialog.blue = parseInt3;
                    if (parseInt3 < 0 || parseInt3 > 255) {
                        if (parseInt3 < 0) {
                            parseInt3 = 0;
                        } else if (parseInt3 > 255) {
                            parseInt3 = 255;
                        }
                        colorInputDialog.blue = parseInt3;
                    }
                    int parseInt4 = Integer.parseInt(colorInputDialog.alphaInput.getText().toString());
                    colorInputDialog.alpha = parseInt4;
                    if (parseInt4 < 0 || parseInt4 > 255) {
                        // Alpha uses one nested conditional for the same clamp as the other three
                        // channels.
                        colorInputDialog.alpha = parseInt4 < 0 ? 0 : parseInt4 > 255 ? 255 : parseInt4;
                    }
                    ((ColorPickerView) ((ViewRef) colorInputDialog.colorHolder.target).value).setInitialColor(Color.argb(colorInputDialog.alpha, colorInputDialog.red, colorInputDialog.green, colorInputDialog.blue));
                }
                // The dialog closes whether or not the values were applied, so an invalid entry is
                // dropped without any message.
                colorInputDialog.dismiss();
                return;
            }
            default:
                // The second button of ColorInputDialog uses this branch and dismisses without
                // reading any field.
                this.dialog.dismiss();
                return;
        }
    }
}
