// Short name that the code uses for a transition's listener (AndroidX Transition.TransitionListener):
// the callbacks that a ChangeNotifier dispatches.
package changes;

public interface ChangeListener {
    void onStart(ChangeSource source);

    void onEnd(ChangeSource source);

    void onCancel(ChangeSource source);

    void onPause();

    void onResume();
}
