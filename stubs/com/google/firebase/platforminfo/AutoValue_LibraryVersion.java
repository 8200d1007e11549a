// Stand-in for Firebase (not available from Maven Central here): only the members this app calls.
package com.google.firebase.platforminfo;

/** A library's name and version. */
public final class AutoValue_LibraryVersion {
    private final String libraryName;
    private final String version;

    public AutoValue_LibraryVersion(String libraryName, String version) {
        this.libraryName = libraryName;
        this.version = version;
    }
}
