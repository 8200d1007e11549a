// Stand-in for Google datatransport (not available from Maven Central here): only the members this app calls.
package com.google.android.datatransport.runtime.scheduling.persistence;

/** Settings of the event store: how many events one load returns at most. */
public final class AutoValue_EventStoreConfig {
    public final int loadBatchSize;

    public AutoValue_EventStoreConfig(int loadBatchSize) {
        this.loadBatchSize = loadBatchSize;
    }
}
