package com.brabefen.free.free_diamond;

import android.app.Dialog;
import android.content.Context;

/**
 * The video card whose reward ActWinRewardListener id 4 turns into a plain card.
 */
public final class VideoCardReward {
    public final ScratchAdapter owner;
    public final Context context;
    /**
     * Holds what the reward step needs: the adapter, a context, the card's position and its
     * dialog.
     */
    public final int index;
    public final Dialog dialog;

    public VideoCardReward(ScratchAdapter owner, Context context, int index, Dialog dialog) {
        this.owner = owner;
        this.context = context;
        this.index = index;
        this.dialog = dialog;
    }
}
