// Stand-in for Play's in-app review flow result (not on Maven Central): the finished review task.
package tasks;

public final class ReviewTask {
}
