// Stand-in for Firebase (not available from Maven Central here): only the members this app calls.
package com.google.firebase.messaging;

import com.google.android.datatransport.runtime.AutoValue_EventInternal;

import java.util.LinkedHashMap;
import java.util.Map;

/** Builder of an event: collects metadata, then builds the event. */
public final class GmsRpc {
    private final Map<String, String> metadata;

    public GmsRpc(Map<String, String> metadata) {
        this.metadata = new LinkedHashMap<>(metadata);
    }

    /** Adds (or replaces) one metadata entry. */
    public GmsRpc addMetadata(String key, String value) {
        metadata.put(key, value);
        return this;
    }

    public AutoValue_EventInternal build() {
        return new AutoValue_EventInternal(metadata);
    }
}
