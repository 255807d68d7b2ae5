// Stand-in for Play services' OnCanceledListener (not on Maven Central).
package tasks;

public interface CancelListener {
    void onCanceled();
}
