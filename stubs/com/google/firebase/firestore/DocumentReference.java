// Stand-in for Cloud Firestore (not available from Maven Central here): only the members this app calls.
package com.google.firebase.firestore;

import java.util.Map;

/** A document of the in-memory database. */
public final class DocumentReference {
    private final FirebaseFirestore firestore;
    private final String path;

    DocumentReference(FirebaseFirestore firestore, String path) {
        this.firestore = firestore;
        this.path = path;
    }

    /** Stores the fields at once; with SetOptions.merge() fields already stored and not given are kept. */
    public void set(Map<String, Object> data, SetOptions options) {
        // Writes synchronously and returns nothing, unlike Firestore's set, which returns a Task.
        firestore.write(path, data, options.merge);
    }

    /** A copy of the stored fields, or null if nothing was ever set on this document (for tests). */
    public Map<String, Object> getData() {
        return firestore.read(path);
    }
}
