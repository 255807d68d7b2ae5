// Short name that the code uses for AndroidX Emoji2's load callback as the upload start is given it.
package androidx.emoji2.text;

public class o_2 {
}
