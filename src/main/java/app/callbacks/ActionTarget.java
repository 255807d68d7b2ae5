/*
 * Pairs an object with an int mode, both fixed at construction; the class does nothing else.
 */
package app.callbacks;

/**
 * Callback holder: mode tells the receiver how to cast target (see HexColorApplyClickListener).
 */
public final class ActionTarget {
    public final Object target;
    public final int mode;

    public ActionTarget(Object target, int mode) {
        this.target = target;
        this.mode = mode;
    }
}
