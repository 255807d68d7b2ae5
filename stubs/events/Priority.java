// Stand-in for the data transport's event priority (not on Maven Central), under the other name
// that the code uses; the same values as transportapi.Priority.
package events;

public enum Priority {
    DEFAULT,
    VERY_LOW,
    HIGHEST
}
