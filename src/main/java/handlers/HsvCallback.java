/*
 * The dialog hands back whole numbers. onOkListener scales them into the float triple that both
 * Android converters take and writes the colour into the picker held by the ViewRef.
 */
package handlers;

import android.graphics.Color;

import androidx.core.graphics.ColorUtils;

import com.obvarel.thetoolsapp.Fragments.Dialogs.HSLCodeDialog;
import com.skydoves.colorpickerview.ColorPickerView;

import runtime.ViewRef;

/**
 * OK of the colour picker's HSV (mode 29) or HSL (mode 27) dialog: the hue in degrees and the two
 * percentages become the picker's colour.
 */
public final class HsvCallback implements HSLCodeDialog.DialogButtonListener {
    public final ViewRef pickerHolder;
    public final int mode;

    public HsvCallback(ViewRef pickerHolder, int mode) {
        this.pickerHolder = pickerHolder;
        this.mode = mode;
    }

    @Override
    public final void onOkListener(int hue, int saturation, int third) {
        // Hue stays in degrees, 0 to 360, while the percentages become fractions: 120, 50, 100
        // gives 120, 0.5, 1.0.
        float[] components = new float[]{hue, saturation / 100.0f, third / 100.0f};
        // Any mode other than 29 is read as HSL, and the result becomes the picker's starting
        // colour.
        int color = this.mode == 29 ? Color.HSVToColor(components) : ColorUtils.HSLToColor(components);
        ((ColorPickerView) this.pickerHolder.value).setInitialColor(color);
    }
}
