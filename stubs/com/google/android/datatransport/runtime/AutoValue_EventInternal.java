// Stand-in for Google datatransport (not available from Maven Central here): only the members this app calls.
package com.google.android.datatransport.runtime;

import java.util.LinkedHashMap;
import java.util.Map;

/** An event: here only its metadata (name to value). */
public final class AutoValue_EventInternal {
    private final Map<String, String> metadata;

    public AutoValue_EventInternal(Map<String, String> metadata) {
        this.metadata = new LinkedHashMap<>(metadata);
    }

    /** A builder that starts from this event's metadata. */
    public EventInternal.Builder toBuilder() {
        return new EventInternal.Builder(metadata);
    }
}
