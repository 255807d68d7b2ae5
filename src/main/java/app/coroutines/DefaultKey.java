/*
 * Shared key instance; with no equals of its own, it matches only itself.
 */
package app.coroutines;

public final class DefaultKey implements Key{
    public static final DefaultKey INSTANCE = new DefaultKey();
}
