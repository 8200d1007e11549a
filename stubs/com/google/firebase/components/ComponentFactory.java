// Stand-in for Firebase (not available from Maven Central here): only the members this app calls.
package com.google.firebase.components;

/** Makes a component's instance from its dependencies. */
public interface ComponentFactory {
    Object create(ComponentContainer container);
}
