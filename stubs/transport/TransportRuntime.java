// Stand-in for the data transport's runtime (not on Maven Central): its uploader sends nothing.
package transport;

public final class TransportRuntime {
    private static final TransportRuntime INSTANCE = new TransportRuntime();

    public final Uploader uploader = new Uploader();

    public static TransportRuntime getInstance() {
        return INSTANCE;
    }

    /** Uploads the events of a context; there is no backend here, so none is sent. */
    public static final class Uploader {
        public void upload(TransportEvent event, int attempt) {
        }
    }
}
