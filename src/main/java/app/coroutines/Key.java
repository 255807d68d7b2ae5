package app.coroutines;

/**
 * Identifies one kind of Element in a context; keys are compared by equality.
 */
public interface Key {
}
