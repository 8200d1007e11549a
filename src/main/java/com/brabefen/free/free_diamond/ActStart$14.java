package com.brabefen.free.free_diamond;

import android.graphics.drawable.Drawable;
import android.os.Handler;

import androidx.vectordrawable.graphics.drawable.Animatable2Compat;
import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat;

public final class ActStart$14 extends Animatable2Compat.AnimationCallback {
    public final AnimatedVectorDrawableCompat val$animatedVector3;
    public final Handler val$mainHandler3;

    public ActStart$14(Handler handler, AnimatedVectorDrawableCompat animatedVectorDrawableCompat) {
        this.val$mainHandler3 = handler;
        this.val$animatedVector3 = animatedVectorDrawableCompat;
    }

    @Override
    public final void onAnimationEnd(Drawable drawable) {
        // Loops the third drawable: on each end a restart is posted to its handler rather than run
        // directly from the callback.
        this.val$mainHandler3.post(new Runnable() {
            @Override
            public final void run() {
                ActStart$14.this.val$animatedVector3.start();
            }
        });
    }
}
