// Short name that the code uses for the posted task that applies a RefreshState.
package refresh;

public final class RefreshTask {
    public final RefreshState state;

    public RefreshTask(RefreshState state) {
        this.state = state;
    }
}
