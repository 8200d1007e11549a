package com.brabefen.free.free_diamond;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * The app's full-screen callback for the rewarded ads of ActWinRewardedCallback: once the ad is
 * closed or fails to show, the spent ad is dropped. Id 1 serves Act_Win, any other id Scratch_Act.
 */
public final class RewardedAdContentCallback extends FullScreenContentCallback {
    public final ActWinRewardedCallback callback;
    public final int classId;

    public RewardedAdContentCallback(ActWinRewardedCallback callback, int id) {
        this.callback = callback;
        this.classId = id;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        dropAd();
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        dropAd();
    }

    /**
     * Both a dismissal and a failed show end here; clearing the reference means the next show
     * needs a fresh load.
     */
    private void dropAd() {
        switch (this.classId) {
            case 1:
                ((Act_Win) this.callback.owner).setRewardedAd(null);
                return;
            // Any id other than 1 casts owner to Scratch_Act, so a wrong id throws
            // ClassCastException.
            default:
                ((Scratch_Act) this.callback.owner).rewardedAd = null;
                return;
        }
    }
}
