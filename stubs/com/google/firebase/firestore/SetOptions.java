// Stand-in for Cloud Firestore (not available from Maven Central here): only the members this app calls.
package com.google.firebase.firestore;

/** How DocumentReference.set writes: merge keeps the fields not given. */
public final class SetOptions {
    private static final SetOptions MERGE = new SetOptions(true);

    final boolean merge;

    private SetOptions(boolean merge) {
        this.merge = merge;
    }

    public static SetOptions merge() {
        return MERGE;
    }
}
