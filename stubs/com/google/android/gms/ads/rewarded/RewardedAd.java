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
import com.google.android.gms.internal.ads.zzbwp;

/**
 * A rewarded ad. load always fills (with a zzbwp) unless a test called setLoadsFail(true); the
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
                    callback.onAdLoaded(new zzbwp());
                }
            }
        });
    }

    public abstract void show(Activity activity, OnUserEarnedRewardListener listener);

    public abstract void setFullScreenContentCallback(FullScreenContentCallback callback);
}
