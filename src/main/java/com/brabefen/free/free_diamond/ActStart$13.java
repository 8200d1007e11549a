package com.brabefen.free.free_diamond;

import android.graphics.drawable.Drawable;
import android.os.Handler;

import androidx.vectordrawable.graphics.drawable.Animatable2Compat;
import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat;

public final class ActStart$13 extends Animatable2Compat.AnimationCallback {
    public final AnimatedVectorDrawableCompat val$animatedVector2;
    public final Handler val$mainHandler2;

    public ActStart$13(Handler handler, AnimatedVectorDrawableCompat animatedVectorDrawableCompat) {
        this.val$mainHandler2 = handler;
        this.val$animatedVector2 = animatedVectorDrawableCompat;
    }

    @Override
    public final void onAnimationEnd(Drawable drawable) {
        // Loops this second drawable the same way: each end posts a restart through the handler
        // instead of restarting inside the callback.
        this.val$mainHandler2.post(new Runnable() {
            @Override
            public final void run() {
                ActStart$13.this.val$animatedVector2.start();
            }
        });
    }
}
