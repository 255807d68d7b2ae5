// Stand-in for Firebase's deferred-provider handler (Firebase is not on Maven Central): told when
// the deferred value becomes available.
package deferred;

public interface ResultListener {
    void onNativeComponentReady(ResultValue resultValue);
}
