// Short name that the code uses for the settle step of Material's BottomSheetBehavior: b while
// posted, e the behavior, c the target state, a posts it again.
package g7;

public abstract class f {
    public boolean b;
    public Object e;
    public int c;

    public abstract void a(int state);
}
