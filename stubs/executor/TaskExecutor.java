// Short name that the code uses for Glide's GlideExecutor: runs tasks on its threads.
package executor;

import java.util.concurrent.Executor;

public interface TaskExecutor extends Executor {
}
