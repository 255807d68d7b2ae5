// Stand-in for Play services' OnSuccessListener (not on Maven Central).
package tasks;

public interface SuccessListener {
    void onSuccess(Object result);
}
