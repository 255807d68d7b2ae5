/*
 * Provides the same compare-and-set operations by locking on the future itself. Each
 * check-then-write is therefore atomic with respect to other calls that hold that monitor.
 */
package future;

public final class SynchronizedHelper extends concurrent.AtomicHelper {
  @Override
  public final boolean casListeners(AbstractFuture future, Listener expect, Listener update) {
    synchronized(future) {
      boolean result;
      // This is a reference comparison, so an equal but distinct object counts as a mismatch and
      // leaves the field unchanged.
      if (future.listeners != expect) {
        result = false;
      } else {
        future.listeners = update;
        result = true;
      }

      return result;
    }
  }

  @Override
  public final boolean casValue(AbstractFuture future, Object expect, Object update) {
    synchronized(future) {
      boolean result;
      if (future.value != expect) {
        result = false;
      } else {
        future.value = update;
        result = true;
      }

      return result;
    }
  }

  @Override
  public final boolean casWaiters(AbstractFuture future, Waiter waiter, Waiter update) {
    synchronized (future) {
      boolean result;
      if (future.waiters != waiter) {
        result = false;
      } else {
        future.waiters = update;
        result = true;
      }
      return result;
    }
  }

  @Override
  public final void putNext(Waiter waiter, Waiter next) {
    // No lock is taken here. Waiter.next is declared volatile, so this plain assignment is still a
    // volatile write.
    waiter.next = next;
  }

  @Override
  public final void putThread(Waiter waiter, Thread thread) {
    waiter.thread = thread;
  }
}
