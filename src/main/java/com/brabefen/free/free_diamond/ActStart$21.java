package com.brabefen.free.free_diamond;

import android.app.Dialog;
import android.view.View;

public final class ActStart$21 implements View.OnClickListener {
    public final int $r8$classId;
    public final Dialog val$dialog;

    public ActStart$21(Dialog dialog, int i) {
        this.$r8$classId = i;
        this.val$dialog = dialog;
    }

    /**
     * Both ids only dismiss the dialog, so the id passed to the constructor never changes
     * behaviour.
     */
    public final void onClick(View view) {
        switch (this.$r8$classId) {
            case 0:
                this.val$dialog.dismiss();
                return;
            default:
                this.val$dialog.dismiss();
                return;
        }
    }
}
