/*
 * Holds three fields that are set once in the constructor. first and second are typed Object, so
 * readers cast them as their mode requires.
 */
package app.wheel;

/**
 * Holder handed to the wheel items sheet: first is the wheel view, second the shared item list
 * (a runtime.ViewRef); mode names the caller.
 */
public final class ColorItemClickListener {
    public final Object first;
    public final int mode;
    public final Object second;

    public ColorItemClickListener(Object first, int mode, Object second) {
        this.first = first;
        this.mode = mode;
        this.second = second;
    }
}
