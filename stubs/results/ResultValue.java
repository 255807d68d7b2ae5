// Stand-in for Firebase's Provider (Firebase is not on Maven Central), under the other name that
// the code uses: gives its value.
package results;

public interface ResultValue {
    Object get();
}
