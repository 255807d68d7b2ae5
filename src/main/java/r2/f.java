/*
 * The class holds its two values unchanged; both fields are final and set once by the constructor.
 */
package r2;

/**
 * Callback of the QR code tool's website page: x is the pager adapter that shows the made code, w
 * the page's callback kind.
 */
public final class f {
    public final int w;
    public final Object x;

    public f(Object x, int w) {
        this.w = w;
        this.x = x;
    }
}
