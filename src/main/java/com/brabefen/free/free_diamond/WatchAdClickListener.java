/*
 * Handles the watch-ad button in a dialog. If a rewarded ad is already loaded, it is shown at once
 * with a reward listener and the dialog closes. Otherwise the button is disabled, a load is
 * requested, and a countdown timer stored on the activity runs while the load completes; when it
 * ends, the button is re-enabled or reports failure.
 */
package com.brabefen.free.free_diamond;

import android.app.Dialog;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

public final class WatchAdClickListener implements View.OnClickListener {
    public final ActStart activity;
    public final Button watch_button;
    public final Dialog dialog;
    public final LinearLayout linear_counter;
    public final CountAnimationTextView tickerView;

    public WatchAdClickListener(ActStart act_Start, LinearLayout linearLayout, Dialog dialog, Button button, CountAnimationTextView countAnimationTextView) {
        this.activity = act_Start;
        this.linear_counter = linearLayout;
        this.dialog = dialog;
        this.watch_button = button;
        this.tickerView = countAnimationTextView;
    }

    @Override
    public final void onClick(View view) {
        // The counter row becomes visible on both paths, before the code checks whether an ad
        // exists.
        this.linear_counter.setVisibility(View.VISIBLE);
        final ActStart act_Start = this.activity;
        if (act_Start.rewardedAd != null) {
            act_Start.rewardedAd.show(act_Start, new ActWinRewardListener(this, 1));
            this.dialog.dismiss();
            return;
        }
        this.watch_button.setText("Loading...");
        this.watch_button.setEnabled(false);
        this.watch_button.setAlpha(0.5f);
        act_Start.createRewardedAd();
        // Give the rewarded ad 7 seconds to load, showing the countdown meanwhile.
        act_Start.counter = new CountDownTimer(7000L, 1000L) {
            @Override
            public final void onFinish() {
                // Checks rewardedAd again when the countdown ends, since createRewardedAd may have
                // filled it meanwhile; only then does the button become usable.
                if (act_Start.rewardedAd != null) {
                    watch_button.setText("Watch Ads");
                    watch_button.setEnabled(true);
                    watch_button.setAlpha(1.0f);
                    return;
                }
                watch_button.setText("Failed To Load Ads");
                watch_button.setEnabled(false);
                watch_button.setAlpha(0.5f);
            }

            @Override
            public final void onTick(long j) {
                // Shows whole seconds left; for example, 6500 ms displays "6" because of integer
                // division.
                tickerView.setText(String.valueOf(j / 1000));
            }
        };
        // The running timer is kept in the activity's counter field, so the activity holds a
        // reference to it.
        act_Start.counter.start();
    }
}
