// Stand-in for Google datatransport (not available from Maven Central here): only the members this app calls.
package com.google.android.datatransport.runtime.scheduling.persistence;

/** One metadata row of an event: a name and its value. */
public final class SQLiteEventStore$Metadata {
    public final String key;
    public final String value;

    public SQLiteEventStore$Metadata(String key, String value) {
        this.key = key;
        this.value = value;
    }
}
