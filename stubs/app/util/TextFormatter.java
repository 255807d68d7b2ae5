// Short name that the code uses for a text filter: format gives the text that a filter string
// leaves.
package app.util;

public interface TextFormatter {
    FormattedText format(String filterString);
}
