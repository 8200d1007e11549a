// Stand-in for Firebase (not available from Maven Central here): only the members this app calls.
package com.google.firebase.messaging;

import android.content.Intent;
import android.util.Log;

/** A service that handles intents as tasks and is told when each one is finished. */
public class EnhancedIntentService {
    /** Marks the task of this intent as finished (logged here). */
    public void finishTask(Intent intent) {
        Log.d("EnhancedIntentService", "finished task for " + intent);
    }
}
