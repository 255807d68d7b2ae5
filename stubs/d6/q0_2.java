// Stand-in for a stored long setting of Firebase Analytics' measurement service (analytics is not
// rebuilt here): a reads it, b writes it.
package d6;

public class q0_2 {
    private long value;

    public long a() {
        return value;
    }

    public void b(long value) {
        this.value = value;
    }
}
