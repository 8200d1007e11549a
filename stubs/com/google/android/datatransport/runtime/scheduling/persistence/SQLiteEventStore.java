// Stand-in for Google datatransport (not available from Maven Central here): only the members this app calls.
package com.google.android.datatransport.runtime.scheduling.persistence;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.google.android.datatransport.runtime.AutoValue_EventInternal;
import com.google.android.datatransport.runtime.AutoValue_TransportContext;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;

/**
 * An event store on an SQLite database. The tables it reads and writes:
 * - events(_id INTEGER PRIMARY KEY, priority INTEGER): priority is the Priority ordinal;
 *   the caller creates it;
 * - log_event_dropped(log_source TEXT, reason TEXT, events_dropped_count INTEGER): one row per
 *   recordLogEventDropped call; created here when missing.
 */
public final class SQLiteEventStore {
    public final AutoValue_EventStoreConfig config;
    private final SQLiteDatabase db;

    public SQLiteEventStore(SQLiteDatabase db, AutoValue_EventStoreConfig config) {
        this.db = db;
        this.config = config;
    }

    public SQLiteDatabase getDb() {
        return db;
    }

    /**
     * Up to limit events of the context's priority, oldest id first, each with the given context
     * and no metadata yet (a context that is not an AutoValue_TransportContext has no priority and
     * gets none).
     */
    public ArrayList<AutoValue_PersistedEvent> loadEvents(SQLiteDatabase database, TransportContext transportContext, int limit) {
        ArrayList<AutoValue_PersistedEvent> events = new ArrayList<>();
        if (limit <= 0 || !(transportContext instanceof AutoValue_TransportContext)) {
            return events;
        }
        int priority = ((AutoValue_TransportContext) transportContext).priority.ordinal();
        Cursor cursor = database.query("events", new String[]{"_id"}, "priority = ?",
                new String[]{String.valueOf(priority)}, null, null, "_id", String.valueOf(limit));
        try {
            while (cursor.moveToNext()) {
                events.add(new AutoValue_PersistedEvent(cursor.getLong(0), transportContext,
                        new AutoValue_EventInternal(Collections.<String, String>emptyMap())));
            }
        } finally {
            cursor.close();
        }
        return events;
    }

    /** The ids as an SQL list, e.g. 3, 7, 9 give "(3,7,9)". */
    public static String toIdList(Iterable<?> ids) {
        StringBuilder sb = new StringBuilder("(");
        Iterator<?> iterator = ids.iterator();
        while (iterator.hasNext()) {
            sb.append(iterator.next());
            if (iterator.hasNext()) {
                sb.append(',');
            }
        }
        return sb.append(')').toString();
    }

    /** Adds a row saying that count events of logSource were dropped for reason. */
    public void recordLogEventDropped(long count, LogEventDropped.Reason reason, String logSource) {
        db.execSQL("CREATE TABLE IF NOT EXISTS log_event_dropped"
                + " (log_source TEXT NOT NULL, reason TEXT NOT NULL, events_dropped_count INTEGER NOT NULL)");
        ContentValues row = new ContentValues();
        row.put("log_source", logSource);
        row.put("reason", reason.name());
        row.put("events_dropped_count", count);
        // Each call inserts a new row. The library instead adds count to an existing row with the
        // same source and reason, and stores the reason as its number, not its name.
        db.insertOrThrow("log_event_dropped", null, row);
    }

    /** Work run on the store's database (the argument is the SQLiteDatabase). */
    public interface Function {
        Object apply(Object db);
    }

    /** One metadata row of an event: a name and its value. */
    public static final class Metadata {
        public final String key;
        public final String value;

        public Metadata(String key, String value) {
            this.key = key;
            this.value = value;
        }
    }
}
