/*
 * The comparator is raw, so both arguments must be Strings or the cast throws ClassCastException.
 */
package comparators;

import java.util.Comparator;

/**
 * Orders lines by length, shortest first, for the sort lines tool. Kind 2 serves "Sort By Length"
 * and kind 3 "Sort By Length Reverse", which reverses the sorted list afterwards; both compare the
 * same way.
 */
public final class LengthComparator implements Comparator {
    public final int kind;

    public LengthComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object first, Object second) {
        // Lengths are never negative, so the subtraction cannot overflow. "ab" against "abcd"
        // gives -2, and equal lengths give 0.
        return ((String) first).length() - ((String) second).length();
    }
}
