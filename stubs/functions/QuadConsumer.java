// Short name that the code uses for a Kotlin function of four arguments with no result
// (kotlin.jvm.functions.Function4 returning Unit): the text dialog's confirmed text and style.
package functions;

public interface QuadConsumer {
    void accept(String text, Float textSize, Integer color, Boolean bold);
}
