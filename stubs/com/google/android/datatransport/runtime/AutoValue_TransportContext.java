// Stand-in for Google datatransport (not available from Maven Central here): only the members this app calls.
package com.google.android.datatransport.runtime;

import com.google.android.datatransport.Priority;

/** A transport context that is only its priority. */
public final class AutoValue_TransportContext extends TransportContext {
    public final Priority priority;

    public AutoValue_TransportContext(Priority priority) {
        this.priority = priority;
    }

    @Override
    public TransportContext withPriority(Priority priority) {
        return new AutoValue_TransportContext(priority);
    }
}
