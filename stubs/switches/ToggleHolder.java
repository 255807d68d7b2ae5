// Stand-in for a library's switch holder (a lambda of it is merged into app.util2.ToastRunnable
// kind 2, which nothing in the app starts): the callback that hears the new state.
package switches;

public final class ToggleHolder {
    public interface Callback {
        void onResult(boolean on);
    }

    public Callback callback;
}
