// Short name that the code uses for the steps of Kotlin's string templates: each member appends
// to a StringBuilder and gives the text; setFormattedText shows a formatted text in a view.
package app.calc;

public final class LineUtils {
    /** builder's text, then line, then separator. */
    public static String appendLine(StringBuilder builder, String line, String separator) {
        return builder.append(line).append(separator).toString();
    }

    /** first, then second. */
    public static String concat(String first, String second) {
        return first + second;
    }

    /** first, second, then third. */
    public static String concat(String first, String second, String third) {
        return first + second + third;
    }

    /** Same as concat of three, under the other name that the code calls. */
    public static String concat3(String first, String second, String third) {
        return first + second + third;
    }

    /** String.format of the first count arguments (Kotlin's String.format(vararg)), shown in view. */
    public static void setFormattedText(Object[] args, int count, String format, android.widget.TextView view) {
        view.setText(String.format(format, java.util.Arrays.copyOf(args, count)));
    }
}
