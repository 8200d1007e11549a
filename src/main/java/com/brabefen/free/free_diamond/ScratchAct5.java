package com.brabefen.free.free_diamond;

import android.view.View;

/**
 * Scratch_Act's hours-video click handler; the rewarded-ad callback reaches the screen through
 * owner.
 */
public abstract class ScratchAct5 implements View.OnClickListener {
    public final Scratch_Act owner;

    public ScratchAct5(Scratch_Act owner) {
        this.owner = owner;
    }
}
