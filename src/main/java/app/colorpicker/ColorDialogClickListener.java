/*
 * Opens a dialog for editing the colour of the picker held in pickerHolder, chosen by type: 0
 * shows a ColorInputDialog with the ARGB channels, 1 an InputDialogFragment with HSV values, and
 * any other value one with HSL values. Each dialog receives a callback object that wraps the same
 * holder, and is shown on the fragment's parent FragmentManager under its own tag. The picker is
 * read through ViewRef.value at click time, so the holder must already hold a ColorPickerView, or
 * the cast throws ClassCastException.
 */
package app.colorpicker;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import com.skydoves.colorpickerview.ColorPickerView;

import app.delegate.TypedDelegate;
import app.dialogs.ColorInputDialog;
import app.dialogs.InputDialogFragment;
import androidx.core.graphics.ColorUtils;
import handlers.HsvCallback;
import runtime.ViewRef;

public final class ColorDialogClickListener implements View.OnClickListener {

    /**
     * Set once at construction; 0 picks the RGB dialog, 1 the HSV dialog, and anything else the
     * HSL dialog.
     */
    public final int type;

    public final ColorPickerFragment2 fragment;
    public final ViewRef pickerHolder;

    /**
     * This two-argument form always uses type 0, the ARGB dialog.
     */
    public ColorDialogClickListener(ColorPickerFragment2 colorDialogClickListener, ViewRef pickerHolder) {
        this.type = 0;
        this.fragment = colorDialogClickListener;
        this.pickerHolder = pickerHolder;
    }

    public @Override final void onClick(View view) {
        final ColorPickerFragment2 colorDialogClickListener;
        final ViewRef pickerHolder;

        switch (this.type) {
            case 0:
                colorDialogClickListener = this.fragment;
                colorDialogClickListener.getContext();
                // Each channel reads getColor() again; with no change in between they describe one
                // colour, e.g. 0x80FF0000 gives alpha 128, red 255, green 0 and blue 0.
                int number = Color.alpha(((ColorPickerView) (pickerHolder = this.pickerHolder).value).getColor());
                int number2 = Color.red(((ColorPickerView) pickerHolder.value).getColor());
                int number3 = Color.green(((ColorPickerView) pickerHolder.value).getColor());
                int number4 = Color.blue(((ColorPickerView) pickerHolder.value).getColor());
                TypedDelegate colorRgbCallback = new TypedDelegate(pickerHolder, 3);
                // The dialog gets the holder wrapped in a TypedDelegate plus the four current
                // channels before it is shown.
                final ColorInputDialog inputDialogFragment = new ColorInputDialog();
                inputDialogFragment.colorHolder = colorRgbCallback;
                inputDialogFragment.alpha = number;
                inputDialogFragment.red = number2;
                inputDialogFragment.green = number3;
                inputDialogFragment.blue = number4;
                inputDialogFragment.show(colorDialogClickListener.getParentFragmentManager(), "ColorRgbDialog");
                return;
            case 1: {
                pickerHolder = this.pickerHolder;
                // colorToHSV fills hue in degrees from 0 to 360 and saturation and value from 0 to
                // 1.
                float[] hsv = new float[3];
                Color.colorToHSV(((ColorPickerView) pickerHolder.value).getColor(), hsv);
                colorDialogClickListener = this.fragment;
                Context context = colorDialogClickListener.getContext();
                // Hue is truncated to whole degrees and the other two are scaled to whole
                // percents, so pure red 0xFFFF0000 gives 0, 100, 100, and a value of 0.999 becomes
                // 99, not 100.
                int number5 = (int) hsv[0];
                int number6 = (int) (hsv[1] * 100);
                int number7 = (int) (hsv[2] * 100);
                HsvCallback colorHsvCallback = new HsvCallback(pickerHolder, 29);
                // This branch builds InputDialogFragment with 1 and HsvCallback with 29, while the
                // HSL branch uses 0 and 27; otherwise the two are filled the same way.
                final InputDialogFragment inputDialogFragment1 = new InputDialogFragment(1);
                inputDialogFragment1.context = context;
                inputDialogFragment1.tag = colorHsvCallback;
                inputDialogFragment1.firstValue = number5;
                inputDialogFragment1.secondValue = number6;
                inputDialogFragment1.thirdValue = number7;
                inputDialogFragment1.show(colorDialogClickListener.getParentFragmentManager(), "ColorHsvDialog");
                return;
            }
            default: {
                pickerHolder = this.pickerHolder;
                float[] hsl = new float[3];
                // ColorUtils.colorToHSL also gives hue from 0 to 360 and the other two from 0 to
                // 1; grey 0xFF808080 becomes 0, 0, 50 after truncation (0.502 × 100).
                ColorUtils.colorToHSL(((ColorPickerView) pickerHolder.value).getColor(), hsl);
                colorDialogClickListener = this.fragment;
                Context context = colorDialogClickListener.getContext();
                int number5 = (int) hsl[0];
                int number6 = (int) (hsl[1] * 100);
                int number7 = (int) (hsl[2] * 100);
                HsvCallback colorHslCallback = new HsvCallback(pickerHolder, 27);
                final InputDialogFragment inputDialogFragment1 = new InputDialogFragment(0);
                inputDialogFragment1.context = context;
                inputDialogFragment1.tag = colorHslCallback;
                inputDialogFragment1.firstValue = number5;
                inputDialogFragment1.secondValue = number6;
                inputDialogFragment1.thirdValue = number7;
                inputDialogFragment1.show(colorDialogClickListener.getParentFragmentManager(), "ColorHslDialog");
            }
        }
    }

    /**
     * ColorPickerFragment2 uses this form for the HSV (1) and HSL (2) texts; any type other than 0
     * or 1 takes the HSL path.
     */
    public ColorDialogClickListener(ViewRef holder, ColorPickerFragment2 fragment, int type) {
        this.type = type;
        this.pickerHolder = holder;
        this.fragment = fragment;
    }
}
