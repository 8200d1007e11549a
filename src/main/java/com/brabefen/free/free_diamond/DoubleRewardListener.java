/*
 * Pays out the current scratch win twice when the user earns a rewarded-ad reward. It reaches all
 * state through the callback's owner cast to Scratch_Act, so the owner must be a Scratch_Act or
 * the cast throws. The steps are: credit the balance, log the payout, use up one stored video,
 * play the diamond animations, then draw a new card.
 */
package com.brabefen.free.free_diamond;

import android.annotation.SuppressLint;
import android.view.View;
import android.view.animation.AnimationUtils;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

public final class DoubleRewardListener implements OnUserEarnedRewardListener {

    /**
     * Callback whose owner field is the activity that every step below reads and changes.
     */
    private final ActWinRewardedCallback loadListener;

    public DoubleRewardListener(ActWinRewardedCallback adMobRewardCallback) {
        loadListener = adMobRewardCallback;
    }

    /**
     * The balance is credited and the history is written before Add_COUPNAM runs, because that
     * call can replace number with a new draw. After the payout, collect is made unclickable and
     * the double button is hidden, and the rewardedAd reference is dropped. The stored video count
     * goes down by one with no lower bound check.
     */
    @SuppressLint("SetTextI18n")
    @Override
    public final void onUserEarnedReward(RewardItem rewardItem) {
        ((Scratch_Act)loadListener.owner).set_top(true);
        Model model=new Model();
        model.setDate(Const.getcurrentDateAndTime());
       // Logs the same doubled amount that set_top(true) added, so a win of 7 is credited and
       // recorded as 14.
       model.setCoin(""+ (((Scratch_Act)loadListener.owner).number*2));
       model.setTitle("Scratch Card 2X ");
       ((Scratch_Act)loadListener.owner).databaseHelper.insert_coin(model);

       ((Scratch_Act)loadListener.owner).savedata.setInteger(Const.total_r_video,((Scratch_Act)loadListener.owner).savedata.getInteger(Const.total_r_video)-1);

        ((Scratch_Act)loadListener.owner).doanimate(((Scratch_Act)loadListener.owner).dia_1,1000);
       ((Scratch_Act)loadListener.owner).doanimate(((Scratch_Act)loadListener.owner).dia_2,1200);
        ((Scratch_Act)loadListener.owner).doanimate(((Scratch_Act)loadListener.owner).dia_3,1400);
        ((Scratch_Act)loadListener.owner).doanimate(((Scratch_Act)loadListener.owner).dia_4,1600);
        ((Scratch_Act)loadListener.owner).doanimate(((Scratch_Act)loadListener.owner).dia_5,1800);
        ((Scratch_Act)loadListener.owner).diamonds_icon.startAnimation(AnimationUtils.loadAnimation(((Scratch_Act)loadListener.owner).getApplicationContext(), R.anim.plus_anim));

      ((Scratch_Act)loadListener.owner). Add_COUPNAM();
       ((Scratch_Act)loadListener.owner).rel_collect.setClickable(false);
        ((Scratch_Act)loadListener.owner).rel_collect.setAlpha(0.5f);
        ((Scratch_Act)loadListener.owner).double_diaomnds.setClickable(true);
        ((Scratch_Act)loadListener.owner).double_diaomnds.setAlpha(1.0f);
        ((Scratch_Act)loadListener.owner).double_diaomnds.setVisibility(View.GONE);
        ((Scratch_Act)loadListener.owner).rewardedAd=null;

    }
}
