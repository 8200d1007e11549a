package com.brabefen.free.free_diamond;

import android.content.DialogInterface;

/**
 * The app's dialog button listener: the button closes its dialog. The id tells the callers apart.
 */
public final class DialogCloseListener implements DialogInterface.OnClickListener {
    public final int classId;

    public DialogCloseListener(int id) {
        this.classId = id;
    }

    /**
     * classId and which are ignored; every button only dismisses.
     */
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
