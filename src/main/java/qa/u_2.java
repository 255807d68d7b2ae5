/*
 * Immutable width-by-height size with aspect-preserving scaling, ordering by area and value
 * equality.
 */
package qa;

public final class u_2 implements Comparable {
    public final int w;
    public final int x;

    public u_2(int width, int height) {
        this.w = width;
        this.x = height;
    }

    // Scales this size, keeping its aspect ratio, so that it covers the given size.
    public final u_2 a(u_2 size) {
        final int targetHeight = size.x;
        final int currentWidth = this.w;
        final int targetWidth = size.w;
        final int currentHeight = this.x;
        // Cross-multiplying compares aspect ratios without division. 640x480 against 1000x1000
        // fails this test, so the heights are matched, giving 1333x1000, which covers the target.
        if (currentWidth * targetHeight <= targetWidth * currentHeight) {
            return new u_2(targetWidth, currentHeight * targetWidth / currentWidth);
        }
        return new u_2(currentWidth * targetHeight / currentHeight, targetHeight);
    }

    // Scales this size, keeping its aspect ratio, so that it fits inside the given size.
    public final u_2 b(u_2 size) {
        int 
            targetHeight = size.x,
            currentWidth = this.w,
            targetWidth = size.w, 
            currentHeight = this.x;

        // The test is reversed here: the same 640x480 into 1000x1000 matches widths, giving
        // 1000x750, which fits. Integer division rounds down.
        if (currentWidth * targetHeight >= targetWidth * currentHeight) {
            return new u_2(targetWidth, currentHeight * targetWidth / currentWidth);
        }

        return new u_2(currentWidth * targetHeight / currentHeight, targetHeight);
    }

    @Override
    public final int compareTo(Object o) {
        final u_2 other = (u_2) o;
        // Different shapes with equal area, such as 2x8 and 4x4, compare as 0 even though equals
        // returns false.
        final int thisArea = this.x * this.w;
        final int thatArea = other.x * other.w;
        if (thatArea < thisArea) {
            return 1;
        } else if (thatArea > thisArea) {
            return -1;
        } else {
            return 0;
        }
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;

        if (o != null && u_2.class == o.getClass()) {
            u_2 that = (u_2) o;
            return w == that.w && x == that.x;
        }

        return false;
    }

    @Override
    public final int hashCode() {
        int result = this.w;
        // Computes 31*w + x, so 640x480 hashes to 20320.
        return result * 31 + this.x;
    }

    @Override
    public final String toString() {
        // Gives text such as "640x480".
        return this.w + "x" + this.x;
    }


}
