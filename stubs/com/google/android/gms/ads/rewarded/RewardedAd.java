// Stand-in for Google Mobile Ads SDK (not available from Maven Central here): only the members this app calls.
package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnUserEarnedRewardListener;

/**
 * A rewarded ad. load always fills unless a test called setLoadsFail(true); the
 * result reaches the callback through the main looper, never inside the load call.
 */
public abstract class RewardedAd {
    private static volatile boolean loadsFail;

    /** Test hook: while true, every load reports "No fill." (code 3) instead of an ad. */
    public static void setLoadsFail(boolean fail) {
        loadsFail = fail;
    }

    public static void load(Context context, String adUnitId, AdRequest adRequest, RewardedAdLoadCallback callback) {
        final boolean fail = loadsFail;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (fail) {
                    callback.onAdFailedToLoad(new LoadAdError(3, "No fill.", "com.google.android.gms.ads"));
                } else {
                    callback.onAdLoaded(new Loaded());
                }
            }
        });
    }

    public abstract void show(Activity activity, OnUserEarnedRewardListener listener);

    public abstract void setFullScreenContentCallback(FullScreenContentCallback callback);

    /** The rewarded ad that load hands out. */
    private static final class Loaded extends RewardedAd {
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

        private FullScreenContentCallback fullScreenContentCallback;

        @Override
        public void setFullScreenContentCallback(FullScreenContentCallback callback) {
            fullScreenContentCallback = callback;
        }

        /**
         * Shows the ad at once: reports it shown, grants the reward (amount 1, type "reward"),
         * then reports it dismissed.
         */
        @Override
        public void show(Activity activity, OnUserEarnedRewardListener listener) {
            // The SDK grants the reward after the user has watched the ad and reports dismissal
            // when it closes; here all three happen inside this call.
            FullScreenContentCallback callback = fullScreenContentCallback;
            if (callback != null) {
                callback.onAdShowedFullScreenContent();
            }
            if (listener != null) {
                listener.onUserEarnedReward(REWARD);
            }
            callback = fullScreenContentCallback;
            if (callback != null) {
                callback.onAdDismissedFullScreenContent();
            }
        }
    }
}
