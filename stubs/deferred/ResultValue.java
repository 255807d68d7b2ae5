// Stand-in for Firebase's Provider (Firebase is not on Maven Central): gives its value.
package deferred;

public interface ResultValue {
    Object get();
}
