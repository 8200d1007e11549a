// Stand-in for Google User Messaging Platform (not available from Maven Central here): only the members this app calls.
package com.google.android.ump;

/** Parameters of a consent-info update; this stand-in needs none. */
public final class ConsentRequestParameters {
    private ConsentRequestParameters() {
    }

    public static final class Builder {
        public ConsentRequestParameters build() {
            return new ConsentRequestParameters();
        }
    }
}
