package com.brabefen.free.free_diamond;

import android.annotation.SuppressLint;
import android.view.View;
import android.view.animation.AnimationUtils;

import com.google.android.gms.ads.OnUserEarnedRewardListener;

public final class DoubleRewardListener implements OnUserEarnedRewardListener {

    private final Act_Win.AdMobRewardCallback loadListener;

    public DoubleRewardListener(Act_Win.AdMobRewardCallback adMobRewardCallback) {
        loadListener = adMobRewardCallback;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public final void onUserEarnedReward() {
        ((Scratch_Act)loadListener.activity).set_top(true);
        Model model=new Model();
        model.setDate(Const.getcurrentDateAndTime());
       model.setCoin(""+ (((Scratch_Act)loadListener.activity).number*2));
       model.setTitle("Scratch Card 2X ");
       ((Scratch_Act)loadListener.activity).databaseHelper.insert_coin(model);

       ((Scratch_Act)loadListener.activity).savedata.setInteger(Const.total_r_video,((Scratch_Act)loadListener.activity).savedata.getInteger(Const.total_r_video)-1);

        ((Scratch_Act)loadListener.activity).doanimate(((Scratch_Act)loadListener.activity).dia_1,1000);
       ((Scratch_Act)loadListener.activity).doanimate(((Scratch_Act)loadListener.activity).dia_2,1200);
        ((Scratch_Act)loadListener.activity).doanimate(((Scratch_Act)loadListener.activity).dia_3,1400);
        ((Scratch_Act)loadListener.activity).doanimate(((Scratch_Act)loadListener.activity).dia_4,1600);
        ((Scratch_Act)loadListener.activity).doanimate(((Scratch_Act)loadListener.activity).dia_5,1800);
        ((Scratch_Act)loadListener.activity).diamonds_icon.startAnimation(AnimationUtils.loadAnimation(((Scratch_Act)loadListener.activity).getApplicationContext(), R.anim.plus_anim));

      ((Scratch_Act)loadListener.activity). Add_COUPNAM();
       ((Scratch_Act)loadListener.activity).rel_collect.setClickable(false);
        ((Scratch_Act)loadListener.activity).rel_collect.setAlpha(0.5f);
        ((Scratch_Act)loadListener.activity).double_diaomnds.setClickable(true);
        ((Scratch_Act)loadListener.activity).double_diaomnds.setAlpha(1.0f);
        ((Scratch_Act)loadListener.activity).double_diaomnds.setVisibility(View.GONE);
        ((Scratch_Act)loadListener.activity).rewardedAd=null;

    }
}
