/*
 * Mutable holder for one string, read directly or through getText.
 */
package app.data;

public final class TextHolder {
    public String text;

    public final String getText() {
        return text;
    }
}
