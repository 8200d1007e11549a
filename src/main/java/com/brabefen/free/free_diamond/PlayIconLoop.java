/*
 * Makes an animated vector icon repeat: when one run ends, the callback posts a task to the
 * handler it was given, and that task starts the captured drawable again.
 */
package com.brabefen.free.free_diamond;

import android.graphics.drawable.Drawable;
import android.os.Handler;

import androidx.vectordrawable.graphics.drawable.Animatable2Compat;
import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat;

public final class PlayIconLoop extends Animatable2Compat.AnimationCallback {
    public final AnimatedVectorDrawableCompat animatedVector;
    public final Handler mainHandler;

    public PlayIconLoop(Handler mainHandler, AnimatedVectorDrawableCompat animatedVector) {
        this.mainHandler = mainHandler;
        this.animatedVector = animatedVector;
    }

    @Override
    public final void onAnimationEnd(Drawable drawable) {
        // Posting defers the restart until after this end callback returns, rather than restarting
        // from inside it.
        this.mainHandler.post(new Runnable() {
            @Override
            public final void run() {
                animatedVector.start();
            }
        });
    }
}
