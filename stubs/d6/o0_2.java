// Stand-in for the network listener of Firebase Analytics' upload processor: d is the processor.
package d6;

public class o0_2 {
    public final Object d;

    public o0_2(y2_2 processor) {
        this.d = processor;
    }
}
