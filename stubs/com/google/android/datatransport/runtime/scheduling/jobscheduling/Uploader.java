// Stand-in for Google datatransport (not available from Maven Central here): only the members this app calls.
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

/** Holds the two stores the upload callbacks work on (each an SQLiteEventStore). */
public final class Uploader {
    public Object eventStore;
    public Object clientHealthMetricsStore;
}
