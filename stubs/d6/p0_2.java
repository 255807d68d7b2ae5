// Stand-in for a stored boolean setting of Firebase Analytics' measurement service: a writes it.
package d6;

public class p0_2 {
    public boolean value;

    public void a(boolean value) {
        this.value = value;
    }
}
