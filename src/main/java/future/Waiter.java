package future;

public final class Waiter {
  /**
   * Built with the non-registering constructor, so the sentinel never holds a thread.
   */
  public static final Waiter SENTINEL = new Waiter(0);
  public volatile Thread thread;
  public volatile Waiter next;

  public Waiter() {
    // Needs AbstractFuture.atomicHelper to be set before any Waiter() is created.
    AbstractFuture.atomicHelper.putThread(this, Thread.currentThread());
  }

  // Builds a waiter without registering the current thread.
  public Waiter(int ignored) {}
}
