// Short name that the code uses for the colour picker library's ColorEnvelope: the colour, its
// hex code and its argb components.
package colordialog;

import com.skydoves.colorpickerview.ColorEnvelope;

public class ColorPickEvent {
    public final int color;
    public final String hexCode;
    public final int[] components;

    public ColorPickEvent(ColorEnvelope envelope) {
        this.color = envelope.getColor();
        this.hexCode = envelope.getHexCode();
        this.components = envelope.getArgb();
    }
}
