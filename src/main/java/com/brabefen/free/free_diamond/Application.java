package com.brabefen.free.free_diamond;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * Holds the app's interstitial ad. A screen that asks for an ad gets the interstitial when one is
 * loaded and the house ad (AdsActivity) otherwise; coming back to the foreground shows one over
 * the screen that registered itself with setact.
 */
public class Application extends android.app.Application implements LifecycleObserver {

    /**
     * Set in onCreate, so getInstance returns null before the application object is created.
     */
    private static Application instance;
    private InterstitialAd interstitialAd;
    /**
     * Stops a second load from starting while one is still in flight. Either callback clears it,
     * so a failed load can be retried.
     */
    private boolean loading;
    private Activity currentActivity;

    public static Application getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    /**
     * Called through Application_LifecycleAdapter when the app comes to the foreground.
     */
    void onMoveToForeground() {
        // A finishing screen gets no ad, so nothing is started from an activity that is going
        // away.
        if (currentActivity != null && !currentActivity.isFinishing()) {
            show_bothads(currentActivity);
        }
    }

    public void setact(Activity activity) {
        // Holds the activity until replaced or cleared by setactfalse.
        currentActivity = activity;
    }

    /**
     * No ad on the next return to the foreground, e.g. after a rewarded video.
     */
    public void setactfalse() {
        currentActivity = null;
    }

    public boolean isnotloaded() {
        return interstitialAd == null;
    }

    public void load_google_ads(Activity activity) {
        if (interstitialAd != null || loading) {
            return;
        }
        loading = true;
        InterstitialAd.load(activity, activity.getString(R.string.interstitial_ad), new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull InterstitialAd ad) {
                loading = false;
                interstitialAd = ad;
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                loading = false;
                // interstitialAd stays null, so the next show falls back to AdsActivity and the
                // next load call tries again.
                forceCrashLogcat("interstitial: " + loadAdError);
            }
        });
    }

    public void load_ads_fb(Activity activity) {
        load_google_ads(activity);
    }

    public void show_bothads(Activity activity) {
        if (interstitialAd == null) {
            activity.startActivity(new Intent(activity, AdsActivity.class));
            return;
        }
        // The ad is cleared before it is shown because an interstitial shows only once. A repeat
        // call then opens the house ad instead, and a new load is allowed.
        InterstitialAd ad = interstitialAd;
        interstitialAd = null;
        ad.show(activity);
    }

    public void showAds_fb(Activity activity) {
        show_bothads(activity);
    }

    @SuppressLint("HardwareIds")
    public static String getIMEI(Context context) {
        // Returns Settings.Secure.ANDROID_ID.
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    public static void forceCrashLogcat(String message) {
        // Only logs the message at error level.
        Log.e("free_diamond", message);
    }
}
