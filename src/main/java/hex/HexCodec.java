/*
 * Converts bytes to ASCII hex digits, two output bytes per input byte. Each chunk of at most 36
 * input bytes goes into a 72-byte scratch buffer, which is then appended to a growing stream. The
 * digits come from a shared HexTable. Any failure, such as input shorter than the requested count,
 * is rethrown as an EncodingException carrying the original cause.
 */
package hex;

import java.io.ByteArrayOutputStream;

import errors.EncodingException;

import tables.HexTable;

public abstract class HexCodec {
    public final static HexTable HEX_TABLE = new HexTable(5);

    // Encodes the first maxResultSize bytes of input as hex digits, in chunks of 36 input bytes.
    public static byte[] encodeHex(int maxResultSize, byte[] input) {

        // 72 bytes is exactly two digits for each of up to 36 input bytes, so one chunk always
        // fits.
        final byte[] encoded1 = new byte[72];
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {
            // Dereferencing the table makes a null table fail inside the try, which the catch
            // turns into EncodingException.
            HEX_TABLE.getClass();
            int inOffset = 0;
            // For maxResultSize 40, the first pass encodes 36 bytes into 72 digits and the second
            // encodes 4 into 8, giving 80 bytes; zero or negative gives an empty array.
            while (maxResultSize > 0) {
                int chunkSize = Math.min(36, maxResultSize);
                int iterationLimit = inOffset + chunkSize;
                int outOffset = 0;
                while (inOffset < iterationLimit) {
                    byte inByte = input[inOffset];
                    int i = outOffset + 1;
                    byte[] digits = (byte[]) HEX_TABLE.digits;
                    // The high nibble is taken after masking to 0..255 so a negative byte does not
                    // sign-extend; for 0xAB the indices are 10 and then 11.
                    encoded1[outOffset] = digits[(inByte & 0xFF) >>> 4];
                    outOffset = outOffset + 2;
                    encoded1[i] = digits[(inByte & 0xF)];
                    inOffset++;
                }
                // Only outOffset bytes are written, so the leftover tail of the buffer from an
                // earlier, longer chunk is never copied out.
                baos.write(encoded1, 0, outOffset);
                maxResultSize -= chunkSize;
            }
            return baos.toByteArray();
        } catch (Exception e) {
            EncodingException encodingException = new EncodingException("exception encoding Hex string: " + e.getMessage(),2);
            encodingException.cause = e;
            throw encodingException;
        }
    }
}
