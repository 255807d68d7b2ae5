/*
 * Reacts to a seek bar by turning its progress into a text size. It writes the size into a shared
 * FloatHolder, which the creator reads later, and updates the label with the whole-number size;
 * touch start and stop do nothing.
 */
package app.editor;

import android.widget.SeekBar;
import android.widget.TextView;

import np.NPFog;

import runtime.FloatHolder;

public final class TextSizeListener implements SeekBar.OnSeekBarChangeListener {
    public final FloatHolder sizeHolder;
    public final TextView label;
    public final ImageEditorFragment fragment;

    public TextSizeListener(FloatHolder sizeHolder, TextView label, ImageEditorFragment fragment) {
        this.sizeHolder = sizeHolder;
        this.label = label;
        this.fragment = fragment;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Text size starts at 20
        float size = (float)(progress + 20);
        // Example: progress 0 gives size 20, progress 40 gives 60.
        this.sizeHolder.value = size;
        TextView labelView = this.label;
        // The cast drops no fraction, since the size is always a whole number here.
        int sizeValue = (int)size;
        Object[] formatArgs = new Object[]{sizeValue};
        String labelText = this.fragment.getString(NPFog.d(2130774819), formatArgs);
        labelView.setText(labelText);
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
    }
}
