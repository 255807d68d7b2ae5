// Stand-in for Firebase Analytics' measurement log: C is its error level, J its debug level.
package d6;

public class j0 {
    public final i0_2 C = new i0_2();
    public final i0_2 J = new i0_2();
}
