// Short name that the code uses for Play services' ConnectionResult: a status code.
package k5;

public final class b_2 {
    public final int code;

    public b_2(int code) {
        this.code = code;
    }
}
