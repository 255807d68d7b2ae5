// Short name that the code uses for AndroidX dynamic animation's frame callback scheduler:
// choreographer is the Choreographer that frames are posted to.
package hex;

public final class HexTable {
    public final Object choreographer;

    public HexTable(Object choreographer) {
        this.choreographer = choreographer;
    }
}
