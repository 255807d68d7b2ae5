/*
 * Context entry that carries its own key, the key lookups compare against.
 */
package app.coroutines;

public interface Element extends CoroutineContext {
    Key getKey();
}
