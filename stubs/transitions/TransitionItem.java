// Short name that the code uses for AndroidX's Transition as a seekable transition drives it:
// linkedClone is the clone that plays it, listeners hear of its start and end.
package transitions;

import java.util.ArrayList;

import app.random.CallbackDispatcher;
import changes.ChangeListener;
import changes.ChangeSource;

public class TransitionItem implements ChangeSource {
    public TransitionItem linkedClone;
    public final ArrayList<ChangeListener> listeners = new ArrayList<>();

    /** Sends event to every listener, with source as the transition that it is about. */
    public void notifyListeners(TransitionItem source, CallbackDispatcher event, boolean reverse) {
        for (ChangeListener listener : new ArrayList<>(listeners)) {
            event.notifyListener(listener, source, reverse);
        }
    }
}
