// Stand-in for Play services' OnSuccessListener (not on Maven Central).
package tasks;

public interface SuccessCallback {
    void dispatchResult(Object result);
}
