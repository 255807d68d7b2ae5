// Stand-in for the storage of Firebase Analytics' upload processor: Y drops stale entries.
package d6;

public class l_2 extends z2_2 {
    public l_2(y2_2 processor) {
        super(processor);
    }

    public void Y() {
    }
}
