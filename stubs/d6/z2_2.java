// Stand-in for a component of Firebase Analytics' upload processor: s initializes it and counts it
// on the processor.
package d6;

public class z2_2 {
    public final y2_2 processor;

    public z2_2(y2_2 processor) {
        this.processor = processor;
    }

    public void s() {
        processor.M++;
    }
}
