// Short name that the code uses for AndroidX Transition's notifications: END tells listeners
// that a transition ended.
package transitions;

import app.random.CallbackDispatcher;

public final class TransitionEvents {
    public static final CallbackDispatcher END = new CallbackDispatcher(10);

    private TransitionEvents() {
    }
}
