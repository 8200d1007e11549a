package com.brabefen.free.free_diamond;

import android.graphics.drawable.Drawable;
import android.os.Handler;

import androidx.vectordrawable.graphics.drawable.Animatable2Compat;
import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat;

public final class ActStart$15 extends Animatable2Compat.AnimationCallback {
    public final AnimatedVectorDrawableCompat val$animatedVector4;
    public final Handler val$mainHandler4;

    public ActStart$15(Handler handler, AnimatedVectorDrawableCompat animatedVectorDrawableCompat) {
        this.val$mainHandler4 = handler;
        this.val$animatedVector4 = animatedVectorDrawableCompat;
    }

    @Override
    public final void onAnimationEnd(Drawable drawable) {
        // Loops the fourth drawable: on each end a restart is posted to its handler rather than
        // run directly from the callback.
        this.val$mainHandler4.post(new Runnable() {
            @Override
            public final void run() {
                ActStart$15.this.val$animatedVector4.start();
            }
        });
    }
}
