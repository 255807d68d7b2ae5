// Short name that the code uses for Play services' Preconditions: h rejects null.
package n5;

public final class z_2 {
    private z_2() {
    }

    public static Object h(Object value) {
        if (value == null) {
            throw new NullPointerException("null reference");
        }
        return value;
    }
}
