// Stand-in for Google datatransport (not available from Maven Central here): only the members this app calls.
package com.google.android.datatransport.runtime.firebase.transport;

/** Dropped events of one log source. */
public final class LogEventDropped {
    private LogEventDropped() {
    }

    /** Why events were dropped. */
    public enum Reason {
        /**
         * Only INVALID_PAYLOD is defined here; the library's Reason enum has more values.
         */
        INVALID_PAYLOD
    }
}
