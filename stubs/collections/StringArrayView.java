// Short name that the code uses for Kotlin's ArrayAsCollection (what arrayListOf copies from): a
// read-only list view of the array; the flag (the array came as varargs) changes nothing here.
package collections;

import java.util.AbstractList;

public class StringArrayView<T> extends AbstractList<T> {
    private final T[] values;

    public StringArrayView(T[] values, boolean isVarargs) {
        this.values = values;
    }

    @Override
    public T get(int index) {
        return values[index];
    }

    @Override
    public int size() {
        return values.length;
    }
}
