package com.google.android.gms.ads;

import android.app.ProgressDialog;

import com.brabefen.free.free_diamond.ScratchCardListener;

/**
 * The app's delayed task that closes ScratchCardListener's "calculating" progress dialog.
 */
public final class zza implements Runnable {
    public final int zza;
    public final Object zzb;
    public final ProgressDialog zzc;

    public zza(int id, Object listener, ProgressDialog dialog) {
        this.zza = id;
        this.zzb = listener;
        this.zzc = dialog;
    }

    @Override
    public final void run() {
        ((ScratchCardListener) this.zzb).owner.dismissProgressDialog(this.zzc);
    }
}
