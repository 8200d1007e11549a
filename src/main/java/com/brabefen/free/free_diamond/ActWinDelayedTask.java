package com.brabefen.free.free_diamond;

import android.content.Intent;

/**
 * Delayed step with an id: 9 opens the main menu from the splash and closes it, 7 leaves Act_Win
 * after a doubled reward as its Collect handler does.
 */
public final class ActWinDelayedTask implements Runnable {
    /**
     * Any id other than 9 takes the default branch, not only 7, so owner's type must match
     * whichever branch the id selects.
     */
    public final int classId;
    public final Object owner;

    public ActWinDelayedTask(Object owner, int classId) {
        this.classId = classId;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (this.classId) {
            case 9:
                // A wrong owner type for id 9 throws ClassCastException here. Finishing after the
                // start takes the splash off the back stack.
                Splash_Act splash = (Splash_Act) this.owner;
                splash.startActivity(new Intent(splash, ActStart.class));
                splash.finish();
                return;
            default:
                // Owner must be an ActWinRewardListener whose owner chain ends at an Act_Win, or a
                // cast throws.
                ActWinRewardListener listener = (ActWinRewardListener) this.owner;
                ((Act_Win) ((ActWinRewardedCallback) listener.owner).owner).onBackPressed();
                return;
        }
    }
}
