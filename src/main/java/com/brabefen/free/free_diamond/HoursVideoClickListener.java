package com.brabefen.free.free_diamond;

import android.view.View;

/**
 * Scratch_Act's hours-video click handler; the rewarded-ad callback reaches the screen through
 * owner.
 */
public abstract class HoursVideoClickListener implements View.OnClickListener {
    /**
     * Subclasses supply onClick; owner is the screen the reward is applied to.
     */
    public final Scratch_Act owner;

    public HoursVideoClickListener(Scratch_Act owner) {
        this.owner = owner;
    }
}
