// Stand-in for Google datatransport (not available from Maven Central here): only the members this app calls.
package com.google.android.datatransport.runtime;

import java.util.LinkedHashMap;
import java.util.Map;

/** An event; here only its builder. */
public abstract class EventInternal {

    /** Builder of an event: collects metadata, then builds the event. */
    public static final class Builder {
        private final Map<String, String> metadata;

        public Builder(Map<String, String> metadata) {
            this.metadata = new LinkedHashMap<>(metadata);
        }

        /** Adds (or replaces) one metadata entry. */
        public Builder addMetadata(String key, String value) {
            metadata.put(key, value);
            return this;
        }

        public AutoValue_EventInternal build() {
            return new AutoValue_EventInternal(metadata);
        }
    }
}
