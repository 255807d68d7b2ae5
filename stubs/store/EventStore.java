// Stand-in for the data transport's SQLite event store (not on Maven Central): the database and
// the clock that stamps it.
package store;

import android.database.sqlite.SQLiteDatabase;

public class EventStore {
    public final SQLiteDatabase db;
    public final Clock clock = System::currentTimeMillis;

    public EventStore(SQLiteDatabase db) {
        this.db = db;
    }

    public SQLiteDatabase database() {
        return db;
    }

    /** The time source. */
    public interface Clock {
        long now();
    }
}
