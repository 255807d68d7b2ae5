// Stand-in for the network check of Firebase Analytics' upload processor.
package d6;

public class t0_2 {
    public final y2_2 processor;

    public t0_2(y2_2 processor) {
        this.processor = processor;
    }
}
