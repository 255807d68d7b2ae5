// Short name that the code uses for AndroidX Emoji2's MetadataListReader: read takes the emoji
// metadata of a font file. The metadata stays in the buffer, which is handed on as it is.
package metadata;

import java.nio.ByteBuffer;

public final class Evaluator {
    private Evaluator() {
    }

    public static ByteBuffer read(ByteBuffer buffer) {
        return buffer.duplicate();
    }
}
