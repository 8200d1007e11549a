// Stand-in for Google Mobile Ads SDK (not available from Maven Central here): only the members this app calls.
package com.google.android.gms.internal.ads;

import android.app.Activity;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;

/**
 * The rewarded ad that RewardedAd.load hands out. Its full-screen callback lives in zzd.zza,
 * whether it was set through setFullScreenContentCallback or written there directly.
 */
public final class zzbwp extends RewardedAd {
    private static final RewardItem REWARD = new RewardItem() {
        @Override
        public int getAmount() {
            return 1;
        }

        @Override
        public String getType() {
            return "reward";
        }
    };

    public final zzbwn zzd = new zzbwn();

    @Override
    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        zzd.zza = callback;
    }

    /**
     * Shows the ad at once: reports it shown, grants the reward (amount 1, type "reward"),
     * then reports it dismissed.
     */
    @Override
    public void show(Activity activity, OnUserEarnedRewardListener listener) {
        FullScreenContentCallback callback = zzd.zza;
        if (callback != null) {
            callback.onAdShowedFullScreenContent();
        }
        if (listener != null) {
            listener.onUserEarnedReward(REWARD);
        }
        callback = zzd.zza;
        if (callback != null) {
            callback.onAdDismissedFullScreenContent();
        }
    }
}
