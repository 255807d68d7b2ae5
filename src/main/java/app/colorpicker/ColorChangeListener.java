/*
 * Receives a picked colour and routes it by mode. Modes 0 and 1 store it as the first or second
 * colour of ColorPickerFragment and redraw both swatches and their blend; any other mode passes it
 * to RandomColorFragment.applyColor.
 */
package app.colorpicker;

import androidx.fragment.app.Fragment;

import callbacks.ColorCallback;

import colordialog.ColorPickEvent;

public final class ColorChangeListener implements ColorCallback {

    public final Fragment fragment;

    /**
     * Must agree with the fragment's type: modes 0 and 1 need a ColorPickerFragment, and any other
     * mode a RandomColorFragment.
     */
    public final int mode;


    public ColorChangeListener(Fragment fragment, int i) {
        this.mode = i;
        this.fragment = fragment;
    }

    @Override
    public final void onColorChanged(ColorPickEvent event) {
        switch (mode) {
            case 0:
                ColorPickerFragment colorPickerFragment = (ColorPickerFragment) this.fragment;
                colorPickerFragment.color1 = event.color;
                colorPickerFragment.updateColors();
                return;
            case 1:
                ColorPickerFragment colorPickerFragment2 = (ColorPickerFragment) this.fragment;
                colorPickerFragment2.color2 = event.color;
                colorPickerFragment2.updateColors();
                return;
            default:
                ((RandomColorFragment) this.fragment).applyColor(event.color);
                return;
        }
    }
}
