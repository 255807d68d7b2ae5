// Stand-in for Play services' TaskCompletionSource (not on Maven Central): the task that its owner
// completes.
package tasks;

import support.TaskCompletionImpl;

public class TaskSource {
    public final TaskCompletionImpl task = new TaskCompletionImpl();
}
