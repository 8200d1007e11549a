// Stand-in for Firebase (not available from Maven Central here): only the members this app calls.
package com.google.firebase.inject;

/** Told when a deferred dependency's provider is available. */
public interface Deferred$DeferredHandler {
    void handle(Provider provider);
}
