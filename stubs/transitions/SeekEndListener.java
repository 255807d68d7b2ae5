// Short name that the code uses for the end listener that a seek controller puts on its spring
// animation.
package transitions;

public final class SeekEndListener {
    public final SeekController controller;

    public SeekEndListener(SeekController controller) {
        this.controller = controller;
    }
}
