// Short name that the code uses for a transition's notification (AndroidX Transition's
// TransitionNotification): one kind of callback, sent to one listener.
package changes;

public interface ChangeNotifier {
    void notifyListener(ChangeListener listener, ChangeSource source, boolean reverse);
}
