// Short name that the code uses for the colour picker library's ColorEnvelopeListener: the
// picked envelope reaches onColorChanged as a ColorPickEvent.
package callbacks;

import com.skydoves.colorpickerview.ColorEnvelope;
import com.skydoves.colorpickerview.listeners.ColorEnvelopeListener;

import colordialog.ColorPickEvent;

public interface ColorCallback extends ColorEnvelopeListener {
    void onColorChanged(ColorPickEvent event);

    @Override
    default void onColorSelected(ColorEnvelope envelope, boolean fromUser) {
        // fromUser is dropped, so picks made in code also reach onColorChanged.
        onColorChanged(new ColorPickEvent(envelope));
    }
}
