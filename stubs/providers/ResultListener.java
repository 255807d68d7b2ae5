// Stand-in for Firebase's deferred-provider handler (Firebase is not on Maven Central), under the
// third name that the code uses: told when the value is provided.
package providers;

public interface ResultListener {
    void onProvided(ResultValue value);
}
