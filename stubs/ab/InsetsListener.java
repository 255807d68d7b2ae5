// Short name that the code uses for its window-insets padding listener (see insets/InsetsListener).
package ab;

public class InsetsListener extends insets.InsetsListener {
    public InsetsListener(int variant) {
        super(variant);
    }
}
