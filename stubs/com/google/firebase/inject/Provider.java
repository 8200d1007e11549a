// Stand-in for Firebase (not available from Maven Central here): only the members this app calls.
package com.google.firebase.inject;

/** Gives an instance on demand. */
public interface Provider {
    Object get();
}
