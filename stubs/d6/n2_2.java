// Stand-in for the preferences of Firebase Analytics' upload processor: D is when it first ran.
package d6;

public class n2_2 extends z2_2 {
    public final q0_2 D = new q0_2();

    public n2_2(y2_2 processor) {
        super(processor);
    }
}
