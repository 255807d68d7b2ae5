/*
 * Handles a tap on one color swatch; swatchHolder remembers the selected swatch view and
 * colorState the selected color as an int. The previously selected swatch is repainted as
 * unselected, using the hex string in swatches whose parsed value equals the current color. Then
 * this swatch's color is stored, it is drawn as selected and it is recorded in swatchHolder.
 */
package app.editor;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

import java.util.Iterator;
import java.util.List;

import runtime.AngleState;
import runtime.ViewRef;

// Swatch click: restores the background of the previously selected swatch and marks this one as selected
public final class ColorSwatchClickListener3 implements View.OnClickListener {
    public final ViewRef swatchHolder;
    public final List swatches;
    public final AngleState colorState;
    public final String colorHex;
    public final View swatchView;
    public final float cornerRadius;

    public ColorSwatchClickListener3(final ViewRef swatchHolder, final List swatches, final AngleState colorState, final String colorHex, final View swatchView, final float cornerRadius) {
        this.swatchHolder = swatchHolder;
        this.swatches = swatches;
        this.colorState = colorState;
        this.colorHex = colorHex;
        this.swatchView = swatchView;
        this.cornerRadius = cornerRadius;
    }

    @Override
    public final void onClick(final View view) {
        final View view2 = (View)this.swatchHolder.value;
        // On the first tap nothing is selected yet, so no repainting happens.
        if (view2 != null) {
            // Find the swatch whose color is the currently selected one
            final Iterator iterator = this.swatches.iterator();
            Object next;
            // Must run before colorState.value is overwritten below. Color.parseColor throws
            // IllegalArgumentException on a malformed hex string.
            do {
                if (!iterator.hasNext()) {
                    next = null;
                    break;
                }
                next = iterator.next();
            } while (Color.parseColor((String)next) != this.colorState.value);
            String s2 = (String)next;
            // When no hex string parses to the current color, the old swatch is drawn with white.
            // Matching uses parsed values, so "#ff0000" would match "#FF0000".
            if (s2 == null) {
                s2 = "#FFFFFF";
            }
            view2.setBackground(ImageEditorFragment.makeSwatchBackground(this.cornerRadius, s2, false));
        }
        this.colorState.value = Color.parseColor(this.colorHex);
        final GradientDrawable drawable = ImageEditorFragment.makeSwatchBackground(this.cornerRadius, this.colorHex, true);
        this.swatchView.setBackground(drawable);
        // Updated last so that the next tap repaints this view.
        this.swatchHolder.value = this.swatchView;
    }
}
