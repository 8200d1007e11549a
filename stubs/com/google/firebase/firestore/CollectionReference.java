// Stand-in for Cloud Firestore (not available from Maven Central here): only the members this app calls.
package com.google.firebase.firestore;

/** A collection of the in-memory database. */
public final class CollectionReference {
    private final FirebaseFirestore firestore;
    private final String path;

    CollectionReference(FirebaseFirestore firestore, String path) {
        this.firestore = firestore;
        this.path = path;
    }

    public DocumentReference document(String documentPath) {
        return new DocumentReference(firestore, path + "/" + FirebaseFirestore.checkSegment(documentPath, "document"));
    }
}
