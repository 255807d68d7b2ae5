// Stand-in for the data transport's serial work queue (not on Maven Central): tasks run one after
// another on a single background thread.
package tasks;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import sync.GuardedTask;

public final class TaskQueue {
    private final Executor executor = Executors.newSingleThreadExecutor();

    public void enqueue(GuardedTask task) {
        executor.execute(task::runDatabaseTask);
    }
}
