/*
 * Executor that runs each task at once on the caller's thread, through one shared instance.
 */
package com.google.firebase.analytics.connector;

import java.util.concurrent.Executor;

public final class zza implements Executor {
    public static final zza zza = new zza();

    @Override // java.util.concurrent.Executor
    public final void execute(Runnable runnable) {
        runnable.run();
    }
}
