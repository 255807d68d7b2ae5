// Stand-in for a worker of Firebase Analytics' upload processor.
package d6;

public class n0_2 extends z2_2 {
    public n0_2(y2_2 processor, int kind) {
        super(processor);
    }
}
