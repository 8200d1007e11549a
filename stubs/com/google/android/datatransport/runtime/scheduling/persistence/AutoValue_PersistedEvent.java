// Stand-in for Google datatransport (not available from Maven Central here): only the members this app calls.
package com.google.android.datatransport.runtime.scheduling.persistence;

import com.google.android.datatransport.runtime.AutoValue_EventInternal;
import com.google.android.datatransport.runtime.TransportContext;

/** An event as stored: its row id, its context and the event itself. */
public final class AutoValue_PersistedEvent {
    public final long id;
    public final TransportContext transportContext;
    public final AutoValue_EventInternal event;

    public AutoValue_PersistedEvent(long id, TransportContext transportContext, AutoValue_EventInternal event) {
        this.id = id;
        this.transportContext = transportContext;
        this.event = event;
    }
}
