// Stand-in for the data transport's synchronized section (not on Maven Central): work run while the
// store is held.
package sync;

public interface GuardedTask {
    Object runDatabaseTask();
}
