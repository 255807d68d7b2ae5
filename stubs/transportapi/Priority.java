// Stand-in for the data transport's event priority (not on Maven Central).
package transportapi;

public enum Priority {
    DEFAULT,
    VERY_LOW,
    HIGHEST
}
