package com.brabefen.free.free_diamond;

import android.graphics.drawable.Drawable;
import android.os.Handler;

import androidx.vectordrawable.graphics.drawable.Animatable2Compat;
import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat;

public final class ActStart$17 extends Animatable2Compat.AnimationCallback {
    public final AnimatedVectorDrawableCompat val$animatedVector6;
    public final Handler val$mainHandler6;

    public ActStart$17(Handler handler, AnimatedVectorDrawableCompat animatedVectorDrawableCompat) {
        this.val$mainHandler6 = handler;
        this.val$animatedVector6 = animatedVectorDrawableCompat;
    }

    @Override
    public final void onAnimationEnd(Drawable drawable) {
        // Loops the sixth drawable: on each end a restart is posted to its handler rather than run
        // directly from the callback.
        this.val$mainHandler6.post(new Runnable() {
            @Override
            public final void run() {
                ActStart$17.this.val$animatedVector6.start();
            }
        });
    }
}
