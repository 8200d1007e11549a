// Stand-in for Firebase (not available from Maven Central here): only the members this app calls.
package com.google.firebase.components;

/** A component: the factory that makes it. */
public final class Component {
    public final ComponentFactory factory;

    public Component(ComponentFactory factory) {
        this.factory = factory;
    }
}
