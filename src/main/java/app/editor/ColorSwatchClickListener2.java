/*
 * Handles a click on one colour swatch in a picker dialog. It parses the swatch's colour string,
 * stores the colour as the host editor's selectedColor, paints canvasFrame with it and dismisses
 * the dialog.
 */
package app.editor;

import android.graphics.Color;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class ColorSwatchClickListener2 implements View.OnClickListener {
    public final ImageEditorFragment host;
    public final String[] colors;
    public final int startIndex;
    public final int offset;
    public final sheets.ColorPickerDialog dialog;

    public ColorSwatchClickListener2(ImageEditorFragment host, String[] colors, int startIndex, int offset, sheets.ColorPickerDialog dialog) {
        this.host = host;
        this.colors = colors;
        this.startIndex = startIndex;
        this.offset = offset;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // Reads the entry at startIndex plus offset, e.g. startIndex 8 and offset 2 read
        // colors[10]. The sum must lie inside the array and the string must be in a form
        // Color.parseColor accepts, such as #RRGGBB, or an exception is thrown.
        int color = Color.parseColor(this.colors[this.startIndex + offset]);
        this.host.selectedColor = color;
        View card = host.canvasFrame;
        if (card != null) {
            card.setBackgroundColor(color);
            this.dialog.dismiss();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("canvasFrame");
            throw null;
        }
    }
}
