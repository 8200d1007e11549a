// Stand-in for Firebase (not available from Maven Central here): only the members this app calls.
package com.google.firebase.messaging;

import android.content.Context;
import android.content.Intent;

import androidx.collection.ArrayMap;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/** Pending token requests keyed by their key, so equal requests share one task. */
public final class RequestDeduplicator {
    public final ArrayMap<String, Task> getTokenRequests = new ArrayMap<>();

    /** There is no messaging service to bind to here: the task completes at once, with no result. */
    public static Task bindToMessagingService(Context context, Intent intent) {
        return Tasks.forResult(null);
    }
}
