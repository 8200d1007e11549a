// Stand-in for Google datatransport (not available from Maven Central here): only the members this app calls.
package com.google.android.datatransport.runtime.firebase.transport;

/** Why events were dropped. */
public enum LogEventDropped$Reason {
    INVALID_PAYLOD
}
