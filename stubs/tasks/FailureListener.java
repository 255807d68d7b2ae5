// Stand-in for Play services' OnFailureListener (not on Maven Central).
package tasks;

public interface FailureListener {
    void onFailure(Exception e);
}
