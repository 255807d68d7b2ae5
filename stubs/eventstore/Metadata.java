// Stand-in for one metadata row of a stored transport event (not on Maven Central).
package eventstore;

public final class Metadata {
    public final String name;
    public final String value;

    public Metadata(String name, String value) {
        this.name = name;
        this.value = value;
    }
}
