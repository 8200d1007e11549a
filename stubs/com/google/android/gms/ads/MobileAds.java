// Stand-in for Google Mobile Ads SDK (not available from Maven Central here): only the members this app calls.
package com.google.android.gms.ads;

import android.content.Context;

/** SDK entry point; this stand-in needs no set-up. */
public final class MobileAds {
    private MobileAds() {
    }

    /**
     * Does nothing here, unlike the SDK, which starts its initialization.
     */
    public static void initialize(Context context) {
    }
}
