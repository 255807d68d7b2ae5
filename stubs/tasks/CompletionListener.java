// Stand-in for Play services' OnCompleteListener (not on Maven Central).
package tasks;

public interface CompletionListener {
    void onComplete(TaskHandle task);
}
