/*
 * Makes the captured animated vector loop: each animation end posts a task to the stored handler
 * that calls start() on that same drawable again.
 */
package com.brabefen.free.free_diamond;

import android.graphics.drawable.Drawable;
import android.os.Handler;

import androidx.vectordrawable.graphics.drawable.Animatable2Compat;
import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat;

public final class ScratchIconLoop extends Animatable2Compat.AnimationCallback {
    public final AnimatedVectorDrawableCompat animatedVector;
    public final Handler mainHandler;

    public ScratchIconLoop(Handler mainHandler, AnimatedVectorDrawableCompat animatedVector) {
        this.mainHandler = mainHandler;
        this.animatedVector = animatedVector;
    }

    @Override
    public final void onAnimationEnd(Drawable drawable) {
        // Handing the restart to the handler means start() runs later from the message queue, not
        // inside the end callback.
        this.mainHandler.post(new Runnable() {
            @Override
            public final void run() {
                animatedVector.start();
            }
        });
    }
}
