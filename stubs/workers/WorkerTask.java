// Stand-in for the data transport's upload worker (not on Maven Central): its holder's value is
// the context whose events it uploads.
package workers;

public final class WorkerTask {
    public final Holder serviceHolder;

    public WorkerTask(Object context) {
        this.serviceHolder = new Holder(context);
    }

    /** Holds the transport context. */
    public static final class Holder {
        public final Object value;

        public Holder(Object value) {
            this.value = value;
        }
    }
}
