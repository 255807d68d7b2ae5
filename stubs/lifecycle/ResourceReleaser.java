// Stand-in for a serial executor's hand-over (the data transport's and Firebase's, not on Maven
// Central): release runs once the task is done so the next one starts.
package lifecycle;

public interface ResourceReleaser {
    void release();
}
