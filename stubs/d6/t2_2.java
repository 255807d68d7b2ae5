// Stand-in for the scheduler of Firebase Analytics' upload processor.
package d6;

public class t2_2 extends z2_2 {
    public t2_2(y2_2 processor) {
        super(processor);
    }
}
