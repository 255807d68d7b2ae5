// Stand-in for the session timer of Firebase Analytics' measurement service.
package d6;

public abstract class r2_2 {
    public abstract void a();
}
