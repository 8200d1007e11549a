/*
 * Runnable that closes the given progress dialog through the screen that owns a
 * ScratchCardListener.
 */
package com.brabefen.free.free_diamond;

import android.app.ProgressDialog;

/**
 * The app's delayed task that closes ScratchCardListener's "calculating" progress dialog.
 */
public final class ProgressDismissTask implements Runnable {
    public final int classId;
    public final Object listener;
    public final ProgressDialog dialog;

    public ProgressDismissTask(int id, Object listener, ProgressDialog dialog) {
        this.classId = id;
        this.listener = listener;
        this.dialog = dialog;
    }

    @Override
    public final void run() {
        ((ScratchCardListener) this.listener).owner.dismissProgressDialog(this.dialog);
    }
}
