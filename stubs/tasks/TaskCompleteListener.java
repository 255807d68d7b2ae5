// Stand-in for Play services' OnCompleteListener of the review flow (not on Maven Central).
package tasks;

public interface TaskCompleteListener {
    void markReviewDialogShown(ReviewTask event);
}
