// Short name that the code uses for Play services' task failure callback (OnFailureListener),
// which no served package provides.
package listeners;

public interface FailureListener {
    void onFailure(Exception exception);
}
