/*
 * Handles the save button of the hex color dialog. If the field holds a '#' and then 3, 6 or 8 hex
 * digits, it writes that text into the dialog's initialText, doubling each digit of the 3-digit
 * form first. It then parses whatever initialText now holds and applies it to a ColorPickerView
 * chosen by the callback's mode, and closes the dialog. Invalid input leaves initialText
 * unchanged, so the previous color is applied again.
 */
package app.dialogs;

import android.graphics.Color;
import android.util.Log;
import android.view.View;
import android.widget.EditText;

import com.skydoves.colorpickerview.ColorPickerView;

import app.callbacks.ActionTarget;
import app.colorpicker.RandomColorFragment;

import kotlin.jvm.internal.Intrinsics;

import java.util.regex.Pattern;

public final class HexColorApplyClickListener implements View.OnClickListener {
    public final HexColorInputDialog dialog;
    public final android.widget.EditText input;

    public HexColorApplyClickListener(HexColorInputDialog hexColorInputDialog, EditText editText) {
        super();
        this.dialog = hexColorInputDialog;
        this.input = editText;

    }

    @Override
    public final void onClick(View view) {
        EditText bxENG = this.input;
        String bxENGText = bxENG.getText().toString();
        // Only the exact text is matched, with no trimming, and letters may be either case: "#1a2"
        // and "#FF8800" pass, while "#12345" and "FF8800" fail.
        Pattern pattern = Pattern.compile("^#([A-Fa-f0-9]{6}|[A-Fa-f0-9]{3}|[A-Fa-f0-9]{8})$");
        if (pattern.matcher(bxENGText).matches()) {
            String hex = this.input.getText().toString();
            // The pattern already requires the leading '#', so a length of 4 means exactly three
            // digits.
            if (hex.length() == 4 && hex.charAt(0) == '#') {
                // Expand the short #RGB form to #RRGGBB
                StringBuilder builder = new StringBuilder();
                String prefix = "#";
                // Each digit is appended twice, so "#1a2" becomes "#11aa22".
                char redHigh = hex.charAt(1);
                char redLow = hex.charAt(1);
                char greenHigh = hex.charAt(2);
                char greenLow = hex.charAt(2);
                char blueHigh = hex.charAt(3);
                char blueLow = hex.charAt(3);
                this.dialog.initialText = builder.append(prefix).append(redHigh).append(redLow).append(greenHigh).append(greenLow).append(blueHigh).append(blueLow).toString();
                Log.d("MightTAG", "H : " + this.dialog.initialText);
            } else {
                // Six- and eight-digit input is stored as typed.
                this.dialog.initialText = this.input.getText().toString();
            }
        }
        ActionTarget action = this.dialog.callback;
        String color = this.dialog.initialText;

        // Mode 3 casts target to runtime.ViewRef and its value to ColorPickerView. Every other mode expects a
        // RandomColorFragment. A dialog that the system recreated has no callback and only closes.
        if (action != null) switch (action.mode) {
            case 3:

                Object view2 = ((runtime.ViewRef) action.target).value;
                ColorPickerView colorPickerView = (ColorPickerView) view2;
                // Color.parseColor reads eight digits as #AARRGGBB, so the first digit pair is
                // taken as alpha.
                colorPickerView.setInitialColor(Color.parseColor(color));

                break;

            default:

                RandomColorFragment fragment = (RandomColorFragment) action.target;
                ColorPickerView colorPickerViewer = fragment.colorPicker;
                // This null check throws UninitializedPropertyAccessException naming
                // "color_picker". The throw null after it is never reached because that call
                // always throws.
                if (colorPickerViewer == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("color_picker");
                    throw null;
                }
                colorPickerViewer.setInitialColor(Color.parseColor(color));

                break;


        }

        // The dialog closes in every case: valid or invalid input, with or without a callback.
        this.dialog.dismiss();
    }
}
