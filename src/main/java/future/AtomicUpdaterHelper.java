/*
 * Performs the atomic updates on future state through reflective field updaters that the caller
 * supplies, one per field. Each cas method retries compareAndSet while the field still equals
 * expect, so false is returned only after a read shows a different value. putNext and putThread
 * use lazySet, an ordered store without a full fence.
 */
package future;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class AtomicUpdaterHelper extends concurrent.AtomicHelper {
  public final AtomicReferenceFieldUpdater nextUpdater;
  public final AtomicReferenceFieldUpdater listenersUpdater;
  public final AtomicReferenceFieldUpdater valueUpdater;
  public final AtomicReferenceFieldUpdater threadUpdater;
  public final AtomicReferenceFieldUpdater waitersUpdater;

  /**
   * The parameter order differs from the field declaration order. Callers must pass thread, next,
   * waiters, listeners and value, in that sequence.
   */
  public AtomicUpdaterHelper(
          AtomicReferenceFieldUpdater threadUpdater,
          AtomicReferenceFieldUpdater nextUpdater,
          AtomicReferenceFieldUpdater waitersUpdater,
          AtomicReferenceFieldUpdater listenersUpdater,
          AtomicReferenceFieldUpdater valueUpdater) {
    this.threadUpdater = threadUpdater;
    this.nextUpdater = nextUpdater;
    this.waitersUpdater = waitersUpdater;
    this.listenersUpdater = listenersUpdater;
    this.valueUpdater = valueUpdater;
  }

  @Override
  public final boolean casListeners(AbstractFuture future, Listener expect, Listener update) {
    // While the field still matches expect, the CAS is retried. The loop exits with false only
    // once a read shows some other value.
    do {
      if (this.listenersUpdater.compareAndSet(future, expect, update)) {
        return true;
      }
    } while (this.listenersUpdater.get(future) == expect);

    return false;
  }

  @Override
  public final boolean casValue(AbstractFuture future, Object expect, Object update) {
    do {
      if (this.valueUpdater.compareAndSet(future, expect, update)) {
        return true;
      }
    } while (this.valueUpdater.get(future) == expect);

    return false;
  }

  @Override
  public final boolean casWaiters(AbstractFuture future, Waiter expect, Waiter update) {
    do {
      if (this.waitersUpdater.compareAndSet(future, expect, update)) {
        return true;
      }
    } while (this.waitersUpdater.get(future) == expect);

    return false;
  }

  @Override
  public final void putNext(Waiter waiter, Waiter next) {
    // lazySet gives an ordered store that may reach other threads later than a volatile write
    // would.
    this.nextUpdater.lazySet(waiter, next);
  }

  @Override
  public final void putThread(Waiter waiter, Thread thread) {
    this.threadUpdater.lazySet(waiter, thread);
  }
}
