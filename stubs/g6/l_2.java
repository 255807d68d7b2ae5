// Stand-in for a Play services task continuation: y is its lock, z the listener it signals.
package g6;

public class l_2 {
    public final Object y = new Object();
    public Object z;
}
