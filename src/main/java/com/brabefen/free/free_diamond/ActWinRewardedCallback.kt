/*
 * Receives rewarded-ad load results for four kinds of owners chosen by classId, with each branch
 * casting owner to its own screen type. When an ad loads, branches 0 and 2 store it, attach a
 * content callback and show it at once, branch 1 only stores it for later use, and the last branch
 * shows it without storing it. Branches 0 and 2 pass listener id 0 or a DoubleRewardListener, and
 * the last branch passes id 5, which ActWinRewardListener handles in its hours-video branch.
 */
package com.brabefen.free.free_diamond

import android.util.Log
import android.view.View

import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback

// Shared rewarded-ad load callback; classId selects which screen it serves.
class ActWinRewardedCallback(
    @JvmField val owner: Any,
    @JvmField val classId: Int
) : RewardedAdLoadCallback() {

    /**
     * When loading fails, each branch resets that screen's ad state or button so that it can try
     * again.
     */
    override fun onAdFailedToLoad(adError: LoadAdError) {

        when (classId) {

            0 -> {

                val activity = owner as Act_Win
                // The doubling button is hidden but set back to clickable and full opacity, so it
                // is ready when it is shown again.
                activity.double_diaomnds.visibility = View.GONE
                activity.double_diaomnds.isClickable = true
                activity.double_diaomnds.alpha = 1f
                activity.rewardedAd = null
            }

            1 -> {

                Log.d("UMP SDK", adError.toString())

                val activity = owner as ActStart
                activity.rewardedAd = null
            }

            2 -> {

                val activity = owner as Scratch_Act

                activity.double_diaomnds.visibility = View.GONE
                activity.double_diaomnds.isClickable = true
                activity.double_diaomnds.alpha = 1f

                activity.rewardedAd = null
            }

            else -> {

                // For the HoursVideoClickListener case, the watch-video button is enabled again so
                // the user can try once more.
                val owner = owner as HoursVideoClickListener

                owner.owner.hrs_watch_video.isEnabled = true
                owner.owner.hrs_watch_video.alpha = 1f
            }
        }
    }

    override fun onAdLoaded(rewardedAd: RewardedAd) {

        when (classId) {

            0 -> {

                val activity = owner as Act_Win
                activity.rewardedAd = rewardedAd

                // Full-screen content callback for the ad
                val rewardedAdCallback = RewardedAdContentCallback(this, 1)

                // The content callback is attached before show so that it receives the events of
                // this showing.
                activity.rewardedAd!!.setFullScreenContentCallback(rewardedAdCallback)

                activity.rewardedAd!!.show(
                    activity,
                    ActWinRewardListener(this, 0)
                )
            }

            // ActStart only keeps the ad here; nothing in this branch shows it.
            1 -> {

                val activity = owner as ActStart
                activity.rewardedAd = rewardedAd

                Log.d("UMP SDK", "Ad was loaded.")
            }

            2 -> {

                val activity = owner as Scratch_Act
                activity.rewardedAd = rewardedAd

                // Full-screen content callback for the ad
                val rewardedAdCallback = RewardedAdContentCallback(this, 5)

                activity.rewardedAd.setFullScreenContentCallback(rewardedAdCallback)

                activity.rewardedAd.show(
                    activity,
                    DoubleRewardListener(this)
                )
            }

            else -> {

                // The ad is not saved to any field, so a new load is needed for every hours video.
                val owner = owner as HoursVideoClickListener

                rewardedAd.show(
                    owner.owner,
                    ActWinRewardListener(this, 5)
                )
            }
        }
    }
}
