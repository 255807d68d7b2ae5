// Stand-in for Play services' Continuation (not on Maven Central): the next step once a task is
// done. The code writes it under two names, apply and releaseLatch; each implementation writes
// one, and the other hands on to it.
package tasks;

public interface TaskContinuation {
    default Object apply(PendingTask task) throws Exception {
        return releaseLatch(task);
    }

    default Object releaseLatch(PendingTask task) {
        try {
            return apply(task);
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
