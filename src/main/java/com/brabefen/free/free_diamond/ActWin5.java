package com.brabefen.free.free_diamond;

/**
 * Holds the Act_Win whose first-win prompt ActWinRewardListener id 2 marks as seen.
 */
public final class ActWin5 {
    public final Act_Win owner;

    public ActWin5(Act_Win owner) {
        this.owner = owner;
    }
}
