// Stand-in for Play services' task implementation (not on Maven Central): completes once, with a
// result or a failure, and tells its listeners then (or at once when added afterwards).
package support;

import java.util.ArrayList;
import java.util.List;

import tasks.CompletionListener;
import tasks.TaskHandle;

/**
 * Tells listeners on the completing thread, or at once if added later, unlike Play services, which
 * uses the main thread; getResult before completion gives null here instead of throwing.
 */
public class TaskCompletionImpl extends TaskHandle {
    private final List<CompletionListener> listeners = new ArrayList<>();
    private boolean complete;
    private Object result;
    private Exception exception;

    public void setResult(Object result) {
        complete(result, null);
    }

    public void setFailure(Exception exception) {
        complete(null, exception);
    }

    private void complete(Object result, Exception exception) {
        List<CompletionListener> toTell;
        synchronized (this) {
            if (complete) {
                throw new IllegalStateException("Task is already complete");
            }
            complete = true;
            this.result = result;
            this.exception = exception;
            toTell = new ArrayList<>(listeners);
            listeners.clear();
        }
        for (CompletionListener listener : toTell) {
            listener.onComplete(this);
        }
    }

    @Override
    public synchronized boolean isComplete() {
        return complete;
    }

    @Override
    public synchronized boolean isSuccessful() {
        return complete && exception == null;
    }

    @Override
    public synchronized Object getResult() {
        if (exception != null) {
            throw new RuntimeException(exception);
        }
        return result;
    }

    @Override
    public synchronized Exception getException() {
        return exception;
    }

    @Override
    public TaskHandle addCompletionListener(CompletionListener listener) {
        synchronized (this) {
            if (!complete) {
                listeners.add(listener);
                return this;
            }
        }
        listener.onComplete(this);
        return this;
    }
}
