package com.brabefen.free.free_diamond;

import android.app.Dialog;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

public final class ActStart$23 implements View.OnClickListener {
    public final ActStart activity;
    public final Button val$watch_button;
    public final Dialog val$dialog;
    public final LinearLayout val$linear_counter;
    public final CountAnimationTextView val$tickerView;

    public ActStart$23(ActStart act_Start, LinearLayout linearLayout, Dialog dialog, Button button, CountAnimationTextView countAnimationTextView) {
        this.activity = act_Start;
        this.val$linear_counter = linearLayout;
        this.val$dialog = dialog;
        this.val$watch_button = button;
        this.val$tickerView = countAnimationTextView;
    }

    @Override
    public final void onClick(View view) {
        this.val$linear_counter.setVisibility(0);
        final ActStart act_Start = this.activity;
        // An ad already loaded is shown at once and the dialog closed; otherwise a load starts and
        // the countdown runs.
        if (act_Start.rewardedAd != null) {
            act_Start.rewardedAd.show(act_Start, new ActWinRewardListener(this, 1));
            this.val$dialog.dismiss();
            return;
        }
        this.val$watch_button.setText("Loading...");
        // Disabled and dimmed while loading so further taps do nothing until the timer finishes.
        this.val$watch_button.setEnabled(false);
        this.val$watch_button.setAlpha(0.5f);
        act_Start.createRewardedAd();
        // Give the rewarded ad 7 seconds to load, showing the countdown meanwhile.
        act_Start.counter = new CountDownTimer(7000L, 1000L) {
            @Override
            public final void onFinish() {
                // rewardedAd is checked only when the timer ends, so an ad that loads early still
                // waits out the countdown and one that loads later leaves the button disabled.
                if (act_Start.rewardedAd != null) {
                    ActStart$23.this.val$watch_button.setText("Watch Ads");
                    ActStart$23.this.val$watch_button.setEnabled(true);
                    ActStart$23.this.val$watch_button.setAlpha(1.0f);
                    return;
                }
                ActStart$23.this.val$watch_button.setText("Failed To Load Ads");
                ActStart$23.this.val$watch_button.setEnabled(false);
                ActStart$23.this.val$watch_button.setAlpha(0.5f);
            }

            @Override
            public final void onTick(long j) {
                // Shows whole seconds left; e.g. 6999 ms remaining shows 6.
                ActStart$23.this.val$tickerView.setText(String.valueOf(j / 1000));
            }
        };
        act_Start.counter.start();
    }
}
