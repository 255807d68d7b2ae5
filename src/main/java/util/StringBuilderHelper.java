/*
 * Wraps the tail of a builder between two strings, in place.
 */
package util;

/**
 * The decoration step that the stylish text rows share: opening is put in at index and closing
 * after the last char, so the text ends up between the two.
 */
public final class StringBuilderHelper {
    private StringBuilderHelper() {
    }

    public static void wrap(StringBuilder builder, int index, String opening, String closing) {
        builder.insert(index, opening);
        // length() is read after the first insert, so closing lands at the new end: "abc" with
        // index 1, "[" and "]" gives "a[bc]".
        builder.insert(builder.length(), closing);
    }
}
