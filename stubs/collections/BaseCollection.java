// Short name that the code uses for Kotlin's kotlin.collections.AbstractCollection.
package collections;

public abstract class BaseCollection<E> extends kotlin.collections.AbstractCollection<E> {
    protected BaseCollection() {
    }
}
