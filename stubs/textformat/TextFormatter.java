// Short name that the code uses for Kotlin's String.format in a template: setFormatted formats the
// first count arguments with the pattern and shows the text in the view.
package textformat;

import android.widget.TextView;

import java.util.Arrays;

public final class TextFormatter {
    private TextFormatter() {
    }

    public static void setFormatted(Object[] args, int count, String format, TextView view) {
        view.setText(String.format(format, Arrays.copyOf(args, count)));
    }
}
