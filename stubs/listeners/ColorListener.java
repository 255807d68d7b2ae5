// Short name that the code uses for the colour picker library's ColorListener: each picked colour
// reaches onColorChanged.
package listeners;

public interface ColorListener extends com.skydoves.colorpickerview.listeners.ColorListener {
    void onColorChanged(int color);

    @Override
    default void onColorSelected(int color, boolean fromUser) {
        onColorChanged(color);
    }
}
