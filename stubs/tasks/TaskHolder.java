// Stand-in for Play services' TaskCompletionSource (not on Maven Central) as the code holds it:
// the task that a background call completes.
package tasks;

import support.TaskCompletionImpl;

public class TaskHolder {
    public final TaskCompletionImpl task = new TaskCompletionImpl();
}
