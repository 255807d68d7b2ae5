/*
 * Keyed set of elements that can be folded, searched, reduced and combined.
 */
package app.coroutines;

import functions.Operation;

public interface CoroutineContext {
    Object accumulate(Object initial, Operation operation);

    Element findElement(Key key);

    CoroutineContext withoutKey(Key key);

    CoroutineContext plus(CoroutineContext context);
}
