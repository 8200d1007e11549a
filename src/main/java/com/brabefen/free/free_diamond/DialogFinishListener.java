/*
 * Handles dialog button clicks, with classId choosing the action. Id 0, set by the two-argument
 * constructor, dismisses the dialog and finishes any activity; id 1 does the same for an ActStart.
 * Any other id completes a withdrawal on a Withdraw_First: it deducts the redeemed points from the
 * saved balance, records today's date, then dismisses and finishes.
 */
package com.brabefen.free.free_diamond;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

final class DialogFinishListener implements View.OnClickListener {
    // Selects which of the shared click actions this listener performs
    final int classId;
    final Dialog dialog;
    final Activity activity;

    DialogFinishListener(Dialog dialog, Activity activity) {
        this.classId = 0;
        this.dialog = dialog;
        this.activity = activity;
    }

    DialogFinishListener(AppCompatActivity activity, Dialog dialog, int classId) {
        this.classId = classId;
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        switch (this.classId) {
            case 0:
                this.dialog.dismiss();
                this.activity.finish();
                return;
            case 1:
                this.dialog.dismiss();
                ((ActStart) this.activity).finish();
                return;
            default:
                Withdraw_First withdrawFirst = (Withdraw_First) this.activity;
                // Parses redeempoint as an int and subtracts it from coin before saving under
                // Const.gold; coin 500 with redeempoint "200" stores 300, and text that is not an
                // integer throws NumberFormatException.
                withdrawFirst.savedata.setInteger(Const.gold, withdrawFirst.coin - Integer.parseInt(withdrawFirst.redeempoint));
                SharedPreferences.Editor editor = withdrawFirst.getApplicationContext()
                        .getSharedPreferences("last_trans", Context.MODE_PRIVATE).edit();
                editor.putString("last_date", Const.getcurrentDateAndTime());
                // commit writes synchronously, so last_date is stored before the dialog closes and
                // the activity finishes.
                editor.commit();
                this.dialog.dismiss();
                withdrawFirst.finish();
                return;
        }
    }
}
