package qa;

public final class q_2 {


    public final byte[] c;
    public int a;
    public int b;


    /**
     * Reading starts at byte 0, bit 0.
     */
    public q_2(final byte[] data) {
        this.c = data;
    }

    /**
     * Creates a new bit reader over the specified byte array, starting at the given byte position and bit offset.
     *
     * @param data     The data to read from.
     * @param startPos The byte position to start reading from.
     * @param startBit The bit offset within the starting byte.
     */
    public q_2(final byte[] data, final int startPos, final int startBit) {
        this.c = data;
        this.a = startPos;
        this.b = startBit;
    }


    /**
     * @return The number of bits available for reading. Note that if this exceeds 2^31, the {@code int} will overflow.
     */
    public int a() {
        // Example: 4 bytes with a = 1 and b = 3 leaves (3 * 8) - 3 = 21 bits.
        return ((c.length - this.a) * 8) - this.b;
    }

    /**
     * Read a number of bits as a number.
     *
     * @param numBits number of bits to read {@code (0 < numBits <= 32)}
     * @return value of the bits read.
     */
    public int b(final int numBits) {
        // Bits are taken most significant first, so a 32-bit read can come back negative.
        int accumulator = 0;
        // If d8.j_2.n returns, 0 is returned and the position does not move.
        if (numBits <= 0 || numBits > 32 || numBits > this.a()) {
            d8.j_2.n(String.valueOf(numBits));
            return accumulator;
        }

        int bitsRead = numBits;
        // First finish the partly read current byte, so the loop below starts on a byte boundary.
        if (this.b > 0) {
            final int 
                bitsLeftInByte = (8 - this.b),
                bitsToRead = Math.min(bitsRead, bitsLeftInByte);
            int shifter = bitsLeftInByte - bitsToRead;
            // Example: b = 3 and 2 bits wanted gives shifter 3 and mask (0xFF >> 6) << 3 = 0x18.
            final int mask = (0xFF >> (8 - bitsToRead)) << shifter;
            final int val = (this.c[this.a] & mask) >> shifter;
            bitsRead -= bitsToRead;

            this.b += bitsToRead;
            // Using up the rest of the byte moves to the next byte at bit 0.
            if (this.b == 8) {
                this.b = 0;
                this.a++;
            }

            // accumulate the read bits
            accumulator = val;
        }

        while (bitsRead > 0) {
            if (bitsRead >= 8) {
                // read a whole byte
                accumulator = (accumulator << 8) | (this.c[this.a] & 0xFF);

                this.a++;
                bitsRead -= 8;
            } else {
                // read remaining partial byte (do not advance to next byte)
                int shifter = 8 - bitsRead;
                final int mask = ((0xFF >> shifter) << shifter);
                final int val = ((this.c[this.a] & mask) >> shifter);
                accumulator = (accumulator << bitsRead) | val;

                // b is always 0 here, because the first block either reached a byte boundary or
                // left nothing to read, so b becomes bitsRead.
                this.b += bitsRead;
                // set bitsRead to 0 since we are finished reading
                bitsRead = 0;
            }
        }

        return accumulator;
    }

}
