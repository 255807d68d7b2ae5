// Short name that the code uses for a step of Kotlin's string templates: concat joins two texts.
package helpers;

public final class StringBuilders {
    private StringBuilders() {
    }

    public static String concat(String first, String second) {
        return first + second;
    }
}
