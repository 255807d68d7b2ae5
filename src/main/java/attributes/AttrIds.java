/*
 * Holds a fixed array of nine integer attribute identifiers, read by index.
 */
package attributes;

public abstract class AttrIds {
    public static final int[] attrIds = new int[]{
            2130968800,
            2130968801,
            2130968802,
            2130968803,
            2130968804,
            2130968805,
            2130968806,
            2130968807,
            2130968808,
    };
}
