// Short name that the code uses for Kotlin's kotlin.text.StringsKt: the members are
// strings.StringSearchKt's, inherited.
package strings;

public class MiscHelper extends StringSearchKt {
}
