// Stand-in for Firebase (not available from Maven Central here): only the members this app calls.
package com.google.firebase.inject;

/** A dependency whose provider may become available later. */
public interface Deferred {

    /** Told when a deferred dependency's provider is available. */
    interface DeferredHandler {
        void handle(Provider provider);
    }
}
