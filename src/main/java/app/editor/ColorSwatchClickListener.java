package app.editor;

import android.graphics.Color;
import android.view.View;

import sheets.ColorPickerDialog;

/**
 * A listener for handling click events on color swatches within the TextEditorFragment.
 *
 * This class implements the OnClickListener interface and is responsible for determining
 * the selected color based on a grid of color swatches. It supports both drawing and text
 * color modes and updates the corresponding UI elements with the selected color.
 *
 * Fields:
 * - isTextTarget: Indicates whether the color selection is for text or drawing.
 * - fragment: Reference to the hosting TextEditorFragment.
 * - colors: Array of color hex strings used in the grid.
 * - startIndex: The base index for the row in which the color swatch is located.
 * - offset: Column offset within the row to determine the exact color swatch.
 * - colorDialog: The dialog containing the color grid, dismissed once a color is selected.
 *
 * @see TextEditorFragment
 * @see ColorPickerDialog
 */
public final class ColorSwatchClickListener implements View.OnClickListener {
    /**
     * Rule: startIndex + offset must index into colors. showColorPicker only builds a listener
     * when that sum is below colors.length.
     */
    public final boolean isTextTarget;
    public final TextEditorFragment fragment;
    public final String[] colors;
    public final int startIndex;
    public final int offset;
    public final ColorPickerDialog colorDialog;

    /**
     * Creates a new ColorSwatchClickListener instance.
     * 
     * @param isTextTarget Whether this is for text color (true) or drawing color (false)
     * @param fragment The parent fragment
     * @param colors Array of color hex strings
     * @param startIndex Index of the first color in the swatch's row
     * @param offset Column position in the current row
     * @param colorDialog The color picker dialog to dismiss after selection
     */
    public ColorSwatchClickListener(boolean isTextTarget, TextEditorFragment fragment, String[] colors, int startIndex, int offset, ColorPickerDialog colorDialog) {
        this.isTextTarget = isTextTarget;
        this.fragment = fragment;
        this.colors = colors;
        this.startIndex = startIndex;
        this.offset = offset;
        this.colorDialog = colorDialog;
    }

    /**
     * Handles click events on color swatches.
     * 
     * When a color is selected, this method updates the appropriate color (text or drawing)
     * in the fragment and updates any visible UI elements that use that color.
     */
    @Override
    public final void onClick(View view) {
        // In both branches, a malformed entry in colors makes Color.parseColor throw
        // IllegalArgumentException before the dialog is dismissed.
        if (this.isTextTarget) {
            // The text color is stored even when the overlay is hidden or removed. Only a visible
            // overlay whose text is not removed is repainted now.
            this.fragment.textColor = Color.parseColor(this.colors[this.startIndex + this.offset]);
            if (this.fragment.textOverlay.getVisibility() == View.VISIBLE && !this.fragment.isTextRemoved) {
                this.fragment.textOverlay.setTextColor(this.fragment.textColor);
            }
        } else {
            int color = Color.parseColor(this.colors[this.startIndex + this.offset]);
            // The field and the DrawingView are both updated so they hold the same color.
            fragment.drawingColor = color;
            fragment.drawingView.setDrawingColor(color);
        }
        // This runs after either branch, so one tap both picks a color and closes the dialog.
        this.colorDialog.dismiss();
    }
}
