package com.google.ads.mediation;

import com.brabefen.free.free_diamond.ActWinRewardedCallback;
import com.brabefen.free.free_diamond.Act_Win;
import com.brabefen.free.free_diamond.Scratch_Act;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * The app's full-screen callback for the rewarded ads of ActWinRewardedCallback: once the ad is
 * closed or fails to show, the spent ad is dropped. Id 1 serves Act_Win, any other id Scratch_Act.
 */
public final class zzd extends FullScreenContentCallback {
    public final ActWinRewardedCallback zza;
    public final int zzb;

    public zzd(ActWinRewardedCallback callback, int id) {
        this.zza = callback;
        this.zzb = id;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        dropAd();
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        dropAd();
    }

    private void dropAd() {
        switch (this.zzb) {
            case 1:
                ((Act_Win) this.zza.owner).setRewardedAd(null);
                return;
            default:
                ((Scratch_Act) this.zza.owner).rewardedAd = null;
                return;
        }
    }
}
