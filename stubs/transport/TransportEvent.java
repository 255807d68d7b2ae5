// Stand-in for the data transport's TransportContext (not on Maven Central): a backend name, a
// priority and extras.
package transport;

import holders.DataBuilder;
import transportapi.Priority;

public final class TransportEvent {
    public final String backendName;
    public final Priority priority;
    public final byte[] extras;

    public TransportEvent(String backendName, Priority priority, byte[] extras) {
        this.backendName = backendName;
        this.priority = priority;
        this.extras = extras;
    }

    public static DataBuilder builder() {
        return new DataBuilder();
    }

    public TransportEvent withPriority(Priority priority) {
        return new TransportEvent(backendName, priority, extras);
    }

    public TransportEvent withPriority(events.Priority priority) {
        return withPriority(Priority.values()[priority.ordinal()]);
    }
}
