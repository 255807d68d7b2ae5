// Short name that the code uses for Glide's EngineJob: the executors that it runs on, its
// listeners and the pool that it goes back to.
package engine;

import executor.TaskExecutor;
import pool.ObjectPool;

public final class Job {
    public final TaskExecutor diskExecutor;
    public final TaskExecutor sourceExecutor;
    public final TaskExecutor unlimitedExecutor;
    public final TaskExecutor animationExecutor;
    public final JobListener jobListener;
    public final JobListener resourceListener;
    public final ObjectPool pool;

    public Job(TaskExecutor diskExecutor, TaskExecutor sourceExecutor, TaskExecutor unlimitedExecutor, TaskExecutor animationExecutor, JobListener jobListener, JobListener resourceListener, ObjectPool pool) {
        this.diskExecutor = diskExecutor;
        this.sourceExecutor = sourceExecutor;
        this.unlimitedExecutor = unlimitedExecutor;
        this.animationExecutor = animationExecutor;
        this.jobListener = jobListener;
        this.resourceListener = resourceListener;
        this.pool = pool;
    }
}
