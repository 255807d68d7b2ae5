// Short name that the code uses for kotlinx.coroutines' Dispatchers, under its other name:
// background is Dispatchers.IO.
package coroutines;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class Schedulers {
    public static final CoroutineDispatcher background = Dispatchers.getIO();

    private Schedulers() {
    }
}
