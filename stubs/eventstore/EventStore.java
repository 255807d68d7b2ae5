// Stand-in for the data transport's SQLite event store (not on Maven Central): analytics events
// are not sent here, so it keeps the events and dropped counts that it is given in memory.
package eventstore;

import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import logging.DropReason;
import transport.TransportEvent;

public class EventStore {
    public final StoreConfig config;
    public final SQLiteDatabase database;
    public final List<PersistedEvent> events = new ArrayList<>();
    public final Map<String, Integer> dropped = new HashMap<>();

    public EventStore(SQLiteDatabase database, StoreConfig config) {
        this.database = database;
        this.config = config;
    }

    public SQLiteDatabase getDatabase() {
        return database;
    }

    /** Up to limit kept events of the context's backend and priority. */
    public ArrayList loadEvents(SQLiteDatabase database, TransportEvent context, int limit) {
        // The database argument is ignored and only events held in memory are searched, unlike the
        // SQLite store, which queries its table.
        ArrayList found = new ArrayList();
        for (PersistedEvent event : events) {
            if (found.size() >= limit) {
                break;
            }
            TransportEvent own = event.transportEvent;
            if (own.priority == context.priority
                    && (own.backendName == null ? context.backendName == null : own.backendName.equals(context.backendName))) {
                found.add(event);
            }
        }
        return found;
    }

    public void recordDropped(int count, DropReason reason, String source) {
        // Keeps an in-memory total keyed source:reason, so drops of 2 then 3 give 5. The SQLite
        // store writes a table row instead.
        String key = source + ":" + reason;
        Integer before = dropped.get(key);
        dropped.put(key, (before == null ? 0 : before) + count);
    }

    /** The ids as an SQL list: (1,2,3). */
    public static String toInClause(Iterable ids) {
        StringBuilder builder = new StringBuilder("(");
        Iterator it = ids.iterator();
        while (it.hasNext()) {
            Object id = it.next();
            builder.append(id instanceof PersistedEvent ? ((PersistedEvent) id).id : id);
            if (it.hasNext()) {
                builder.append(',');
            }
        }
        return builder.append(')').toString();
    }
}
