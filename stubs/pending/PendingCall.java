// Short name that the code uses for a posted change animation: animator plays spec on view.
package pending;

public final class PendingCall {
    public final Object animator;
    public final Object spec;
    public final Object view;

    public PendingCall(Object animator, Object spec, Object view) {
        this.animator = animator;
        this.spec = spec;
        this.view = view;
    }
}
