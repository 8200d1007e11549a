// Stand-in for Google datatransport (not available from Maven Central here): only the members this app calls.
package com.google.android.datatransport;

/** Priority of an event, in the order ActStartCallbacks walks them. */
public enum Priority {
    DEFAULT,
    VERY_LOW,
    HIGHEST
}
