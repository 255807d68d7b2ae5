// Short name that the code uses for the parts that Glide's engine jobs are built from: its
// executors, its two job listeners and the pool that the job returns to.
package app.tools;

public class JobParts {
    public Object diskExecutor;
    public Object sourceExecutor;
    public Object unlimitedExecutor;
    public Object animationExecutor;
    public Object jobListener;
    public Object resourceListener;
    public Object pool;
}
