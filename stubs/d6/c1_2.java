// Stand-in for Firebase Analytics' measurement service: E its log, D its preferences, C its
// settings, L its event logger; k, i and j check that a part was initialized.
package d6;

public abstract class c1_2 {
    public j0 E;
    public r0_2 D;
    public g_2 C;
    public w1_2 L;

    public static void k(j0 part) {
        if (part == null) {
            throw new IllegalStateException("Component not created");
        }
    }

    public static void i(r0_2 part) {
        if (part == null) {
            throw new IllegalStateException("Component not created");
        }
    }

    public static void j(w1_2 part) {
        if (part == null) {
            throw new IllegalStateException("Component not created");
        }
    }
}
