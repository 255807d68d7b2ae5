// Stand-in for Firebase Analytics' measurement preferences: N records that the app went to the
// background.
package d6;

public class r0_2 {
    public final p0_2 N = new p0_2();
}
