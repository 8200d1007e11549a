/*
 * Closes the captured dialog on click; the classId 0 branch and the default branch both call
 * dismiss, so every id gives the same result.
 */
package com.brabefen.free.free_diamond;

import android.app.Dialog;
import android.view.View;

public final class DismissClickListener implements View.OnClickListener {
    public final int classId;
    public final Dialog dialog;

    public DismissClickListener(Dialog dialog, int classId) {
        this.classId = classId;
        this.dialog = dialog;
    }

    public final void onClick(View view) {
        switch (this.classId) {
            case 0:
                this.dialog.dismiss();
                return;
            default:
                this.dialog.dismiss();
                return;
        }
    }
}
