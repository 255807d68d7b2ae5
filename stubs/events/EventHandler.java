// Short name that the code uses for a callback that filters text (see app.util.TextFormatter).
package events;

import app.util.FormattedText;

public interface EventHandler {
    FormattedText getFormattedText(String filterString);
}
