package com.google.android.gms.ads.internal.util;

import android.content.DialogInterface;

/**
 * The app's dialog button listener: the button closes its dialog. The id tells the callers apart.
 */
public final class zzak implements DialogInterface.OnClickListener {
    public final int zza;

    public zzak(int id) {
        this.zza = id;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
