/*
 * Holds a combined context's elements as an array while serialized. On reading back, readResolve
 * rebuilds the context by adding each element, in array order, onto the empty context.
 */
package app.coroutines;

import java.io.Serializable;

public final class SerializedContext implements Serializable {
    private static final long serialVersionUID = 0L;
    public final CoroutineContext[] elements;

    public SerializedContext(CoroutineContext[] elements) {
        this.elements = elements;
    }

    private final Object readResolve() {
        CoroutineContext[] elements = this.elements;
        int length = elements.length;
        int index = 0;

        CoroutineContext result;
        // Starting from the empty context makes the first plus return the first element itself,
        // and each later plus adds one more.
        for(result = EmptyContext.INSTANCE; index < length; ++index) {
            CoroutineContext element = elements[index];
            result = (CoroutineContext)result.plus(element);
        }

        return result;
    }
}
