/*
 * Mirrors each color chosen on a color picker onto a preview view, but only while the picker is
 * visible. Both views are reached through ViewRef holders filled by the dialog that builds the
 * listener, so their value must be set before the first color event. The two mode branches run the
 * same steps.
 */
package app.dialogs;

import android.view.View;

import com.skydoves.colorpickerview.listeners.ColorEnvelopeListener;

import com.skydoves.colorpickerview.ColorPickerView;

import com.skydoves.colorpickerview.ColorEnvelope;

import runtime.ViewRef;

public final class ColorChangeListener implements ColorEnvelopeListener {
    public final int mode;
    public final ViewRef picker;

    public final ViewRef preview;

    public ColorChangeListener(ViewRef pickerRef, ViewRef previewRef, int i) {
        this.mode = i;
        this.picker = pickerRef;
        this.preview = previewRef;
    }

    @Override
    public final void onColorSelected(ColorEnvelope colorPickEvent, boolean fromUser) {
        switch (this.mode) {
            case 0:
                ViewRef pickerRef = this.picker;
                ViewRef previewRef = this.preview;
                // Visibility 0 is View.VISIBLE. While the picker is invisible or gone, color
                // events leave the preview unchanged, so only colors picked in view reach it.
                if (((ColorPickerView) pickerRef.value).getVisibility() == 0) {
                    ((View) previewRef.value).setBackgroundColor(colorPickEvent.getColor());
                    return;
                }
                return;
            default:
                ViewRef pickerRef2 = this.picker;
                ViewRef previewRef2 = this.preview;
                if (((ColorPickerView) pickerRef2.value).getVisibility() == 0) {
                    ((View) previewRef2.value).setBackgroundColor(colorPickEvent.getColor());
                    return;
                }
                return;
        }
    }
}
