/*
 * Sorts image layers for drawing order: compare casts both arguments to ImageTransformer and hands
 * their elevations to Float.compare, so equal elevations compare as 0.
 */
package sorting;

import java.util.Comparator;

import app.editor.ImageTransformer;

/**
 * Orders by one key chosen by kind; kind 9 orders collage layers by elevation, lowest first, so
 * that higher layers are drawn over lower ones.
 */
public final class OrderComparator implements Comparator {
	public final int kind;

	public OrderComparator(int kind) {
		this.kind = kind;
	}

	@Override
	public final int compare(Object o1, Object o2) {
		return Float.compare(((ImageTransformer) o1).getElevation(), ((ImageTransformer) o2).getElevation());
	}
}
