// Stand-in for Play services' Task (not on Maven Central): a result that comes later.
package tasks;

public abstract class PendingTask {
}
