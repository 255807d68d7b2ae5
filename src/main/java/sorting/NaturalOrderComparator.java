/*
 * Compares two Comparable objects in natural or reverse order, depending on the order field.
 * NATURAL and REVERSE are shared instances, and reversed switches between them instead of
 * wrapping. For NATURAL, compare(1, 2) is negative; for REVERSE it calls 2.compareTo(1) and is
 * positive.
 */
package sorting;

import java.util.Comparator;

public final class NaturalOrderComparator implements Comparator {
	public static final NaturalOrderComparator NATURAL = new NaturalOrderComparator(0);
	public static final NaturalOrderComparator REVERSE = new NaturalOrderComparator(1);
	// 0: natural order, anything else: reverse order
	public final int order;

	public NaturalOrderComparator(int order) {
		this.order = order;
	}

	@Override
	public final Comparator reversed() {
		// Any order other than 0 counts as reverse, so reversed on such an instance returns
		// NATURAL.
		switch (this.order) {
			case 0:
				return REVERSE;
			default:
				return NATURAL;
		}
	}

	@Override
	public final int compare(Object o1, Object o2) {
		switch (this.order) {
			case 0:
				Comparable c1 = (Comparable) o1;
				Comparable c2 = (Comparable) o2;
				// Calling getClass makes a null argument throw NullPointerException before
				// compareTo runs.
				c1.getClass();
				c2.getClass();
				return c1.compareTo(c2);
			default:
				Comparable c3 = (Comparable) o1;
				Comparable c4 = (Comparable) o2;
				c3.getClass();
				c4.getClass();
				// The operands are swapped rather than the result negated, which avoids negating
				// Integer.MIN_VALUE.
				return c4.compareTo(c3);
		}
	}
}
