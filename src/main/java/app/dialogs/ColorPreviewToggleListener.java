/*
 * Flips a color picker between visible and gone each time the view it is attached to is clicked,
 * so tapping the preview swatch opens or closes the picker. Both mode branches do the same.
 * ColorChangeListener ignores color events while the picker is hidden, so the two together decide
 * when the preview follows the picker.
 */
package app.dialogs;

import android.view.View;

import com.skydoves.colorpickerview.ColorPickerView;

import runtime.ViewRef;

public final class ColorPreviewToggleListener implements View.OnClickListener {
    public final int mode;
    public final ViewRef picker;

    public ColorPreviewToggleListener(ViewRef pickerRef, int i) {
        this.mode = i;
        this.picker = pickerRef;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                ViewRef pickerRef = this.picker;
                // GONE rather than INVISIBLE makes the hidden picker give up its layout space too.
                // A picker left INVISIBLE by other code counts as not visible, so the next click
                // shows it.
                if (((ColorPickerView) pickerRef.value).getVisibility() == 0) {
                    ((ColorPickerView) pickerRef.value).setVisibility(View.GONE);
                    return;
                } else {
                    ((ColorPickerView) pickerRef.value).setVisibility(View.VISIBLE);
                    return;
                }
            default:
                ViewRef pickerRef2 = this.picker;
                if (((ColorPickerView) pickerRef2.value).getVisibility() == 0) {
                    ((ColorPickerView) pickerRef2.value).setVisibility(View.GONE);
                    return;
                } else {
                    ((ColorPickerView) pickerRef2.value).setVisibility(View.VISIBLE);
                    return;
                }
        }
    }
}
