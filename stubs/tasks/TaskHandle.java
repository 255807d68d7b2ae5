// Stand-in for Play services' Task (not on Maven Central), with the members that the code calls:
// its outcome and the listeners told when it completes.
package tasks;

public abstract class TaskHandle extends PendingTask {
    public abstract boolean isComplete();

    public abstract boolean isSuccessful();

    public abstract Object getResult();

    public abstract Exception getException();

    public abstract TaskHandle addCompletionListener(CompletionListener listener);
}
