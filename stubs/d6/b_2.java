// Stand-in for the event tracker of Firebase Analytics' upload processor.
package d6;

public class b_2 extends z2_2 {
    public b_2(y2_2 processor) {
        super(processor);
    }
}
