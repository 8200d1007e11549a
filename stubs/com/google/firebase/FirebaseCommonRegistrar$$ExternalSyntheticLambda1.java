// Stand-in for Firebase (not available from Maven Central here): only the members this app calls.
package com.google.firebase;

import android.content.Context;

/** Reads a library version string out of a Context. */
public interface FirebaseCommonRegistrar$$ExternalSyntheticLambda1 {
    String extract(Context context);
}
