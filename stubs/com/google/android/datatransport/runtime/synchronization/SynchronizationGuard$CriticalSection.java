// Stand-in for Google datatransport (not available from Maven Central here): only the members this app calls.
package com.google.android.datatransport.runtime.synchronization;

/** Work run while the store is locked. */
public interface SynchronizationGuard$CriticalSection {
    Object execute();
}
