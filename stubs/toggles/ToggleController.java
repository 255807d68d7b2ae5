// Stand-in for a library's switch controller (a lambda of it is merged into app.util2.ToastRunnable
// kind 1, which nothing in the app starts): the listener that hears the new state.
package toggles;

public final class ToggleController {
    public interface Listener {
        void onToggled(boolean on);
    }

    public Listener listener;
}
