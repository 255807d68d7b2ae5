// Short name that the code uses for the byte reader of Glide's image header parser: unsigned bytes
// and big-endian shorts, reads and skips.
package header;

import java.io.IOException;

public interface ByteReader {
    short getUInt8() throws IOException;

    int getUInt16() throws IOException;

    int read(byte[] target, int length) throws IOException;

    long skip(long n) throws IOException;
}
