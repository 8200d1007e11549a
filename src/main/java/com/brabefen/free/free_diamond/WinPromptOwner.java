package com.brabefen.free.free_diamond;

/**
 * Holds the Act_Win whose first-win prompt ActWinRewardListener id 2 marks as seen.
 */
public final class WinPromptOwner {
    /**
     * Only this reference is kept; id 2 of ActWinRewardListener reads it.
     */
    public final Act_Win owner;

    public WinPromptOwner(Act_Win owner) {
        this.owner = owner;
    }
}
