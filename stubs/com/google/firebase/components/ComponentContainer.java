// Stand-in for Firebase components (not available from Maven Central here): only the members this app calls.
package com.google.firebase.components;

/** What a component factory is given: it looks up a dependency by its class. */
public interface ComponentContainer {
    Object get(Class<?> type);
}
