package com.brabefen.free.free_diamond;

import android.graphics.drawable.Drawable;
import android.os.Handler;

import androidx.vectordrawable.graphics.drawable.Animatable2Compat;
import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat;

public final class ActStart$12 extends Animatable2Compat.AnimationCallback {
    public final AnimatedVectorDrawableCompat val$animatedVector;
    public final Handler val$mainHandler;

    public ActStart$12(Handler handler, AnimatedVectorDrawableCompat animatedVectorDrawableCompat) {
        this.val$mainHandler = handler;
        this.val$animatedVector = animatedVectorDrawableCompat;
    }

    @Override
    public final void onAnimationEnd(Drawable drawable) {
        // Restarts the drawable each time it ends so it loops; the restart is posted to the
        // handler rather than run inside the end callback.
        this.val$mainHandler.post(new Runnable() {
            @Override
            public final void run() {
                ActStart$12.this.val$animatedVector.start();
            }
        });
    }
}
