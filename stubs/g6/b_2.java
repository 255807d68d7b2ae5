// Stand-in for the waiting side of a Play services task: c wakes it.
package g6;

public abstract class b_2 {
    public abstract void c();
}
