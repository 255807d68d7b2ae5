/*
 * Names the four image adjustments: brightness, contrast, saturation and sharpness.
 */
package app.editor;

public enum Adjustment {
    BRIGHTNESS,
    CONTRAST,
    SATURATION,
    SHARPNESS
}
