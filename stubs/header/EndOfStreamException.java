// Short name that the code uses for Glide's image header parser's EndOfFileException: the data
// ended before the value that was read.
package header;

import java.io.IOException;

public final class EndOfStreamException extends IOException {
    public EndOfStreamException() {
        super("Unexpectedly reached end of a file");
    }
}
