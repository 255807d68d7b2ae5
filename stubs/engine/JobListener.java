// Short name that the code uses for the listener of Glide's engine jobs: told when a job is done
// or cancelled.
package engine;

public interface JobListener {
    void onJobComplete(Job job, Object resource);

    void onJobCancelled(Job job);
}
