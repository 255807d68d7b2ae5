// Stand-in for FirebaseApp (Firebase is not on Maven Central): the app instance by its name.
package shared;

public class AppInstance {
    public final String name;

    public AppInstance(String name) {
        this.name = name;
    }

    /** The key under which the instance keeps its stored state. */
    public String persistenceKey() {
        // FirebaseApp's key also encodes the application ID; this stub returns only the name.
        return name;
    }
}
