// Stand-in for Firebase (not available from Maven Central here): only the members this app calls.
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

/** A continuation that passes the finished task's result on, whatever its id. */
public final class MessagingAnalytics$$ExternalSyntheticLambda0 implements Continuation {
    private final int id;

    public MessagingAnalytics$$ExternalSyntheticLambda0(int id) {
        this.id = id;
    }

    /** The task's result; a failed task's exception is thrown, and so fails the continued task. */
    @Override
    public Object then(Task task) throws Exception {
        return task.getResult();
    }
}
