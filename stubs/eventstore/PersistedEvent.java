// Stand-in for the data transport's stored event (not on Maven Central): its row id, context and
// event.
package eventstore;

import events.FavoriteToggleListener;
import transport.TransportEvent;

public final class PersistedEvent {
    public final long id;
    public final TransportEvent transportEvent;
    public final FavoriteToggleListener record;

    public PersistedEvent(long id, TransportEvent transportEvent, FavoriteToggleListener record) {
        this.id = id;
        this.transportEvent = transportEvent;
        this.record = record;
    }
}
