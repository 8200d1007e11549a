/*
 * Handles AlertDialog button clicks by classId, always cancelling the dialog before finishing a
 * screen. Id 0 finishes any Activity, 1 finishes a Scratch_Act after clearing its
 * reward_first_time flag, 2 finishes a Withdraw_First, 3 finishes a Withdraw_second, and any other
 * id finishes the withdraw activity held by a Withdraw_second.JsonTask. The clicked button index
 * is not used.
 */
package com.brabefen.free.free_diamond;

import android.app.Activity;
import android.content.DialogInterface;

class ExitDialogListener implements DialogInterface.OnClickListener {
    // Selects which of the shared dialog actions this listener performs
    public final int classId;
    private final  Object activity;
    public ExitDialogListener(Object obj, int i) {
        this.classId = i;
        this.activity = obj;

    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (this.classId) {
            case 0:
                dialog.cancel();
                Activity activity1 = (Activity) this.activity;
                activity1.finish();
                return;
            case 1:
                dialog.cancel();
                Scratch_Act scratch_Act = (Scratch_Act) this.activity;
                // The flag is saved as false before the activity finishes, so it is already stored
                // by the time the screen closes.
                scratch_Act.savedata.setBoolean(Const.reward_first_time, false);
                scratch_Act.finish();
                return;
            case 2:
                dialog.cancel();
                Withdraw_First withdraw_First = (Withdraw_First) this.activity;
                withdraw_First.finish();
                return;
            case 3:
                dialog.cancel();
                Withdraw_second withdraw_second = (Withdraw_second) this.activity;
                withdraw_second.finish();
                return;
            // Here the stored object is the task rather than an activity, so the screen is reached
            // through its withdraw field.
            default:
                dialog.cancel();
                Withdraw_second.JsonTask jsonTask = (Withdraw_second.JsonTask) this.activity;
                jsonTask.withdraw.finish();
                return;
        }
    }

}
