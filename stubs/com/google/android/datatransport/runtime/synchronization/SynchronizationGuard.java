// Stand-in for Google datatransport (not available from Maven Central here): only the members this app calls.
package com.google.android.datatransport.runtime.synchronization;

/** Runs work while the store is locked. */
public interface SynchronizationGuard {

    /** Work run while the store is locked. */
    interface CriticalSection {
        Object execute();
    }
}
