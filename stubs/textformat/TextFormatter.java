// Short name that the code uses for Kotlin's String.format in a template: setFormatted is
// ui.TextFormatting's, handed on.
package textformat;

import android.widget.TextView;

import ui.TextFormatting;

public final class TextFormatter {
    private TextFormatter() {
    }

    public static void setFormatted(Object[] args, int count, String format, TextView view) {
        TextFormatting.setFormatted(args, count, format, view);
    }
}
