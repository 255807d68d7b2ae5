// Short name that the code uses for the thread that Kotlin's kotlin.concurrent.thread { } makes:
// run() invokes the block; the caller starts it.
package worker;

import kotlin.jvm.functions.Function0;

public class TaskThread extends Thread {
    private final Function0<?> block;

    /** flags is Kotlin's mask of defaulted arguments of thread { }. */
    public TaskThread(Function0<?> block, int flags) {
        // flags is never read, and the thread runs only after the caller starts it.
        this.block = block;
    }

    @Override
    public void run() {
        block.invoke();
    }
}
