package com.brabefen.free.free_diamond;

import android.graphics.drawable.Drawable;
import android.os.Handler;

import androidx.vectordrawable.graphics.drawable.Animatable2Compat;
import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat;

public final class ActStart$16 extends Animatable2Compat.AnimationCallback {
    public final AnimatedVectorDrawableCompat val$animatedVector5;
    public final Handler val$mainHandler5;

    public ActStart$16(Handler handler, AnimatedVectorDrawableCompat animatedVectorDrawableCompat) {
        this.val$mainHandler5 = handler;
        this.val$animatedVector5 = animatedVectorDrawableCompat;
    }

    @Override
    public final void onAnimationEnd(Drawable drawable) {
        // Loops the fifth drawable: on each end a restart is posted to its handler rather than run
        // directly from the callback.
        this.val$mainHandler5.post(new Runnable() {
            @Override
            public final void run() {
                ActStart$16.this.val$animatedVector5.start();
            }
        });
    }
}
