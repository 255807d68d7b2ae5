// Stand-in for Firebase's Provider (Firebase is not on Maven Central), under the third name that
// the code uses: gives its value.
package providers;

public interface ResultValue {
    Object get();
}
