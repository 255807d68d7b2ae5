// Short name that the code uses for the holder of dynamic animation's duration-scale listener:
// listener is the one registered with the platform, or null.
package palette;

public final class ColorItemClickListener {
    public Object listener;
}
