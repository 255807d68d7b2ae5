// Short name that the code uses for RecyclerView's AdapterHelper.UpdateOp: a the command (1 add,
// 2 remove, 4 update, 8 move), b the position, c the count (or the target of a move).
package r1;

public final class a_2 {
    public final int a;
    public final int b;
    public final int c;

    public a_2(int a, int b, int c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
