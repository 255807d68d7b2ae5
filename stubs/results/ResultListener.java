// Stand-in for Firebase's deferred-provider handler (Firebase is not on Maven Central), under the
// other name that the code uses. The code writes its method as onResult and as onEventIgnored;
// each implementation writes one, and the other hands on to it.
package results;

public interface ResultListener {
    default void onResult(ResultValue value) {
        onEventIgnored(value);
    }

    default void onEventIgnored(ResultValue value) {
        onResult(value);
    }
}
