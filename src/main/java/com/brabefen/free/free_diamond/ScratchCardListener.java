/*
 * Reacts to scratch progress on the Scratch_Act card. When the reported value passes 0.3, it
 * detaches itself and saves a snapshot of the card. It then opens Act_Win with the prize number
 * and saved image name, using a shared-element transition. For a nonzero prize it shows a blocking
 * progress dialog that a delayed task receives after 2 seconds, enables collect, may reveal the
 * doubling button, and shows a collect prompt until the first win is recorded. In every triggered
 * case the card is then removed and the prize text set.
 */
package com.brabefen.free.free_diamond;

import android.app.ActivityOptions;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.Pair;
import android.view.View;

import in.myinnos.androidscratchcard.ScratchCard;

import uk.co.samuelwall.materialtaptargetprompt.MaterialTapTargetPrompt;

public final class ScratchCardListener implements ScratchCard.OnScratchListener {
    public final Scratch_Act owner;

    public ScratchCardListener(Scratch_Act act) {
        owner = act;
    }

    @Override
    public final void onScratch(float scratched) {
        // The reported value is compared directly to 0.3: a report of 0.25 does nothing, while
        // 0.31 runs the whole reward path.
        if (scratched > 0.3) {
            Scratch_Act act = owner;
            // Clearing the listener first keeps later scratch reports from re-entering this block
            // and launching Act_Win a second time.
            act.mScratchCard.setOnScratchListener(null);
            Intent intent = new Intent(act.getApplicationContext(), Act_Win.class);
            intent.putExtra("win_no", String.valueOf(act.number));
            // The snapshot is taken here, before remove_card() runs at the end, and only the
            // string returned by saveBitmap travels in the intent.
            String saveBitmap = act.saveBitmap(Scratch_Act.loadBitmapFromView(act.mScratchCard));
            intent.putExtra("ImageName", saveBitmap);
            act.startActivity(intent, ActivityOptions.makeSceneTransitionAnimation(act, new Pair<View, String>(act.scratchCard_view, "win_card"), new Pair<View, String>(act.rel_container, "rel_containner")).toBundle());
            if (act.number != 0) {
                ProgressDialog progressDialog = new ProgressDialog(owner);
                progressDialog.setMessage("calculating....Please Wait");
                progressDialog.setCanceledOnTouchOutside(false);
                progressDialog.setCancelable(false);
                progressDialog.show();
                new Handler(Looper.getMainLooper()).postDelayed(new ProgressDismissTask(1, this, progressDialog), 2000L);
                act.rel_collect.setClickable(true);
                act.rel_collect.setAlpha(1.0f);
                // Doubling appears only when the stored total_r_video count is nonzero and the
                // prize is below 10: prize 7 with count 3 shows it, prize 12 does not.
                if (act.savedata.getInteger(Const.total_r_video).intValue() != 0 && act.number < 10) {
                    act.double_diaomnds.setVisibility(View.VISIBLE);
                    act.double_diaomnds.setClickable(true);
                    act.double_diaomnds.setAlpha(1.0f);
                }
                // While the stored f_win flag reads false (its default), every nonzero win shows
                // this prompt on the collect button.
                if (!act.savedata.getBoolean(Const.f_win).booleanValue()) {
                    MaterialTapTargetPrompt.Builder builder = new MaterialTapTargetPrompt.Builder(owner);
                    builder.setTarget(R.id.rel_collect);
                    builder.setBackgroundColour(Color.GRAY);
                    builder.setPrimaryText("Click on collect");
                    builder.setSecondaryText("Click Collect Button to add win diamonds in wallet");
                    builder.setPromptStateChangeListener(new ActWinRewardListener(this, 6));
                    builder.show();
                }
            }
            act.remove_card();
            act.txt_win.setText("" + act.number);
        }
    }
}
