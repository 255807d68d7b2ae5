/*
 * The class only stores the three values given to its constructor. The fields are final, so they
 * never change after construction.
 */
package q8;

/**
 * What the gradient maker's colour list acts on: the gradient view and its fragment; mode names the
 * caller (4 is the gradient maker).
 */
public final class ColorItemClickListener {
    public final Object view;
    public final int mode;
    public final Object fragment;

    public ColorItemClickListener(Object view, int mode, Object fragment) {
        this.view = view;
        this.mode = mode;
        this.fragment = fragment;
    }
}
