/*
 * Loops an animated vector icon: on each animation end it posts a task to the given handler that
 * starts the captured drawable again, whatever drawable was passed to the callback.
 */
package com.brabefen.free.free_diamond;

import android.graphics.drawable.Drawable;
import android.os.Handler;

import androidx.vectordrawable.graphics.drawable.Animatable2Compat;
import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat;

public final class HistoryIconLoop extends Animatable2Compat.AnimationCallback {
    public final AnimatedVectorDrawableCompat animatedVector;
    public final Handler mainHandler;

    public HistoryIconLoop(Handler mainHandler, AnimatedVectorDrawableCompat animatedVector) {
        this.mainHandler = mainHandler;
        this.animatedVector = animatedVector;
    }

    @Override
    public final void onAnimationEnd(Drawable drawable) {
        // Queuing the restart delays start() until the end callback has returned.
        this.mainHandler.post(new Runnable() {
            @Override
            public final void run() {
                animatedVector.start();
            }
        });
    }
}
