// Stand-in for Cloud Firestore (not available from Maven Central here): only the members this app calls.
package com.google.firebase.firestore;

import java.util.HashMap;
import java.util.Map;

/**
 * An in-memory database: documents live in this singleton for the life of the process, keyed by
 * their path "collection/document".
 */
public final class FirebaseFirestore {
    private static FirebaseFirestore instance;

    /**
     * Lost when the process ends, unlike Firestore, which keeps documents on its backend.
     */
    private final Map<String, Map<String, Object>> documents = new HashMap<>();

    private FirebaseFirestore() {
    }

    public static synchronized FirebaseFirestore getInstance() {
        if (instance == null) {
            instance = new FirebaseFirestore();
        }
        return instance;
    }

    public CollectionReference collection(String collectionPath) {
        return new CollectionReference(this, checkSegment(collectionPath, "collection"));
    }

    static String checkSegment(String segment, String what) {
        if (segment == null || segment.isEmpty()) {
            throw new IllegalArgumentException("Invalid " + what + " path: " + segment);
        }
        return segment;
    }

    /** Writes fields to a document: merged into its current fields, or replacing them all. */
    synchronized void write(String path, Map<String, Object> fields, boolean merge) {
        Map<String, Object> stored = documents.get(path);
        if (stored == null || !merge) {
            stored = new HashMap<>();
            documents.put(path, stored);
        }
        stored.putAll(fields);
    }

    /** A copy of a document's fields, or null when nothing was written there. */
    synchronized Map<String, Object> read(String path) {
        Map<String, Object> stored = documents.get(path);
        return stored == null ? null : new HashMap<>(stored);
    }
}
