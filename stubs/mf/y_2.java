// Short name that the code uses for kotlinx.coroutines.Dispatchers: a is Default, b is IO.
package mf;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class y_2 {
    public static final CoroutineDispatcher a = Dispatchers.getDefault();
    public static final CoroutineDispatcher b = Dispatchers.getIO();

    private y_2() {
    }
}
