/*
 * Implements the context with no elements, acting as the identity. Folding returns the initial
 * value, lookups find nothing, removal returns itself and plus returns the other context.
 * readResolve maps deserialized copies back to INSTANCE, so identity checks such as context ==
 * EmptyContext.INSTANCE stay valid.
 */
package app.coroutines;

import functions.Operation;

import java.io.Serializable;

public final class EmptyContext
    implements CoroutineContext,
    Serializable {
      public static final EmptyContext INSTANCE = new EmptyContext();
    private static final long serialVersionUID = 0L;

    private final Object readResolve() {
        return INSTANCE;
    }

    @Override
    public final Object accumulate(Object initial, Operation operation) {
        return initial;
    }

    @Override
    public final Element findElement(Key key) {
        // A null key is still rejected even though nothing could match it.
        key.getClass();
        return null;
    }

    @Override
    public final int hashCode() {
        return 0;
    }

    @Override
    public final CoroutineContext withoutKey(Key key) {
        key.getClass();
        return (CoroutineContext)this;
    }

    @Override
    public final CoroutineContext plus(CoroutineContext context) {
        context.getClass();
        return context;
    }

    @Override
    public final String toString() {
        return "EmptyCoroutineContext";
    }
}
