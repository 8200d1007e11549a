// Stand-in for Google Mobile Ads SDK (not available from Maven Central here): only the members this app calls.
package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.FullScreenContentCallback;

/** Holds the full-screen callback of a zzbwp rewarded ad. */
public final class zzbwn {
    public FullScreenContentCallback zza;
}
