// Short name that the code uses for Glide's ArrayPool: get lends an array of at least a size, put
// takes it back for later loans.
package arrays;

import java.util.ArrayList;
import java.util.List;

public final class GradientSetupData {
    private final List<byte[]> free = new ArrayList<>();

    /**
     * Ignores type and always lends a byte[], unlike Glide's array pool.
     */
    public synchronized Object get(int size, Class<?> type) {
        for (int i = 0; i < free.size(); i++) {
            if (free.get(i).length >= size) {
                return free.remove(i);
            }
        }
        return new byte[size];
    }

    public synchronized void put(byte[] array) {
        free.add(array);
    }
}
