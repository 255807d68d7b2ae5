// Short name that the code uses for the result of a text filter (a filter string and the text it
// leaves).
package app.util;

public final class FormattedText {
    public final String filter;
    public final CharSequence text;

    public FormattedText(String filter, CharSequence text) {
        this.filter = filter;
        this.text = text;
    }
}
