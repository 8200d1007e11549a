package com.brabefen.free.free_diamond;

/**
 * The daily-login row whose reward ActWinRewardListener id 3 pays: wrapper holds the adapter and
 * the row position.
 */
public final class DailyLoginReward {
    /**
     * The position is fixed when the row's reward is built.
     */
    public final Wrapper wrapper;

    public DailyLoginReward(DailyLogin.All_adapter adapter, int position) {
        this.wrapper = new Wrapper(adapter, position);
    }

    public static final class Wrapper {
        public final DailyLogin.All_adapter adapter;
        public final int position;

        Wrapper(DailyLogin.All_adapter adapter, int position) {
            this.adapter = adapter;
            this.position = position;
        }
    }
}
